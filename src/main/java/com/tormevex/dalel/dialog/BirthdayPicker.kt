/*
 * Shows a birthday date picker inside an AlertDialog and reports the chosen date through an
 * optional listener. Callers register the listener with setDateSetListener before Done is pressed.
 * onCreateDialog inflates the layout and caps the picker at today. It wires Done to forward the
 * date and then close, and Cancel to only close.
 */
package com.tormevex.dalel.dialog

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseDialogFragment
import com.tormevex.dalel.databinding.DialogDatePickerBinding

import java.util.Calendar

class BirthdayPicker : BaseDialogFragment() {

    private lateinit var binding: DialogDatePickerBinding
    private var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_date_picker, null,
            false
        )

        val calendar = Calendar.getInstance()
        // The maximum is the current moment, so a future date cannot be picked.
        binding.dpDialogBirthdayPicker.maxDate = calendar.timeInMillis

        binding.tvDialogBirthdayDone.setOnClickListener {

            if (dateSetListener != null) {
                // The month is shifted to 1-based before the callback. A March pick (picker month
                // 2) arrives as 3, not the 0-based value DatePicker uses.
                dateSetListener!!.onDateSet(
                    binding.dpDialogBirthdayPicker,
                    binding.dpDialogBirthdayPicker.year,
                    binding.dpDialogBirthdayPicker.month + 1,
                    binding.dpDialogBirthdayPicker.dayOfMonth
                )
            }
            // Done closes the dialog whether or not a listener was set.
            dismiss()
        }

        binding.tvDialogBirthdayCancel.setOnClickListener {
            dismiss()
        }

        builder.setView(binding.root)

        return builder.create()
    }

    fun setDateSetListener(dateSetListener: DatePickerDialog.OnDateSetListener) {
        this.dateSetListener = dateSetListener
    }

    override fun show() {
    }
}
