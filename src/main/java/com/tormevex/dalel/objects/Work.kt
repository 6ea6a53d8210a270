/*
 * Work is a Gson-mapped summary of an activity that can also be passed as a Parcelable. The
 * private parcel constructor lets BaseObject read its part first, then reads ten fields in the
 * order writeToParcel writes them after its own super call. Outside this class, CREATOR is the
 * only way to rebuild one from a parcel. The messageCount field has no @Expose and is not
 * parcelled, so it resets to zero on unparcelling.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Work : BaseObject, Parcelable {
    @Expose
    @SerializedName("activity_id")
    var activityId: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("premium")
    var premium: Int = 0

    @Expose
    @SerializedName("logo")
    var logo: String? = null

    @Expose
    @SerializedName("following")
    var following: Int = 0

    @Expose
    @SerializedName("followers")
    var followers: String? = null

    @Expose
    @SerializedName("owner_id")
    var ownerId: Int = 0

    @Expose
    @SerializedName("notifications_status")
    var notificationStatus: Int = 0

    @Expose
    @SerializedName("about")
    var about: String? = null

    /**
     * Filled from the JSON key total_offers, and it is the last value in the parcel layout.
     */
    @Expose
    @SerializedName("total_offers")
    var totalOffers : Int = 0
    //Utility
    var messageCount: Int = 0

    //region Parcelization
    private constructor(parcel: Parcel) : super(parcel) {
        // Strings and ints are interleaved here, so a swapped line would read mismatched types and
        // shift every later field.
        activityId = parcel.readString()
        name = parcel.readString()
        premium = parcel.readInt()
        logo = parcel.readString()
        following = parcel.readInt()
        followers = parcel.readString()
        ownerId = parcel.readInt()
        notificationStatus = parcel.readInt()
        about = parcel.readString()
        totalOffers = parcel.readInt()
    }

    /**
     * Each write uses a safe call, so with a null dest the field writes are skipped, though the
     * null is still passed to the superclass writer.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        dest?.writeString(activityId)
        dest?.writeString(name)
        dest?.writeInt(premium)
        dest?.writeString(logo)
        dest?.writeInt(following)
        dest?.writeString(followers)
        dest?.writeInt(ownerId)
        dest?.writeInt(notificationStatus)
        dest?.writeString(about)
        dest?.writeInt(totalOffers)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework locates this companion by the name CREATOR to unparcel Work instances,
     * including arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<Work> {
        override fun createFromParcel(parcel: Parcel): Work {
            return Work(parcel)
        }

        override fun newArray(size: Int): Array<Work?> {
            return arrayOfNulls(size)
        }
    }
}
