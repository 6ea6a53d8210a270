/*
 * Turns a push notification's JSON payload into an Intent for the screen it should open. getIntent
 * first looks for an "action" field. When it is present, its value picks a detail screen and
 * "action_id" becomes the EXTRA_ID extra. When it is absent, the payload is treated as a chat
 * message: createChat deserializes it into a Chat, which is routed to one of two chat screens. The
 * only outside state read is the signed-in user's id from UserPreferences.
 */
package com.tormevex.dalel.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tormevex.dalel.objects.chat.Chat
import com.tormevex.dalel.screen.activity.BusinessDetailActivity
import com.tormevex.dalel.screen.activity.PublicBusinessActivity
import com.tormevex.dalel.screen.chat.BusinessChatActivity
import com.tormevex.dalel.screen.chat.UserChatActivity
import com.tormevex.dalel.screen.main.AnnouncementActivity
import com.tormevex.dalel.screen.main.OfferDetailActivity
import com.tormevex.dalel.screen.main.ReplyActivity
import com.tormevex.dalel.screen.main.faq.FAQDetailActivity
import com.tormevex.dalel.utils.StringConstants.EXTRA_CONVERSATION
import com.tormevex.dalel.utils.StringConstants.EXTRA_ID
import com.tormevex.dalel.utils.StringConstants.EXTRA_SENDER_AVATAR
import com.tormevex.dalel.utils.StringConstants.EXTRA_SENDER_ID
import com.tormevex.dalel.utils.StringConstants.EXTRA_SENDER_NAME
import com.tormevex.dalel.utils.preferences.UserPreferences

object NotificationIntentUtil {
    /**
     * Each branch reads its payload fields directly, so a missing field such as action_id or
     * owner_id throws when its value is read. With no action, a null payload fails at the
     * receiverId read.
     */
    fun getIntent(context: Context, data: JsonObject?): Intent {
        // check event
        return if (data?.get("action") != null) {
            val activityType = data.get("action").asString
            Log.e("TagActionype", activityType)
            when {
                // Action matching ignores case, so "Offer" and "OFFER" both open the offer screen,
                // and offers and comments share that one screen.
                activityType.equals("offer", true) || activityType.equals("comment", true) -> Intent(context, OfferDetailActivity::class.java)
                    .putExtra(EXTRA_ID, data.get("action_id").asString)
                activityType.equals("reply", true) -> Intent(context, ReplyActivity::class.java)
                    .putExtra(EXTRA_ID, data.get("action_id").asString)
                activityType.equals("Following", true) -> Intent(context, BusinessDetailActivity::class.java)
                    .putExtra(EXTRA_ID, data.get("action_id").asString)
                activityType.equals("question", true) -> Intent(context, FAQDetailActivity::class.java)
                    .putExtra(EXTRA_ID, data.get("action_id").asString)
                // The city guide screen gets an empty id rather than a value taken from the
                // payload.
                activityType.equals("city_guide", true) -> Intent(context, AnnouncementActivity::class.java)
                    .putExtra(EXTRA_ID, "")
                else -> {
                    Log.e("TagOwnerID",data.get("owner_id").asString+" &&"+UserPreferences.getUserId(context).toInt())
                    // Any unmatched action is routed by ownership: owner_id 7 with a signed-in
                    // user id of 7 opens BusinessDetailActivity, while any other owner opens
                    // PublicBusinessActivity.
                    if (data.get("owner_id").asInt != UserPreferences.getUserId(context).toInt()) {
                        Intent(context, PublicBusinessActivity::class.java)
                            .putExtra(EXTRA_ID, data.get("action_id").asString)
                    } else {
                        Intent(context, BusinessDetailActivity::class.java)
                            .putExtra(EXTRA_ID, data.get("action_id").asString)
                    }
                }
            }
        } else {
            // No action: the notification carries a chat message
            val myID = data!!.get("receiverId").asString
            val chat = createChat(data)
            // When the receiver is the chat's activityOwner, the business chat screen opens with
            // the activity's id, name and image as sender extras. Otherwise the user chat screen
            // receives only the Chat.
            if (myID == chat.activityOwner) {
                val intent1 = Intent(context, BusinessChatActivity::class.java)
                intent1.putExtra(EXTRA_SENDER_ID, chat.activitiesID)
                intent1.putExtra(EXTRA_SENDER_NAME, chat.activityName)
                intent1.putExtra(EXTRA_SENDER_AVATAR, chat.activityImage)
                intent1.putExtra(EXTRA_CONVERSATION, chat)
                intent1
            } else {
                val intent2 = Intent(context, UserChatActivity::class.java)
                intent2.putExtra(EXTRA_CONVERSATION, chat)
                intent2
            }
        }
    }

    /**
     * Gson maps the whole payload onto Chat by matching JSON field names to its fields, and the
     * TypeToken supplies the target type.
     */
    fun createChat(extras: JsonObject?): Chat {
        val gson = Gson()
        val jsonTutList = extras

        val chatType = object : TypeToken<Chat>(){}.type
        return gson.fromJson(jsonTutList,chatType)

    }
}
