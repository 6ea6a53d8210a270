/*
 * A private preferences file holding one offer id, written by setOfferId and read back by
 * getOfferId.
 */
package com.tormevex.dalel.utils.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The offer last opened from a comment, so the offer screen can be reopened without an id.
 */
object ContentPreferences {
    private const val OFFER_ID = "com.tormevex.dalel.utils.OFFER_ID"

    private const val Content_Pref = "guide_content_pref"

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(Content_Pref, Context.MODE_PRIVATE)
    }

    fun getOfferId(context: Context): String {
        // Gives an empty string when nothing is stored.
        return getSharedPreferences(context).getString(OFFER_ID, "").toString()
    }

    fun setOfferId(context: Context, offerId: String?) {
        // A null id removes the key, as SharedPreferences does for a null string, so the next read
        // is empty again.
        getSharedPreferences(context).edit().putString(OFFER_ID, offerId).apply()
    }
}
