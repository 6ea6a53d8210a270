/*
 * Holds the shared string keys under which screens put and read Intent extras, plus a few fixed
 * values. An extra is found only by exact string match, so both sides of a hand-off must use the
 * same constant. Most keys carry the app package as a prefix, keeping them apart from extras set
 * by other code. The keys are grouped by what they carry: ids, profile and business objects, chat
 * participants, media, login data and the photo viewer.
 */
package com.tormevex.dalel.utils

object StringConstants {
    /**
     * Generic id key. Notification routing puts every detail screen's id under this one key.
     */
    const val EXTRA_ID = "com.tormevex.dalel.EXTRA_ID"
    const val EXTRA_FILES = "com.tormevex.dalel.EXTRA_FILES"
    const val EXTRA_ACTIVITY_ID = "com.tormevex.dalel.EXTRA_ACTIVITY_ID"
    const val EXTRA_SECONDARY_ID = "com.tormevex.dalel.EXTRA_SECONDARY_ID"

    // Profile Info Object
    const val EXTRA_TEXT = "com.tormevex.dalel.EXTRA_TEXT"
    const val EXTRA_PROFILE = "com.tormevex.dalel.EXTRA_PROFILE"
    const val EXTRA_WORK_ACTIVITY = "com.tormevex.dalel.EXTRA_WORK_ACTIVITY"
    const val EXTRA_FOLLOWERS = "com.tormevex.dalel.EXTRA_FOLLOWERS"
    const val EXTRA_COMMENT = "com.tormevex.dalel.EXTRA_COMMENT"
    const val EXTRA_BUSINESS = "com.tormevex.dalel.EXTRA_BUSINESS"
    const val EXTRA_OFFER = "com.tormevex.dalel.EXTRA_OFFER"
    const val EXTRA_QUESTION = "com.tormevex.dalel.EXTRA_QUESTION"

    const val EXTRA_OBJECT = "com.tormevex.dalel.EXTRA_OBJECT"
    const val EXTRA_KEY = "com.tormevex.dalel.EXTRA_KEY"
    const val EXTRA_BOOLEAN = "com.tormevex.dalel.EXTRA_BOOLEAN"

    // Chat Object and Activity Objects
    const val EXTRA_CONVERSATION = "com.tormevex.dalel.EXTRA_CONVERSATION"
    const val EXTRA_NAME = "com.tormevex.dalel.EXTRA_NAME"
    const val EXTRA_AVATAR = "com.tormevex.dalel.EXTRA_AVATAR"

    const val EXTRA_RECEIVER_NAME = "com.tormevex.dalel.EXTRA_RECEIVER_NAME"
    const val EXTRA_RECEIVER_AVATAR = "com.tormevex.dalel.EXTRA_RECEIVER_AVATAR"
    const val EXTRA_RECEIVER_ID = "com.tormevex.dalel.EXTRA_RECEIVER_ID"
    /**
     * The three sender keys travel together with EXTRA_CONVERSATION when a notification opens the
     * business chat screen.
     */
    const val EXTRA_SENDER_NAME = "com.tormevex.dalel.EXTRA_SENDER_NAME"
    const val EXTRA_SENDER_AVATAR = "com.tormevex.dalel.EXTRA_SENDER_AVATAR"
    const val EXTRA_SENDER_ID = "com.tormevex.dalel.EXTRA_SENDER_ID"
    const val EXTRA_MAP_IMAGE = "com.tormevex.dalel.EXTRA_MAP_IMAGE"

    const val EXTRA_DESCRIPTION = "com.tormevex.dalel.EXTRA_DESCRIPTION"
    const val EXTRA_TYPE = "com.tormevex.dalel.EXTRA_TYPE"
    /**
     * Only the string value counts in a lookup, so this key matches a reader using the EXTRA_DATE
     * string regardless of the constant's casing.
     */
    const val Extra_DATE = "com.tormevex.dalel.EXTRA_DATE"

    const val EXTRA_AUDIENCE = "com.tormevex.dalel.EXTRA_AUDIENCE"
    const val EXTRA_USER_LOCATION = "com.tormevex.dalel.EXTRA_USER_LOCATION"
    const val EXTRA_FAQ_QUESTION = "com.tormevex.dalel.EXTRA_FAQ_QUESTION"

    const val EXTRA_VIDEO_KEY = "com.tormevex.dalel.EXTRA_VIDEO_KEY"
    const val EXTRA_VIDEO_START_TIME = "com.tormevex.dalel.EXTRA_VIDEO_START_TIME"

    /**
     * These keys have the utils package in their prefix, so they differ from keys in the plain
     * com.tormevex.dalel namespace.
     */
    const val EXTRA_LOGIN = "com.tormevex.dalel.utils.EXTRA_LOGIN"

    /**
     * A key is matched exactly, so editing one of these strings breaks any screen still reading
     * the old value.
     */
    const val EXTRA_COUNTRY_CODE = "com.tormevex.dalel.utils.EXTRA_COUNTRY_CODE"
    const val EXTRA_PHONE_NUMBER = "com.tormevex.dalel.utis.EXTRA_PHONE_NUMBER"

    const val AREA_ID = "1"

    // Photo viewer
    const val EXTRA_PHOTO_LIST = "com.example.app.utils.EXTRA_PHOTO_LIST"
    /**
     * The photo viewer keys use their own prefix, which works as long as the sender and the reader
     * both use these constants.
     */
    const val EXTRA_PAGER_POSITION = "com.example.app.utils.EXTRA_PAGER_POSITION"

    // Storage reference
    const val DALEL_PATH = "CityGuide/fardous/Sent"
}
