/*
 * Builds a dialog of radio options that each turn into a future date string, and passes that
 * string to the listeners set on it. onCreateDialog inflates the binding and updates dateString
 * whenever the checked option changes. When OK is tapped, the latest dateString goes to the
 * complete listener; Cancel only notifies the cancel listener. Listeners are nullable, so a tap
 * before one is set does nothing.
 */
package com.tormevex.dalel.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseBottomDialogFragment
import com.tormevex.dalel.databinding.DialogMuteNotificationBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FutureDatePickerDialog : BaseBottomDialogFragment() {
    private lateinit var binding: DialogMuteNotificationBinding
    /**
     * One day in milliseconds, 1000 × 60 × 60 × 24 = 86,400,000, which fits in Int before being
     * widened to Long.
     */
    private val day: Long = 1000 * 60 * 60 * 24
    private val week: Long = day * 7
    /**
     * A month here is a fixed 30 days, 2,592,000,000 ms; the product uses the Long day, so it does
     * not overflow Int.
     */
    private val month: Long = day * 30

    private var completeListener: OnCompleteListener? = null
    private var cancelListener: OnCancelListener? = null

    /**
     * Stays empty until an option is checked, so tapping OK first reports an empty string.
     */
    private var dateString= ""


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.RoundedAlertDialog)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_mute_notification, null, false)

        // The clock is read on each check change, so the date counts from when the option was
        // picked, not from when OK is tapped.
        binding.rgDialogMuteNotification.setOnCheckedChangeListener { group, checkedId ->
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val calender = Calendar.getInstance()
            val timeInMillis = calender.timeInMillis
            // Picking one week formats now + 604,800,000 ms; an id not listed here, such as -1
            // when the group is cleared, leaves dateString unchanged.
            when (checkedId) {
                R.id.rb_dialog_mute_notification_one_day -> {
                    dateString =sdf.format(Date(timeInMillis + day))
                }
                R.id.rb_dialog_mute_notification_one_week -> {
                    dateString = sdf.format(Date(timeInMillis + week))
                }
                R.id.rb_dialog_mute_notification_one_month -> {
                    dateString =sdf.format(Date(timeInMillis + month))
                }
            }

        }

        builder.setView(binding.root)
        binding.tvDialogMuteNotificationOk.setOnClickListener {
            completeListener?.onComplete(dateString)
        }
        binding.tvDialogMuteNotificationCancel.setOnClickListener {
            cancelListener?.onCancel()
        }
        return builder.create()
    }

    fun setOnCompleteListener(completeListener: OnCompleteListener) {
        this.completeListener = completeListener
    }

    fun setOnCancelListener(cancelListener: OnCancelListener) {
        this.cancelListener = cancelListener
    }

    override fun show() {

    }

    interface OnCompleteListener {
        fun onComplete(date: String?)
    }

    interface OnCancelListener {
        fun onCancel()
    }
}
