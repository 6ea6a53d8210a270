/*
 * Reads and writes user settings in the app's default preferences file. Each key is looked up from
 * a string resource, so the code and the settings screen use the same key. Every getter supplies
 * its own default for a key that was never written.
 */
package com.tormevex.dalel.utils.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.tormevex.dalel.R
import java.util.Locale

/**
 * The user's settings, kept in the default preferences under the keys of R.xml.preferences.
 */
object SettingSharedPreferences {

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * The chosen language code ("ar" or "en"); the device's language until one is chosen.
     */
    fun getDefaultLanguage(context: Context): String {
        // Until the user picks a language, this is Locale.getDefault().language, which may be any
        // language code, not only ar or en.
        return getSharedPreferences(context)
            .getString(context.getString(R.string.preferences_app_language), Locale.getDefault().language)
            .toString()
    }

    fun setDefaultLanguage(context: Context, language: String) {
        // apply writes in the background; reads in this process see the new language at once.
        getSharedPreferences(context).edit()
            .putString(context.getString(R.string.preferences_app_language), language).apply()
    }

    fun getAppNotificationStatus(context: Context): Boolean {
        // Both notification switches count as on until the user turns them off.
        return getSharedPreferences(context).getBoolean(context.getString(R.string.preferences_app_notification), true)
    }

    fun getMessageNotificationStatus(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean(context.getString(R.string.preferences_message_notification), true)
    }
}
