/*
 * Posts and removes status bar notifications through the system NotificationManager.
 * createNotification builds either an indeterminate progress notification or a plain text one on
 * the channel named by R.string.channel. It registers that channel on Android 8.0 and later, then
 * posts the notification under the caller's id. cancelNotification removes a posted notification
 * by that same id, and cancelNotifications removes all of them at once.
 */
package com.tormevex.dalel.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.tormevex.dalel.R

object NotificationUtil {
    /**
     * title and message are string resource ids, not text. message is read only when hasProgress
     * is false.
     */
    fun createNotification(context: Context, destinationClass: Class<*>?,
                           id: Int, title: Int, message: Int, icon: Int,onGoing:Boolean,hasProgress:Boolean) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Load intent to open the java class
        val intent = Intent(context, destinationClass)
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the destination forward and
        // closes the activities above it, rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        // Create notification
        val channelID = context.resources.getString(R.string.channel)
        var builder: NotificationCompat.Builder? =null
        // With hasProgress, the notification shows an indeterminate bar and no body text, so the
        // max of 100 and current value of 1 are not drawn. Auto-cancel is off in both branches, so
        // tapping does not dismiss the notification and cancelNotification must remove it.
        if(hasProgress){
            builder = NotificationCompat.Builder(context, channelID)
                .setSmallIcon(icon)
                .setContentTitle(context.resources.getString(title))
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setAutoCancel(false)
                .setContentIntent(pendingIntent)
                .setProgress(100, 1, true)
                .setOngoing(onGoing)
        }else{
            builder = NotificationCompat.Builder(context, channelID)
                .setSmallIcon(icon)
                .setContentTitle(context.resources.getString(title))
                .setContentText(context.resources.getString(message))
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setAutoCancel(false)
                .setContentIntent(pendingIntent)
                .setOngoing(onGoing)
        }

        // Channels exist only from API 26. Creating a channel whose id already exists leaves it
        // unchanged, so repeating this on every call changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelID, "Upload Channel", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Posting again with the same id replaces the earlier notification instead of adding a
        // second one.
        notificationManager.notify(id, builder.build())

    }

    fun cancelNotification(context: Context, notificationId: Int) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }

    fun cancelNotifications(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }
}
