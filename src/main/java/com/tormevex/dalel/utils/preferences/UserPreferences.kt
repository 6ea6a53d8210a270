/*
 * Keeps the signed-in user's profile, tokens, counters and flags in one private SharedPreferences
 * file, each value under its own key constant. Every setter opens an editor, writes one value and
 * calls apply(), so later getters see the change at once while the disk write happens in the
 * background. Getters return a fallback of empty text, 0 or false when a key has never been
 * written. clear() wipes every key in the file together, including the launch counter.
 */
package com.tormevex.dalel.utils.preferences

import android.content.Context
import android.content.SharedPreferences

object UserPreferences {
    /**
     * Keys only need to be distinct within the file; changing any of these strings leaves values
     * already saved under the old key unreachable.
     */
    private const val USER_ID = "com.tormevex.dalel.utils.USER_ID"
    private const val USER_NAME = "com.tormevex.dalel.utils.USER_NAME"
    private const val USER_EMAIL = "com.tormevex.dalel.utils.USER_EMAIL"
    private const val USER_PHONE_NUMBER = "com.tormevex.dalel.utils.USER_PHONE_NUMBER"
    private const val USER_PHONE_CODE = "com.tormevex.dalel.utils.USER_PHONE_CODE"
    private const val USER_FIREBASE_USER_ID = "com.tormevex.dalel.utils.USER_FIREBASE_USER_ID"
    private const val USER_NOTIFICATION_TOKEN = "com.tormevex.dalel.utils.USER_NOTIFICATION_TOKEN"
    private const val USER_AVATAR = "com.tormevex.dalel.utils.USER_AVATAR"
    private const val USER_AUTH_KEY = "com.tormevex.dalel.utils.USER_AUTH_KEY"
    private const val TOTAL_OFFERS = "com.tormevex.dalel.utils.TOTAL_OFFERS"

    private const val USER_POINTS = "com.tormevex.dalel.USER_POINTS"
    private const val LAUNCH_COUNT = "com.tormevex.dalel.LAUNCH_COUNT"
    private const val User_BALANCE = "com.tormevex.dalel.USER_BALANCE"
    private const val USER_WALLET = "com.tormevex.dalel.USER_WALLET"
    private const val USER_HAS_BUSINESS = "com.tormevex.dalel.USER_HAS_BUSINESS"

    //SharedPreferences for the user
    private const val GuideUser_Pref = "guide_user_pref"

    /**
     * Each call looks the file up by name in private mode, so every method reads and writes the
     * same store whichever Context is passed.
     */
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(GuideUser_Pref, Context.MODE_PRIVATE)
    }

    private fun getSharedEditor(context: Context): SharedPreferences.Editor {
        return getSharedPreferences(context).edit()
    }

    fun setUserId(context: Context, id: String?) {
        getSharedEditor(context).putString(USER_ID, id).apply()
    }

    /**
     * toString() turns the platform's nullable result into a non-null String; passing null to the
     * setter removes the key, so the getter then yields its default.
     */
    fun getUserId(context: Context): String {
        return getSharedPreferences(context).getString(USER_ID, "").toString()
    }

    fun setUserName(context: Context, userName: String?) {
        getSharedEditor(context).putString(USER_NAME, userName).apply()
    }

    fun getUserName(context: Context): String {
        return getSharedPreferences(context).getString(USER_NAME, "").toString()
    }

    fun setUserEmail(context: Context, userEmail: String?) {
        getSharedEditor(context).putString(USER_EMAIL, userEmail).apply()
    }

    fun getUserEmail(context: Context): String {
        return getSharedPreferences(context).getString(USER_EMAIL, "").toString()
    }

    fun setUserPhoneNumber(context: Context, phoneNumber: String?) {
        getSharedEditor(context).putString(USER_PHONE_NUMBER, phoneNumber).apply()
    }

    fun getUserPhoneNumber(context: Context): String {
        return getSharedPreferences(context).getString(USER_PHONE_NUMBER, "").toString()
    }

    fun setUserPhoneCode(context: Context, phoneCode: String) {
        getSharedEditor(context).putString(USER_PHONE_CODE, phoneCode).apply()
    }

    /**
     * Unlike most string getters here, this one keeps the nullable return type instead of calling
     * toString().
     */
    fun getUserPhoneCode(context: Context): String? {
        return getSharedPreferences(context).getString(USER_PHONE_CODE, "")
    }

    /**
     * Removes every key at once, the launch counter included, not only the profile fields.
     */
    fun clear(context: Context) {
        getSharedEditor(context).clear().apply()
    }


    fun setToken(context: Context, token: String?) {
        getSharedEditor(context).putString(USER_NOTIFICATION_TOKEN, token).apply()
    }

    fun getToken(context: Context): String {
        return getSharedPreferences(context).getString(USER_NOTIFICATION_TOKEN, "").toString()
    }

    fun setFirebaseId(context: Context, firebaseId: String) {
        getSharedEditor(context).putString(USER_FIREBASE_USER_ID, firebaseId).apply()
    }

    fun getFirebaseId(context: Context): String? {
        return getSharedPreferences(context).getString(USER_FIREBASE_USER_ID, "")
    }

    fun setUserAvatar(context: Context, avatar: String?) {
        getSharedEditor(context).putString(USER_AVATAR, avatar).apply()
    }

    fun getUserAvatar(context: Context): String {
        return getSharedPreferences(context).getString(USER_AVATAR, "").toString()
    }

    fun setUserAuthKey(context: Context, authKey: String?) {
        getSharedEditor(context).putString(USER_AUTH_KEY, authKey).apply()
    }

    fun getUserAuthKey(context: Context): String {
        return getSharedPreferences(context).getString(USER_AUTH_KEY, "").toString()
    }

    /**
     * Integer values default to 0 when never set, so a stored 0 and a missing key read the same.
     */
    fun setUserPoints(context: Context, points: Int) {
        getSharedEditor(context).putInt(USER_POINTS, points).apply()
    }

    fun getUserPoints(context: Context): Int {
        return getSharedPreferences(context).getInt(USER_POINTS, 0)
    }

    fun setWallet(context: Context, wal: Int) {
        getSharedEditor(context).putInt(USER_WALLET, wal).apply()
    }

    fun getWallet(context: Context): Int {
        return getSharedPreferences(context).getInt(USER_WALLET, 0)
    }

    fun setHasBusiness(context: Context, hasBusiness: Boolean) {
        getSharedEditor(context).putBoolean(USER_HAS_BUSINESS, hasBusiness).apply()
    }

    /**
     * Reads false until setHasBusiness has stored a value.
     */
    fun hasBusiness(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean(USER_HAS_BUSINESS, false)
    }

    /**
     * Reads the stored count, writes it plus one and returns the new value: with 4 stored it saves
     * and returns 5, and on a fresh file the first call returns 1.
     */
    fun increaseSessionCount(context: Context): Int {
        val launchCount = getSharedPreferences(context).getInt(LAUNCH_COUNT, 0)
        getSharedEditor(context).putInt(LAUNCH_COUNT, launchCount + 1).apply()
        return launchCount + 1
    }

    /**
     * Only the launch counter is removed, so the next increaseSessionCount starts again from 1.
     */
    fun clearSessionCount(context: Context) {
        getSharedEditor(context).remove(LAUNCH_COUNT).apply()
    }

    fun setUserBalance(context: Context, balance: Int){
        getSharedEditor(context).putInt(User_BALANCE, balance).apply()
    }

    fun getUserBalance(context: Context): Int{
        return getSharedPreferences(context).getInt(User_BALANCE, 0)
    }

    fun setTotalOffers(context: Context, totalOffer: Int){
        getSharedEditor(context).putInt(TOTAL_OFFERS, totalOffer).apply()
    }

    fun getTotalOffers(context: Context): Int{
        return getSharedPreferences(context).getInt(TOTAL_OFFERS, 0)
    }
}
