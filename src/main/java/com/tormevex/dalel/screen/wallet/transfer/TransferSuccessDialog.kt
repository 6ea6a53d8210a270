/*
 * Shows a transfer success message with a single OK button that dismisses it. newInstance takes no
 * arguments, and the dialog holds no state beyond its view binding, which onCreateDialog inflates,
 * wires and sets as the AlertDialog's view.
 */
package com.tormevex.dalel.screen.wallet.transfer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseDialogFragment
import com.tormevex.dalel.databinding.DialogTransferMoneyBinding

class TransferSuccessDialog : BaseDialogFragment() {

    private lateinit var binding: DialogTransferMoneyBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.RoundedAlertDialog)
        binding = DialogTransferMoneyBinding.inflate(LayoutInflater.from(requireContext()))

        // OK is the only way out that the code wires; dismiss removes the fragment.
        binding.btnDialogTransferMoneyOk.setOnClickListener {
            dismiss()
        }
        builder.setView(binding.root)
        return builder.create()
    }

    override fun show() {

    }

    companion object {

        fun newInstance() = TransferSuccessDialog()
    }
}
