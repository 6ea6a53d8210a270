/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. A data message whose notification
 * title is "update" becomes a store-link notification through openStore; any other data payload is
 * turned into a Gson JsonObject and handed to sendNotification. sendNotification branches on the
 * "action" field: no action means a chat message keyed by the hash of its chat id, and any action
 * uses an id from AppPreferences. It builds a back-stack intent, an optional round image, and a
 * sound and channel chosen from settings. It skips the notification when the user already has the
 * matching chat, offer or reply screen open. New tokens are only stored in UserPreferences.
 */
package com.tormevex.dalel.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseApplication
import com.tormevex.dalel.objects.chat.Chat
import com.tormevex.dalel.screen.chat.BusinessChatActivity
import com.tormevex.dalel.screen.chat.UserChatActivity
import com.tormevex.dalel.screen.main.OfferDetailActivity
import com.tormevex.dalel.screen.main.ReplyActivity
import com.tormevex.dalel.utils.NotificationIntentUtil
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.BusinessNotificationCountUtil
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import java.util.concurrent.ExecutionException
import org.json.JSONObject

class NotificationService : FirebaseMessagingService() {

    /**
     * Messages without a data payload are ignored; with no notification part, the title becomes
     * the string "null" and goes to sendNotification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            val parser = JsonParser()
            // The data map holds only strings, so every JSON value is a string primitive; Gson's
            // getAsInt later still parses a value such as "1".
            val mapObject = JSONObject(remoteMessage.data.toMap())
            val json: JsonObject? = parser.parse(mapObject.toString()) as? JsonObject
            val state: String = remoteMessage.notification?.title.toString()
            if (state == "update") {
                openStore(this, remoteMessage)
            } else {
                sendNotification(json)
            }
        }
    }

    /**
     * Does nothing unless the data has "appPackageName"; missing "title" or "desc" show as the
     * text "null" because of the "" + concatenation.
     */
    fun openStore(context: Context?, remoteMessage: RemoteMessage) {
        // app_package_name if want to open your app otherwise can change with other market url
        if (remoteMessage.data.containsKey("appPackageName")) {
            val appPackageName = remoteMessage.data["appPackageName"]
            val uriIntent = try {
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
            } catch (e: ActivityNotFoundException) {
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
            }

            // Request code 0 with FLAG_ONE_SHOT lets the store intent fire only once.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, uriIntent, PendingIntent.FLAG_ONE_SHOT
            )
            val notification: Notification
            val bigText: NotificationCompat.BigTextStyle? = null


            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notification = NotificationCompat.Builder(applicationContext, "default")
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle("" + remoteMessage.data["title"])
                .setContentText("" + remoteMessage.data["desc"])
                .setStyle(bigText)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .setContentIntent(pendingIntent)
                .setLights(Color.RED, 3000, 3000).build()

            // The fixed id 1 makes each new update notification replace the previous one.
            mNotificationManager.notify(1 , notification)
        }
    }

    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        // Only persists the token locally.
        UserPreferences.setToken(this, token)
    }

    private fun sendNotification(json: JsonObject?) {
        val action = json?.get("action")
        // String?.equals returns false on null, so with no action all three flags are false.
        val isOffer = action?.asString.equals("offer", ignoreCase = true)
        val isComment = action?.asString.equals("comment", ignoreCase = true)
        val isReply = action?.asString.equals("reply", ignoreCase = true)
        val isNull = action == null

        var notificationId: Int = 0
        var chatId: String = ""
        var commentId: String = ""
        var isFromOffers = false
        var chat: Chat? = null
        if (isNull) {
            chat = NotificationIntentUtil.createChat(json)
            chatId = "${chat?.chatId}"
            // Hashing the chat id makes later messages from the same chat replace its
            // notification; a null chat gives the id of the string "null".
            notificationId = chatId.hashCode()
        } else {
            notificationId = AppPreferences.getNotificationId(this)
            // action_id is kept only for offer, comment and reply, and is later compared against
            // the open offer or reply screen; a missing value becomes "null".
            commentId = if (isOffer || isComment || isReply) {
                json?.get("action_id")?.asString.toString()
            } else {
                ""
            }
            isFromOffers = isOffer
        }

        val intent: Intent? = NotificationIntentUtil.getIntent(this, json)
        if (isComment || isReply) {
            // Comment and reply intents carry EXTRA_BOOLEAN = true.
            intent?.putExtra("com.tormevex.dalel.EXTRA_BOOLEAN", true)
        }
        // intent!! throws if no intent could be built; the notificationId request code with
        // FLAG_UPDATE_CURRENT makes a repeated id reuse the pending intent with fresh extras.
        val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(this)
            .addNextIntentWithParentStack(intent!!)
            .getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT)

        val imageUrl: String? = json?.get("image")?.asString
        val isMessageEnabled = SettingSharedPreferences.getMessageNotificationStatus(this)
        val isAppEnabled = SettingSharedPreferences.getAppNotificationStatus(this)
        // A missing "sound" field counts as sound on
        val isSoundEnabled = (json?.get("sound")?.asInt ?: 1) == 1
        val to: Uri? = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://" + applicationContext.packageName + "/" + R.raw.swiftly
        )


        // message content setup
        val message = if (isNull) {
            val body = json?.get("body")?.asString
            // A chat message with an empty body is shown as the photo string.
            if (body.isNullOrEmpty()) getString(R.string.photo) else body
        } else {
            // Arabic shows "body"; any other language prefers "body_en" and falls back to "body".
            if (SettingSharedPreferences.getDefaultLanguage(this) == "ar") json?.get("body")?.asString else json?.get(
                "body_en"
            )?.asString ?: json?.get("body")?.asString
        }


        // app notification setup
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, "default")
                .setSmallIcon(R.drawable.ic_app_notification)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setContentTitle(json?.get("title")?.asString)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)

        // The check matches the substrings "jpg", "png" or "jpeg" anywhere in the URL, not only at
        // its end.
        if (imageUrl != null && (imageUrl.contains("jpg") || imageUrl.contains("png") || imageUrl.contains("jpeg"))) {
            try {
                // submit().get() blocks until Glide loads the bitmap; only ExecutionException is
                // caught, and on it the notification goes out without a large icon.
                val bitmap = Glide.with(this).asBitmap().load(imageUrl)
                    .apply(RequestOptions.circleCropTransform()).submit().get()
                if (bitmap != null) {
                    notificationBuilder.setLargeIcon(bitmap)
                }
            } catch (e: ExecutionException) {
                Log.w("Notifications ", e.message.toString())
            }
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The ids of the currently open chat screens are read from static fields.
        val currentChatId = UserChatActivity.chatId
        val currentBusinessChatId = BusinessChatActivity.chatId
        val defaultChannel = "default"
        val customChannel = "custom_channel"
        val muteChannel = "mute"

        if (isNull) {
            // Shows the notification unless the visible chat screen has this chatId, e.g. a user
            // chat open on "42" swallows a message for "42", and the counters are not touched.
            if ((!BaseApplication.isBusinessChatVisible && !BaseApplication.isUserChatVisible) ||
                (BaseApplication.isBusinessChatVisible && currentBusinessChatId != chatId) ||
                (BaseApplication.isUserChatVisible && currentChatId != chatId)
            ) {
                //show notification
                if (chat?.activityOwner != json?.get("receiverId")?.asString) {
                    AppPreferences.setUserMessageCount(this)
                } else {
                    val activitiesID = chat?.activitiesID!!
                    val previousChatsCount = BusinessNotificationCountUtil.getPreviousChatsCount(this) ?: hashMapOf()
                    previousChatsCount[activitiesID] = previousChatsCount[activitiesID]?.plus(1) ?: 1
                    AppPreferences.setBusinessMessageCount(this, Gson().toJson(previousChatsCount))
                }

                // With message notifications off, sound is cleared and the mute channel is used;
                // on API 26+ the channel's own settings decide the sound.
                notificationBuilder.setSound(if (!isMessageEnabled) null else to)
                    .setChannelId(if (!isMessageEnabled) muteChannel else customChannel)
                notificationManager.notify(
                    notificationId,
                    notificationBuilder.build()
                )
            }
        } else {
            // Non-chat sound needs both the app setting and the payload's sound flag; comments and
            // replies use the custom channel.
            if (isAppEnabled && isSoundEnabled) {
                notificationBuilder.setSound(to)
                    .setChannelId(if (isComment || isReply) customChannel else defaultChannel)
            } else {
                notificationBuilder.setSound(null)
                    .setChannelId(muteChannel)
            }

            // Actions other than offer, comment and reply are always shown.
            if (!isFromOffers && !(isComment || isReply)) {
                notificationManager.notify(
                    notificationId,
                    notificationBuilder.build()
                )
            } else {
                // Suppressed only when the offer or reply screen is showing this same id, e.g.
                // offer "15" open and an offer push for "15".
                if ((!BaseApplication.isOfferVisible && !BaseApplication.isReplyVisible) ||
                    (BaseApplication.isOfferVisible && commentId != OfferDetailActivity.offerId) ||
                    (BaseApplication.isReplyVisible && commentId != ReplyActivity.commentId)
                ) {
                    notificationManager.notify(
                        notificationId,
                        notificationBuilder.build()
                    )
                }
            }

            // Called for every non-chat message, including those suppressed above.
            AppPreferences.setNotificationCount(this)
        }
    }
}
