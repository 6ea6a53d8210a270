/*
 * Handles Firebase in-app message clicks by logging the clicked action's URL at warning level
 * under the "FIAM Listener" tag.
 */
package com.tormevex.dalel.common

import android.util.Log

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

class InMessageClickListener : FirebaseInAppMessagingClickListener {

    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {

        // Determine which URL the user clicked
        val url = action.actionUrl

        // toString lets a missing action URL still be logged, as the text null.
        Log.w("FIAM Listener", url.toString())

        val data = inAppMessage.data
    }

}
