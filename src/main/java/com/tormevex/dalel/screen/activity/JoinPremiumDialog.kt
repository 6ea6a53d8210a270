/*
 * Bottom sheet asking the user to join premium: confirm forwards to the OnConfirmListener and
 * leaves closing the sheet to it, while cancel just dismisses.
 */
package com.tormevex.dalel.screen.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseBottomDialogFragment
import com.tormevex.dalel.databinding.DialogJoingPremiumBinding

class JoinPremiumDialog : BaseBottomDialogFragment() {
    private lateinit var binding: DialogJoingPremiumBinding

    private lateinit var confirmListener: OnConfirmListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the container for layout parameters but does not attach, since the fragment
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_joing_premium, container, false)
        binding.apply {
            btnDialogJoinPremiumConfirm.setOnClickListener {
                // setOnConfirmListener must have run before this tap, or the lateinit access
                // throws.
                confirmListener.onConfirm()
            }
            btnDialogJoinPremiumCancel.setOnClickListener {
                dismiss()
            }
        }
        return binding.root
    }

    override fun show() {}

    fun setOnConfirmListener(confirmListener: OnConfirmListener) {
        this.confirmListener = confirmListener
    }


    interface OnConfirmListener {
        fun onConfirm()
    }
}
