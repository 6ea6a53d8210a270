package com.tormevex.dalel.screen.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.common.DialogAlertClickListener
import com.tormevex.dalel.databinding.FragmentCreditBinding
import com.tormevex.dalel.dialog.DialogAlert

/**
 * Card recharge. The card number is checked as it is typed, but no card can be charged from this
 * app, so confirming tells the user to pick another recharge method and goes back to the list.
 */
class CreditFragment : BaseFragment() {

    private lateinit var binding: FragmentCreditBinding

    override fun show() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreditBinding.inflate(inflater, container, false)

        binding.btnFragmentCreditPay.setOnClickListener {
            if (binding.etFragmentCreditAmount.text.isNullOrEmpty()) {
                binding.etFragmentCreditAmount.error = getString(R.string.required)
            } else if (!binding.etFragmentCreditCardNumber.isCreditCardValid()) {
                binding.etFragmentCreditCardNumber.error = getString(R.string.required)
            } else {
                DialogAlert.Builder()
                    .setPositive(getString(R.string.ok))
                    .setPositiveClick(object : DialogAlertClickListener {
                        override fun onClick(alert: DialogAlert) {
                            alert.dismiss()
                            findNavController().popBackStack()
                        }
                    })
                    .setMessage(getString(R.string.message_card_payment_unavailable))
                    .build().show(childFragmentManager, null)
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
}
