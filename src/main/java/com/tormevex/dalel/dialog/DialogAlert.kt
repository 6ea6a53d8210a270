/*
 * Builds an alert dialog with a message, a positive button and an optional negative button.
 * Callers chain Builder setters that fill a DialogConfig, then build() stores the Builder in a new
 * fragment's arguments under "builder". onCreateDialog reads it back and binds texts, colours,
 * visibility and click listeners to the inflated layout. Builder and DialogConfig are Parcelable
 * so the arguments bundle can carry them, but only texts, flags and colours are written to a
 * parcel, never the listeners.
 */
package com.tormevex.dalel.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseBottomDialogFragment
import com.tormevex.dalel.common.DialogAlertClickListener
import com.tormevex.dalel.databinding.DialogAlertBinding

/**
 * The fragment takes all its content from the Builder in its arguments, so a bare instance shows
 * the layout unchanged; create it through Builder.build().
 */
class DialogAlert: BaseBottomDialogFragment() {
    /**
     * Holds everything the alert shows. Seven fields take part in parcelling, while the two click
     * listeners are skipped and come back null from a parcel.
     */
    class DialogConfig(): Parcelable {

        var message: String = ""
        var positive: Boolean = true
        var positiveTitle: String = ""
        var negativeTitle: String = ""

        /**
         * Colour resource id for the positive button; 0 means unset and keeps the layout's
         * background.
         */
        @ColorRes
        var positiveColor: Int = 0
        var negative: Boolean = false
        /**
         * Read as a colour resource id too, with the same 0-means-unset rule.
         */
        var negativeColor: Int = 0
        var positiveAlertClick: DialogAlertClickListener? = null
        var negativeAlertClick: DialogAlertClickListener? = null


        /**
         * Reads fields in exactly the order writeToParcel writes them (message, positive,
         * positiveTitle, positiveColor, negative, negativeTitle, negativeColor). Changing one
         * order without the other shifts every later value.
         */
        constructor(parcel: Parcel) : this() {
            message = parcel.readString().toString()
            positive = parcel.readByte() != 0.toByte()
            positiveTitle = parcel.readString().toString()
            positiveColor = parcel.readInt()
            negative = parcel.readByte() != 0.toByte()
            negativeTitle = parcel.readString().toString()
            negativeColor = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
            parcel.writeByte(if (positive) 1 else 0)
            parcel.writeString(positiveTitle)
            parcel.writeInt(positiveColor)
            parcel.writeByte(if (negative) 1 else 0)
            parcel.writeString(negativeTitle)
            parcel.writeInt(negativeColor)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DialogConfig> {
            override fun createFromParcel(parcel: Parcel): DialogConfig {
                return DialogConfig(parcel)
            }

            override fun newArray(size: Int): Array<DialogConfig?> {
                return arrayOfNulls(size)
            }
        }
    }


    class Builder(): Parcelable {

        var dialogConfig = DialogConfig()

        constructor(parcel: Parcel) : this() {
            // The config is required; a parcel that yields null throws at the !! assertion.
            dialogConfig = parcel.readParcelable(DialogConfig::class.java.classLoader)!!
        }

        /**
         * Returns the message, which onCreateDialog shows in the title view.
         */
        fun getTitle():String{
            return dialogConfig.message
        }

        fun setMessage(title: String): Builder {

            dialogConfig.message = title
            return this
        }

        fun getPositiveTitle():String{
            return dialogConfig.positiveTitle
        }

        /**
         * Setting a title also raises the positive flag; this one-argument form keeps any colour
         * set before.
         */
        fun setPositive(title: String): Builder {
            dialogConfig.positiveTitle = title
            dialogConfig.positive = true
            return this
        }

        fun setPositive(title: String, color: Int): Builder {
            dialogConfig.positiveTitle = title
            dialogConfig.positive = true
            dialogConfig.positiveColor = color
            return this
        }

        fun setPositiveClick(alertClick: DialogAlertClickListener): Builder {
            dialogConfig.positiveAlertClick = alertClick
            return this
        }

        fun hasNegative():Boolean{
            return dialogConfig.negative
        }

        fun getNegativeTitle():String{
            return dialogConfig.negativeTitle
        }

        /**
         * Either negative setter turns on the flag that hasNegative reports, which makes
         * onCreateDialog show the negative button.
         */
        fun setNegative(title: String): Builder {

            dialogConfig.negativeTitle = title
            dialogConfig.negative = true
            return this
        }

        fun setNegative(title: String, color: Int): Builder {
            dialogConfig.negativeTitle = title
            dialogConfig.negative = true
            dialogConfig.negativeColor = color
            return this
        }

        fun setNegativeClick(alertClick: DialogAlertClickListener): Builder {
            dialogConfig.negativeAlertClick = alertClick
            return this
        }

        /**
         * Only creates the fragment with this builder in its arguments; nothing here shows it.
         */
        fun build(): DialogAlert = newInstance(this)



        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the config is written, so a builder rebuilt from a parcel keeps texts and
            // colours but loses both listeners.
            parcel.writeParcelable(dialogConfig, flags)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(parcel)
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }



    companion object {
        private fun newInstance(alertBuilder: Builder): DialogAlert {
            val args = Bundle()
            // This key must match the one onCreateDialog reads back.
            args.putParcelable("builder", alertBuilder)
            val fragment = DialogAlert()
            fragment.arguments = args
            return fragment
        }
    }

    override fun show() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.RoundedAlertDialog)
        val binding: DialogAlertBinding =
            DialogAlertBinding.inflate(LayoutInflater.from(context))

        builder.setView(binding.root)
        builder.setCancelable(false)

        arguments?.let {
            // If the arguments or the stored builder are missing, the inflated layout is shown
            // with nothing bound.
            val alertBuilder: Builder? = it.getParcelable("builder")
            if (alertBuilder != null)
                binding.let {
                    it.tvDialogAlertTitle.text = alertBuilder.getTitle()
                    it.btnDialogAlertPositive.text = alertBuilder.getPositiveTitle()
                    // Inside these let blocks this still refers to the DialogAlert fragment, which
                    // is what the listener receives. A click does not dismiss anything here, and
                    // with no listener it does nothing.
                    it.btnDialogAlertPositive.setOnClickListener {
                        if (alertBuilder.dialogConfig.positiveAlertClick != null)
                            alertBuilder.dialogConfig.positiveAlertClick!!.onClick(this)
                    }

                    // A zero id skips the call; a nonzero id is resolved to a colour against the
                    // fragment's context.
                    if (alertBuilder.dialogConfig.positiveColor != 0)
                        it.btnDialogAlertPositive.setBackgroundColor(
                            ContextCompat.getColor(
                                context!!,
                                alertBuilder.dialogConfig.positiveColor
                            )
                        )

                    // Without a negative setter the button is GONE and takes no space, so the
                    // positive button stands alone.
                    if (alertBuilder.hasNegative()) {
                        it.btnDialogAlertNegative.visibility = View.VISIBLE
                        it.btnDialogAlertNegative.text = alertBuilder.getNegativeTitle()
                        it.btnDialogAlertNegative.setOnClickListener {
                            if (alertBuilder.dialogConfig.negativeAlertClick != null)
                                alertBuilder.dialogConfig.negativeAlertClick!!.onClick(this)

                        }
                        if (alertBuilder.dialogConfig.negativeColor != 0)
                            it.btnDialogAlertNegative.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    alertBuilder.dialogConfig.negativeColor
                                )
                            )
                    } else {
                        it.btnDialogAlertNegative.visibility = View.GONE

                    }
                }

        }
        return builder.create()
    }

}
