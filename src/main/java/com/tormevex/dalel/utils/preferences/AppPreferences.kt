/*
 * Keeps counters and one JSON string in a private preferences file. Counters read as 0 when absent
 * and go up only through increase. The clear methods remove the key, so the next read starts again
 * at 0. Login state is read from UserPreferences, not from this file.
 */
package com.tormevex.dalel.utils.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * App state that is not the user's profile: unread counters and the id of the next notification.
 */
object AppPreferences {
    /**
     * Stored values live under these exact keys; renaming one leaves earlier values unreachable.
     */
    private const val NOTIFICATION_COUNT = "com.tormevex.dalel.utils.NOTIFICATION_COUNT"
    private const val NOTIFICATION_ID = "com.tormevex.dalel.utils.NOTIFICATION_ID"
    private const val USER_MESSAGE_COUNT = "com.tormevex.dalel.utils.USER_MESSAGE_COUNT"
    private const val BUSINESS_MESSAGE_COUNT = "com.tormevex.dalel.utils.BUSINESS_MESSAGE_COUNT"

    private const val App_Pref = "guide_app_pref"

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(App_Pref, Context.MODE_PRIVATE)
    }

    /**
     * Signed in once the session key from the login has been stored.
     */
    fun hasLogin(context: Context): Boolean {
        // Any non-empty stored key counts as signed in; nothing here checks it with the server.
        return UserPreferences.getUserAuthKey(context).isNotEmpty()
    }

    /**
     * Adds one to the stored count rather than setting a given value.
     */
    fun setNotificationCount(context: Context) {
        increase(context, NOTIFICATION_COUNT)
    }

    fun getNotificationCount(context: Context): Int {
        return getSharedPreferences(context).getInt(NOTIFICATION_COUNT, 0)
    }

    fun clearNotification(context: Context) {
        getSharedPreferences(context).edit().remove(NOTIFICATION_COUNT).apply()
    }

    /**
     * A new id on every call, so notifications do not replace each other.
     */
    fun getNotificationId(context: Context): Int {
        // Returns 1 on the first call, then 2, and so on. No method here clears this key.
        return increase(context, NOTIFICATION_ID)
    }

    fun setUserMessageCount(context: Context) {
        increase(context, USER_MESSAGE_COUNT)
    }

    fun getUserMessageCount(context: Context): Int {
        return getSharedPreferences(context).getInt(USER_MESSAGE_COUNT, 0)
    }

    fun clearUserMessageCount(context: Context) {
        getSharedPreferences(context).edit().remove(USER_MESSAGE_COUNT).apply()
    }

    /**
     * The unread chat messages per business, as a JSON map of activity id to count.
     */
    fun setBusinessMessageCount(context: Context, json: String) {
        // Stored as given, without parsing. BusinessNotificationCountUtil reads it back as a map.
        getSharedPreferences(context).edit().putString(BUSINESS_MESSAGE_COUNT, json).apply()
    }

    /**
     * Null when no map was ever stored.
     */
    internal fun getBusinessMessageCount(context: Context): String? {
        return getSharedPreferences(context).getString(BUSINESS_MESSAGE_COUNT, null)
    }

    /**
     * Reads the current value, adds one and writes the result with apply, which writes to disk in
     * the background while later reads in this process already see the new value.
     */
    private fun increase(context: Context, key: String): Int {
        val value = getSharedPreferences(context).getInt(key, 0) + 1
        getSharedPreferences(context).edit().putInt(key, value).apply()
        return value
    }
}
