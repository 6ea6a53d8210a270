/*
 * Holds one announcement parsed by Gson, with its text in notification and notificationEn, and
 * carries it through Parcels. The Parcel constructor and writeToParcel both handle BaseObject's
 * state first. After that, the same six fields follow in the same order on both sides.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Announcement : BaseObject, Parcelable {
    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("notification")
    @Expose
    var notification: String? = null

    @SerializedName("notification_en")
    @Expose
    var notificationEn: String? = null

    /**
     * read is kept as the raw string from the server and is not converted to a boolean.
     */
    @SerializedName("read")
    @Expose
    var read: String? = null

    @SerializedName("sent_on")
    @Expose
    var sentOn: String? = null

    @SerializedName("id")
    @Expose
    var id= ""

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        userId = parcel.readString()
        notification = parcel.readString()
        notificationEn = parcel.readString()
        read = parcel.readString()
        sentOn = parcel.readString()
        // The elvis operator keeps id non-null if readString yields null.
        id = parcel.readString() ?: ""
    }

    /**
     * super must run first, because the Parcel constructor reads BaseObject's part before these
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(userId)
        parcel.writeString(notification)
        parcel.writeString(notificationEn)
        parcel.writeString(read)
        parcel.writeString(sentOn)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<Announcement> {
        override fun createFromParcel(parcel: Parcel): Announcement {
            return Announcement(parcel)
        }

        override fun newArray(size: Int): Array<Announcement?> {
            return arrayOfNulls(size)
        }
    }
}
