/*
 * Shows a rating dialog with a star bar, a label that names the chosen number of stars, and a
 * cancel button that dismisses it. Dependency injection in onAttach has to run before
 * onCreateDialog, because the dialog build reads the injected viewModelFactory to obtain a
 * RatingViewModel scoped to this fragment.
 */
package com.tormevex.dalel.screen.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseBottomDialogFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.DialogRateBinding
import javax.inject.Inject

class RateAppDialog : BaseBottomDialogFragment() {

    private lateinit var binding: DialogRateBinding
    private lateinit var ratingViewModel: RatingViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory2
    private var completeListener: OnCompleteListener? = null

    companion object {
        fun newInstance() : RateAppDialog = RateAppDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dialogComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = AlertDialog.Builder(requireContext())
        binding = DialogRateBinding.inflate(LayoutInflater.from(context))
        dialog.setView(binding.root)

        // Passes 1 and 5 as the format arguments of message_rate_app, the same bounds that
        // getRatingValue has labels for.
        binding.tvDialogRateMessage.text = getString(R.string.message_rate_app, 1, 5)
        binding.tvDialogRateTitle.text = getString(R.string.app_name)

        // The bar reports a Float, so half stars are truncated by getRatingValue; for example, 3.5
        // becomes 3 and shows the "good" label.
        binding.rbDialogRateBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rate, _ ->
            binding.tvDialogRateValue.text = getRatingValue(rate)
        }

        binding.tvDialogRateCancel.setOnClickListener {
            dismiss()
        }

        // Because the provider is scoped to this fragment, the same RatingViewModel instance is
        // returned while the fragment lives.
        ratingViewModel = ViewModelProvider(this, viewModelFactory).get(RatingViewModel::class.java)

        return dialog.create()
    }

    private fun getRatingValue(rating: Float): String {
        // toInt truncates toward zero, so 4.9 maps to very_good; 0 and any value outside 1..5 give
        // an empty label.
        return when(rating.toInt()) {
            1 -> getString(R.string.very_bad)
            2 -> getString(R.string.bad)
            3 -> getString(R.string.good)
            4 -> getString(R.string.very_good)
            5 -> getString(R.string.excellent)
            else -> ""
        }
    }

    override fun show() {

    }

    fun setCompleteListener(listener: OnCompleteListener) {
        completeListener = listener
    }

    /**
     * Callers register an implementation through setCompleteListener; it receives the rating as a
     * whole number.
     */
    interface OnCompleteListener {
        fun onComplete(rateNumber: Int)
    }
}
