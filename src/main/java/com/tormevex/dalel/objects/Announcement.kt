package com.tormevex.dalel.objects

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Declares Parcelable but shows no writeToParcel or CREATOR of its own.
 */
class Announcement : BaseObject(), Parcelable {
    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("notification")
    @Expose
    var notification: String? = null

    @SerializedName("notification_en")
    @Expose
    var notificationEn: String? = null

    @SerializedName("read")
    @Expose
    var read: String? = null

    @SerializedName("sent_on")
    @Expose
    var sentOn: String? = null

    @SerializedName("id")
    @Expose
    var id= ""
}
