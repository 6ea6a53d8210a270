/*
 * Asks the user to confirm a money transfer. newInstance stores the amount and network in the
 * fragment arguments, and onCreateDialog reads them back to fill the note and network text. The
 * note is formatted from transfer_note with the amount and the user's stored phone number. Deny
 * dismisses the dialog. Confirm only calls the listener set through setOnConfirmListener and does
 * not dismiss the dialog itself. The listener is held in a plain field rather than the arguments,
 * so after the fragment is recreated it stays null until it is set again.
 */
package com.tormevex.dalel.screen.wallet.transfer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseDialogFragment
import com.tormevex.dalel.databinding.DialogTransferMoneyConfirmBinding
import com.tormevex.dalel.utils.preferences.UserPreferences

class TransferMoneyDialog : BaseDialogFragment() {

    interface OnConfirmListener {
        fun onConfirm()
    }

    private lateinit var binding: DialogTransferMoneyConfirmBinding
    private var confirmListener: OnConfirmListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.RoundedAlertDialog)
        binding = DialogTransferMoneyConfirmBinding.inflate(LayoutInflater.from(requireContext()))
        builder.setView(binding.root)

        // Values come from the arguments Bundle, so they survive fragment recreation, unlike
        // confirmListener.
        val amountMoney = arguments?.getString(EXTRA_AMOUNT_MONEY)
        val network = arguments?.getString(EXTRA_NETWORK)
        binding.tvDialogTransferMoneyConfirmTextNote.text = requireContext().getString(R.string.transfer_note, amountMoney, UserPreferences.getUserPhoneNumber(requireContext()))
        binding.tvDialogTransferMoneyConfirmNetwork.text = network

        binding.btnDialogTransferMoneyConfirmDeny.setOnClickListener { dismiss() }
        // With no listener set, tapping confirm does nothing and the dialog stays open.
        binding.btnDialogTransferMoneyConfirm.setOnClickListener {
            confirmListener?.onConfirm()
        }

        return builder.create()
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        confirmListener = listener
    }

    override fun show() {

    }

    companion object {
        private const val EXTRA_AMOUNT_MONEY = "amountMoney"
        private const val EXTRA_NETWORK = "network"

        /**
         * Both strings go into arguments under private keys that only onCreateDialog reads.
         */
        fun newInstance(amountMoney: String, network: String) = TransferMoneyDialog().apply {
            arguments = Bundle().apply {
                putString(EXTRA_AMOUNT_MONEY, amountMoney)
                putString(EXTRA_NETWORK, network)
            }
        }
    }
}
