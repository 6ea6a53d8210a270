/*
 * Confirmation dialog that shows how many points a discount costs and reports the user's choice.
 * newInstance stores the discount in the arguments under "discount", and onCreateDialog reads it
 * back to fill the text and wire the buttons. setOnConfirmListener has to be called before the
 * confirm button is tapped, or the tap is ignored.
 */
package com.tormevex.dalel.screen.discount

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseDialogFragment
import com.tormevex.dalel.databinding.DialogDiscountBinding
import com.tormevex.dalel.objects.Discount

class PointsDialog : BaseDialogFragment() {

    private lateinit var binding: DialogDiscountBinding

    private var confirmListener: OnConfirmListener? = null

    companion object {
        fun newInstance(discount: Discount): PointsDialog {
            val bundle = Bundle().apply {
                putParcelable("discount", discount)
            }

            return PointsDialog().apply { arguments = bundle }
        }
    }

    override fun show() {
        // Unnecessary in this class
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)
        binding = DialogDiscountBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)

        // Null if the dialog was created without newInstance; the text then formats a null points
        // value and confirm does nothing.
        val discount = arguments?.getParcelable<Discount>("discount")

        binding.tvDialogDiscountPoints.text = requireContext()
            .getString(R.string.discount_for_point, discount?.userDebitPoints)

        binding.btnDialogDiscountCancel.setOnClickListener { dismiss() }

        binding.btnDialogDiscountConfirm.setOnClickListener {
            // Only notifies the listener; closing the dialog is left to the caller.
            discount?.let { discount -> confirmListener?.onConfirm(discount) }
        }

        return builder.create()
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        confirmListener = listener
    }

    interface OnConfirmListener {
        fun onConfirm(discount: Discount)
    }
}
