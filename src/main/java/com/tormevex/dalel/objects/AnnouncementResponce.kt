/*
 * Wraps an announcements response: a message, a status flag, and the list under "announcements",
 * which stays null when the JSON omits it.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AnnouncementResponce {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("status")
    @Expose
    var isStatus = false

    @SerializedName("announcements")
    @Expose
    var announcements: List<Announcement>? = null
}
