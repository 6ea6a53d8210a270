/*
 * Maps a phone calling code to the two-letter region that libphonenumber uses, falling back to a
 * default region.
 */
package com.tormevex.dalel.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil

object Validation {

    /**
     * The region of a calling code such as "+20" or "20" ("EG"); Egypt when it is not known.
     */
    fun getCountryNameCode(countryCode: String?): String {
        // Non-digits such as the plus sign are dropped before parsing. Null, empty or out-of-range
        // input ends at the default.
        val code = countryCode?.filter { it.isDigit() }?.toIntOrNull() ?: return DEFAULT_REGION
        val region = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(code)
        // libphonenumber answers ZZ for a calling code it does not know.
        return if (region == UNKNOWN_REGION) DEFAULT_REGION else region
    }

    private const val DEFAULT_REGION = "EG"
    private const val UNKNOWN_REGION = "ZZ"
}
