/*
 * Once the amount and card number pass, pay sends them with the profile from the arguments through
 * the activity's PaymentViewModel on the io scheduler and shows the reply's message in a dialog.
 * The pay button is off from the tap until the request ends, so it cannot start a second payment
 * meanwhile.
 */
package com.tormevex.dalel.screen.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.common.DialogAlertClickListener
import com.tormevex.dalel.databinding.FragmentCreditBinding
import com.tormevex.dalel.dialog.DialogAlert
import com.tormevex.dalel.objects.Profile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Card recharge. The card number is checked as it is typed; confirming pays the amount with the
 * card through the payment gateway, with the user's profile as billing data, and shows the
 * gateway's answer. The balance is the server's to change once the gateway has been paid.
 */
class CreditFragment : BaseFragment() {

    private lateinit var binding: FragmentCreditBinding
    private lateinit var paymentViewModel: PaymentViewModel

    override fun show() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreditBinding.inflate(inflater, container, false)
        // The wallet's view models belong to the activity, made by its factory.
        paymentViewModel = ViewModelProvider(requireActivity(), (requireActivity() as WalletActivity).viewModelFactory)
            .get(PaymentViewModel::class.java)

        binding.btnFragmentCreditPay.setOnClickListener {
            // Empty, non-numeric, zero and negative amounts all stop here, with the field marked.
            val amount = binding.etFragmentCreditAmount.text.toString().toIntOrNull()
            if (amount == null || amount <= 0) {
                binding.etFragmentCreditAmount.error = getString(R.string.required)
            } else if (!binding.etFragmentCreditCardNumber.isCreditCardValid()) {
                binding.etFragmentCreditCardNumber.error = getString(R.string.required)
            } else {
                pay(amount)
            }
        }

        (requireActivity() as WalletActivity).toolbar?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        return binding.root
    }

    private fun pay(amount: Int) {
        binding.btnFragmentCreditPay.isEnabled = false
        compositeDisposable.add(
            paymentViewModel.payWithCard(amount, binding.etFragmentCreditCardNumber.text.toString().replace(" ", ""),
                arguments?.getParcelable<Profile>("profile"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog(getString(R.string.processing)) }
                .doFinally {
                    binding.btnFragmentCreditPay.isEnabled = true
                    hideProgressDialog()
                }
                .subscribe({
                    DialogAlert.Builder()
                        .setPositive(getString(R.string.ok))
                        .setPositiveClick(object : DialogAlertClickListener {
                            override fun onClick(alert: DialogAlert) {
                                alert.dismiss()
                            }
                        })
                        .setMessage(it.getAsJsonObject("data")?.get("message")?.asString ?: it.get("detail")?.asString.orEmpty())
                        .build().show(childFragmentManager, null)
                }, {
                    showFailureMessage(it.message)
                })
        )
    }
}
