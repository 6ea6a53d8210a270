/*
 * Shows the preference screen from R.xml.preferences and watches the default SharedPreferences
 * while the fragment exists. When the app-language key changes, the new value is copied into
 * SettingSharedPreferences and the host activity is recreated.
 */
package com.tormevex.dalel.screen.setting

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.tormevex.dalel.R
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences
import java.util.Locale

class SettingFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // The listener field is initialised when the fragment is constructed, so it already exists
        // when it is registered here.
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(preferencesListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        PreferenceManager.getDefaultSharedPreferences(context).unregisterOnSharedPreferenceChangeListener(preferencesListener)
    }

    /**
     * The listener is kept in a field because SharedPreferences holds listeners only weakly, and
     * the same instance is needed to unregister it.
     */
    private val preferencesListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        if (key == context?.getString(R.string.preferences_app_language)) {
            // If the key has no stored value, the device locale's language code is saved instead.
            SettingSharedPreferences.setDefaultLanguage(
                requireContext(), preferences.getString(key, Locale.getDefault().language).toString())
            // Recreate so the new language is applied
            activity?.recreate()
        }
    }
}
