/*
 * Injects itself, shares the activity's PaymentViewModel and drives two requests: sendPaymentCode
 * registers an amount and reference under the payment method from the arguments, and
 * fetchPreviousCode loads the earlier references into the list. A successful send clears both
 * fields and reloads the list. Loading shows one of two indicators: the progress bar while the
 * list is empty, the swipe spinner once it has rows.
 */
package com.tormevex.dalel.screen.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.FragmentFawryBinding
import com.tormevex.dalel.objects.PaymentMethod
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Recharge through Fawry: the user pays the amount at a Fawry outlet, enters the reference number
 * the outlet gave, and the app registers it with the server under this payment method. Nothing is
 * paid from here; the list shows the references sent before.
 */
class FawryPaymentFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory2
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var binding: FragmentFawryBinding

    private lateinit var adapter: PaymentCodeAdapter

    private var paymentMethod: PaymentMethod? = null

    override fun show() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFawryBinding.inflate(inflater, container, false)
        // Must come before the lookup below, which reads the injected factory.
        getFragmentComponent()
            .inject(this)

        paymentViewModel = ViewModelProvider(
            requireActivity(),
            factory
        ).get(PaymentViewModel::class.java)

        // Read once here; both requests send its id as text.
        paymentMethod = arguments?.getParcelable("payment_method")

        binding.btnFragmentFawrySend.setOnClickListener { sendPaymentCode() }

        // The keyboard's done key sends just as the button does; true marks that action handled,
        // and false leaves other actions to the default handling.
        binding.etFragmentFawryCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendPaymentCode()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        adapter = PaymentCodeAdapter()
        binding.contentListMain.rvRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.contentListMain.rvRecyclerView.adapter = adapter
        binding.contentListMain.srlSwipeRefreshLayout.setOnRefreshListener {
            fetchPreviousCode()
        }

        fetchPreviousCode()

        (requireActivity() as WalletActivity).toolbar?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_green
            )
        )

        return binding.root
    }

    private fun sendPaymentCode() {
        // Stops at the first problem: an amount that is not a whole number above 0 is flagged
        // before the code is looked at, and an empty code blocks the send.
        val amount = binding.etFragmentFawryAmount.text.toString().toIntOrNull()
        val code = binding.etFragmentFawryCode.text.toString()
        if (amount == null || amount <= 0) {
            binding.etFragmentFawryAmount.error = getString(R.string.required)
            return
        }
        if (code.isEmpty()) {
            binding.etFragmentFawryCode.error = getString(R.string.required)
            return
        }
        // The button stays off until doFinally, so it cannot send again while a request runs.
        binding.btnFragmentFawrySend.isEnabled = false
        compositeDisposable.add(
            paymentViewModel.sendPaymentCode(
                UserPreferences.getUserAuthKey(requireContext()),
                UserPreferences.getUserId(requireContext()),
                paymentMethod?.id.toString(),
                code,
                24,
                amount
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog(getString(R.string.processing)) }
                .doFinally {
                    binding.btnFragmentFawrySend.isEnabled = true
                    hideProgressDialog()
                }
                .subscribe({
                    // Cleared only on success, so a failed send keeps the input for another try.
                    binding.etFragmentFawryAmount.setText("")
                    binding.etFragmentFawryCode.setText("")
                    // Reloads so the list includes the new reference if the server now returns it.
                    fetchPreviousCode()
                }, {
                    showFailureMessage(it.message)
                })
        )
    }

    private fun fetchPreviousCode() {
        compositeDisposable.add(
            paymentViewModel.getPreviousPaymentCodes(
                UserPreferences.getUserAuthKey(requireContext()),
                UserPreferences.getUserId(requireContext()),
                paymentMethod?.id.toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Both check the item count, so exactly one indicator shows: the progress bar
                    // on an empty list, the swipe spinner otherwise.
                    showProgressBar()
                    startRefreshing()
                }
                .doFinally {
                    // Both are reset whatever the outcome, since doFinally also runs on error and
                    // disposal.
                    hideProgressBar()
                    stopRefreshing()
                }
                .subscribe({
                    // The reply replaces the whole list.
                    adapter.setItems(it)
                }, {
                    showFailureMessage(it.message)
                })
        )
    }

    override fun startRefreshing() {
        // Kept off for an empty list, where the progress bar shows instead.
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing = adapter.itemCount != 0
    }

    override fun stopRefreshing() {
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing = false
    }

    override fun hideProgressBar() {
        binding.contentListMain.pbProgressBar.visibility = View.GONE
    }

    override fun showProgressBar() {
        binding.contentListMain.pbProgressBar.visibility =
            if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
