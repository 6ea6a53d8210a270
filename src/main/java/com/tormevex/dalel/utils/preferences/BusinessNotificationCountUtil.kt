/*
 * Reads back the per-business unread counts that AppPreferences keeps as JSON and turns them into
 * a map.
 */
package com.tormevex.dalel.utils.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object BusinessNotificationCountUtil {

    /**
     * The unread chat messages per business activity id, null when none were counted.
     */
    fun getPreviousChatsCount(context: Context): HashMap<String, Int>? {
        return AppPreferences.getBusinessMessageCount(context)?.let {
            // The anonymous TypeToken keeps the generic type so Gson builds a HashMap of String to
            // Int. Malformed JSON makes Gson throw.
            Gson().fromJson(it, object : TypeToken<HashMap<String, Int>>() {}.type)
        }
    }
}
