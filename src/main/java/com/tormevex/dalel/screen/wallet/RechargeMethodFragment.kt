/*
 * Loads payment methods for the signed-in user and lists them, and each tap either opens a
 * navigation destination or shows a call-us dialog. onCreateView does all the setup in order: it
 * injects dependencies, wires the adapter callbacks, gets view models scoped to the activity,
 * starts observing the profile and then runs the first fetch. The fetch works on the io scheduler
 * and delivers results on the main thread. Only one loading indicator shows at a time: the
 * progress bar while the list is empty, or the swipe spinner once it has items. The profile is
 * filled in from LiveData whenever it arrives, so a tap before that puts a null profile in the
 * bundle.
 */
package com.tormevex.dalel.screen.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.common.DialogAlertClickListener
import com.tormevex.dalel.databinding.FragmentRechargeMethodsBinding
import com.tormevex.dalel.dialog.DialogAlert
import com.tormevex.dalel.objects.PaymentMethod
import com.tormevex.dalel.objects.Profile
import com.tormevex.dalel.screen.main.support.CallUsActivity
import com.tormevex.dalel.screen.profile.ProfileViewModel
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RechargeMethodFragment : BaseFragment() {

    private lateinit var binding: FragmentRechargeMethodsBinding

    @Inject
    lateinit var factory: ViewModelFactory2

    private lateinit var viewModel: PaymentViewModel
    private lateinit var profileViewModel: ProfileViewModel

    private lateinit var adapter: PaymentMethodAdapter
    private var profile: Profile? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
         binding = FragmentRechargeMethodsBinding.inflate(inflater, container, false)

        // Injection must come before the factory is read when the view models are created below.
        fragmentComponent.inject(this)
        (requireActivity() as WalletActivity).toolbar?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        adapter = PaymentMethodAdapter()
        // Three callbacks pass the same two keys and differ only in their navigation action, while
        // the mobile callback opens a dialog instead.
        adapter.setOnPaymentClick(object : PaymentMethodAdapter.OnPaymentClickListener {
            override fun onPaymentClick(element: PaymentMethod) {
                val bundle = Bundle()
                bundle.putParcelable("payment_method", element)
                bundle.putParcelable("profile", profile)
                findNavController().navigate(R.id.action_payment_method_to_payment, bundle)
            }

            override fun onCardClick(element: PaymentMethod) {
                val bundle = Bundle()
                bundle.putParcelable("payment_method", element)
                bundle.putParcelable("profile", profile)
                findNavController().navigate(R.id.action_payment_method_to_credit, bundle)
            }

            override fun onMobileClick(element: PaymentMethod) {
                showRechargeDialog()
            }

            override fun onFawryClick(element: PaymentMethod) {
                val bundle = Bundle()
                bundle.putParcelable("payment_method", element)
                bundle.putParcelable("profile", profile)
                findNavController().navigate(R.id.action_payment_method_to_fawry, bundle)
            }

        })
        binding.contentListMain.rvRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.contentListMain.rvRecyclerView.adapter = adapter
        // Pull-to-refresh reruns the same fetch, and each run adds a new subscription to
        // compositeDisposable.
        binding.contentListMain.srlSwipeRefreshLayout.setOnRefreshListener { fetchData() }
        // These view models are scoped to the activity, so other fragments in the same activity
        // get the same instances and their data outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity(), factory).get(PaymentViewModel::class.java)
        profileViewModel =
            ViewModelProvider(requireActivity(), factory).get(ProfileViewModel::class.java)
        getProfile()
        fetchData()
        return binding.root
    }

    private fun showRechargeDialog() {
        val rechargeDialog = DialogAlert.Builder()
            .setPositive(getString(R.string.call_us))
            .setPositiveClick(object : DialogAlertClickListener {
                override fun onClick(alert: DialogAlert) {
                    val intent = Intent(requireContext(), CallUsActivity::class.java)
                    startActivity(intent)
                    alert.dismiss()
                }

            })
            .setMessage(getString(R.string.to_recharge_your_balance))
            .build()
        // The dialog is shown with a null tag, so it cannot be looked up by tag later.
        rechargeDialog.show(childFragmentManager, null)
    }


    /**
     * doOnSubscribe turns the indicators on before the request starts, and doFinally turns them
     * off after success, error or disposal. A success replaces the adapter's items, and an error
     * shows its message.
     */
    private fun fetchData() {
        compositeDisposable.add(
            viewModel.getPaymentMethod(UserPreferences.getUserAuthKey(requireContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { startRefreshing(); showProgressBar() }
                .doFinally { stopRefreshing(); hideProgressBar() }
                .subscribe({ adapter.setItems(it.toMutableList()) }, {
                    it.printStackTrace()
                    showFailureMessage(it.message)
                })
        )
    }

    private fun getProfile() {
        profileViewModel.profileData.observe(viewLifecycleOwner, Observer {
            profile = it
        })
    }

    override fun startRefreshing() {
        // The spinner shows only when rows exist. With 0 items the spinner stays off and the
        // progress bar shows, and with 5 items the spinner shows and the bar hides.
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing = adapter.itemCount != 0

    }

    override fun stopRefreshing() {
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing = false
    }

    override fun hideProgressBar() {
        binding.contentListMain.pbProgressBar.visibility = View.GONE
    }

    override fun showProgressBar() {
        binding.contentListMain.pbProgressBar.visibility = if (adapter.itemCount == 0) View.VISIBLE
        else View.GONE
    }

    /**
     * This override is empty, so show() does nothing on this screen.
     */
    override fun show() {
    }
}
