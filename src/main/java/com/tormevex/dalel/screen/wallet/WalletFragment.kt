/*
 * Shows the user's wallet: balance and points read from UserPreferences, buttons that lead to the
 * price list, recharge methods or a transfer-money screen, and an invite-neighbour panel that
 * fetches an invitation code and shares it. onCreateView injects dependencies before initVar,
 * which takes the activity-scoped PaymentViewModel and wires the observer and click listeners. A
 * swipe refresh reruns initVar and asks the view model for prices. Each priceData update reaches
 * populateUI, which stops both progress indicators. onResume rereads points and balance, so values
 * changed on other screens appear when the fragment returns.
 */
package com.tormevex.dalel.screen.wallet

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.FragmentWalletBinding
import com.tormevex.dalel.objects.PriceResponse
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.screen.wallet.transfer.TransferMoneyActivity
import com.tormevex.dalel.utils.DeepLinkUtil
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WalletFragment : BaseFragment() {

    //region Preference
    private lateinit var binding: FragmentWalletBinding
    private lateinit var paymentViewModel: PaymentViewModel
    // Blocks repeated invite requests while one is in flight
    private var isEnabled: Boolean = true

    //endregion
    //region DependencyInjection
    @Inject
    lateinit var viewModelFactory: ViewModelFactory2
    //endregion


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWalletBinding.inflate(inflater, container, false)

        // Must run before initVar, which reads the lateinit viewModelFactory; reading it earlier
        // would throw UninitializedPropertyAccessException.
        fragmentComponent.inject(this)

        initVar()
        showProgressDialog(getString(R.string.processing))
        // On pull-to-refresh, rebinds the listeners and points label, then requests prices with
        // the stored auth key and user id; the spinner stops only when populateUI receives the
        // result.
        binding.srlSwipeRefreshFragmentWallet.setOnRefreshListener {
            initVar()
            paymentViewModel.getPricesList(UserPreferences.getUserAuthKey(requireContext()), UserPreferences.getUserId(requireContext()))
        }
        return binding.root
    }


    /**
     * Runs for every priceData emission and clears both the dialog and the refresh spinner
     * whatever the outcome; the balance text changes only when data is non-null, and its value
     * comes from UserPreferences, not from the response.
     */
    private fun populateUI(result: Result<PriceResponse>) {
        hideProgressDialog()
        binding.srlSwipeRefreshFragmentWallet.isRefreshing = false
        if (result.data != null) binding.tvFragmentWalletBalance.text =
            getString(R.string.your_balance,UserPreferences.getUserBalance(requireContext()))

    }

    private fun initVar() {
        // With the activity as owner, the same PaymentViewModel instance is shared by every
        // fragment of that activity that asks for it.
        paymentViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[PaymentViewModel::class.java]
        // Tied to viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
        paymentViewModel.priceData.observe(viewLifecycleOwner, Observer<Result<PriceResponse>> {
            populateUI(it)
        })

        binding.tvFragmentWalletAddPoints.setOnClickListener {
            findNavController().navigate(R.id.action_wallet_to_wallet_prices)
        }

        binding.btnFragmentWalletRecharge.setOnClickListener {
            findNavController().navigate(R.id.action_wallet_to_recharge_method)
        }

        binding.btnFragmentWalletCurrentPoints.text =
            "${UserPreferences.getUserPoints(requireContext())}"
        val animation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.blink)
        binding.tvFragmentWalletInviteNeighbour.startAnimation(animation)

        // Tapping the panel replaces the blink animation with the move animation, shows the invite
        // message and reveals the invite button, the only way to reach getInvitationCode.
        binding.clFragmentWalletInviteNeighbour.setOnClickListener {
            val animation2: Animation =
                AnimationUtils.loadAnimation(context, R.anim.move)
            binding.tvFragmentWalletInviteNeighbour.startAnimation(animation2)
            binding.tvFragmentWalletInviteNeighbour.text =
                getString(R.string.message_invite_neighbour)
            binding.btnFragmentWalletInvite.visibility = View.VISIBLE
        }

        binding.btnFragmentWalletTransferMoney.setOnClickListener {
            startActivity(Intent(context, TransferMoneyActivity::class.java))
        }

        binding.btnFragmentWalletInvite.setOnClickListener {
            getInvitationCode()
        }
    }

    private fun getInvitationCode() {
        // A second tap while a request is pending does nothing; both the success and error
        // callbacks set the flag back to true.
        if (isEnabled) {
            isEnabled = false
            // The request runs on the io scheduler and callbacks run on the main thread, so views
            // can be touched; doFinally hides the loader after success, error or disposal.
            val disposable = paymentViewModel.getInvitationCode(
                UserPreferences.getUserAuthKey(
                    requireContext()
                ), UserPreferences.getUserId(requireContext())
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // show loading
                    binding.pbFragmentWalletInviteLoading.visibility = View.VISIBLE
                }.doFinally {
                    // hide loading
                    binding.pbFragmentWalletInviteLoading.visibility = View.GONE
                }
                .subscribe({
                    isEnabled = true
                    // handle success data
                    DeepLinkUtil.shareInviteNeighbour(requireContext(), it)
                }, {
                    // handle error
                    isEnabled = true
                    // hide loading
                    binding.pbFragmentWalletInviteLoading.visibility = View.GONE

                    it.printStackTrace()
                })
            // Stored in BaseFragment's compositeDisposable with the fragment's other
            // subscriptions.
            compositeDisposable.add(disposable)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereading here picks up points or balance stored while another screen, such as
        // TransferMoneyActivity, was in front.
        binding.btnFragmentWalletCurrentPoints.text =
            "${UserPreferences.getUserPoints(requireContext())}"

        Log.e("TagIserBalance",UserPreferences.getUserBalance(requireContext()).toString())
        binding.tvFragmentWalletBalance.text =  getString(R.string.your_balance,UserPreferences.getUserBalance(requireContext()));
    }

    override fun show() {
    }
}
