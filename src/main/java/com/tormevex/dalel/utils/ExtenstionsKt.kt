/*
 * Kotlin extensions for form checks, phone validation and small view animations.
 * checkAndValidatePhone flags an empty field as required; otherwise it strips leading zeros
 * through filterPhone and hands the number to validateNumberWithCode. For "EG" that uses Egyptian
 * mobile regexes, and for other regions it uses libphonenumber.
 */
@file:JvmName("ExtenstionsKt")

package com.tormevex.dalel.utils

import android.animation.ObjectAnimator
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.tormevex.dalel.R

fun EditText.isNotEmpty(): Boolean = text.toString().isNotEmpty()

fun EditText.checkText(): Boolean {
    return when {
        text.toString().isEmpty() -> {
            // Setting error shows the required message on the field as a side effect of the check.
            error = context.getString(R.string.required)
            false
        }
        else -> true
    }
}

fun EditText.checkAndValidatePhone(countryCode: String): Boolean {
    return when {
        text.toString().isEmpty() -> {
            error = context.getString(R.string.required)
            false
        }
        else -> {
            text.toString().filterPhone().validateNumberWithCode(
                code = countryCode)
        }
    }
}
fun String.filterPhone() : String {
    // The lookahead keeps a lone zero, so "0012" becomes "12" but "0" stays "0".
    return this.replaceFirst("^0+(?!$)".toRegex(), "")
}

fun String.validateNumberWithCode(code: String): Boolean {
    val countryCodeRegex = "EG"
    return try {
        when {
            // The comparison ignores case, so "eg" also takes the regex path.
            code.equals(countryCodeRegex, true) -> {
                this.validateEgyptPhone()
            }
            else -> {
                if (this.startsWith("+")) {
                    this.replace("+", "")
                }
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                // The region code is used to read numbers without a leading +, and a parse failure
                // lands in the catch and yields false.
                val number: Phonenumber.PhoneNumber = phoneNumberUtil.parse(this, code)
                phoneNumberUtil.getExampleNumber(code)
                phoneNumberUtil.isValidNumber(number)
            }
        }
    } catch (e: NumberParseException) {
        e.printStackTrace()
        false
    }
}

fun String.validateEgyptPhone(): Boolean {
    this.replace("\\s", "")
    return when {
        this.startsWith("+20") -> {
            // "+201012345678" matches: prefix +2010, two digits, then six digits, with one
            // optional space allowed after the prefix and after the two digits.
            val regex = "(\\+2010|\\+2011|\\+2012|\\+2015)\\s?\\d{2}\\s?\\d{6}".toRegex()
            regex.matches(this)
        }
        else -> {
            val regex = "(10|11|12|15)\\s?\\d{2}\\s?\\d{6}".toRegex()
            // "01012345678" becomes "1012345678", which matches 10, 12 and 345678.
            val phone = this.replaceFirst("^0+(?!$)".toRegex(), "")
            regex.matches(phone)
        }
    }
}

fun View.viewRotation(isRotate: Boolean): Boolean {
    // The view animates to 180 or back to 0 degrees over 200 ms, and the flag is returned so
    // callers can keep it as the new state.
    animate().setDuration(200).rotation(if (isRotate) 180F else 0F)
    return isRotate
}

fun TextView.cycleTextViewExpansion(readMore: TextView) {
    // Four lines is treated as the collapsed state, and maxLines is read here before the animation
    // below changes it.
    when (maxLines) {
        4 -> {
            readMore.text = context.getString(R.string.read_less)
            readMore.visibility = View.GONE
        }
        else -> {
            readMore.visibility = View.VISIBLE
            readMore.text = context.getString(R.string.read_more)
        }
    }
    // The animation expands from 4 to the full lineCount, or collapses any other value back to 4.
    ObjectAnimator.ofInt(this, "maxLines", if (maxLines == 4) lineCount else 4)
        .setDuration(200).start()
}
