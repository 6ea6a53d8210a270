/*
 * Gson-mapped reply with a status flag, a message and the Notification records under
 * "notifications".
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationResponse {

    @SerializedName("status")
    @Expose
    var status: Boolean = false
    @SerializedName("msg")
    @Expose
    var msg: String? = null
    @SerializedName("notifications")
    @Expose
    var notifications: List<Notification>? = null

}
