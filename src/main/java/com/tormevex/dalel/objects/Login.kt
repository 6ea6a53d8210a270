/*
 * Holds login details that Gson maps from JSON and copies them through a Parcel. The private
 * constructor reads the fields in exactly the order writeToParcel writes them: four strings, the
 * two ints, then activityOwner.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Login : Parcelable {
    @SerializedName("user_id")
    @Expose
    var userId: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("profile_photo")
    @Expose
    var profilePhoto: String? = null
    @SerializedName("auth_key")
    @Expose
    var authKey: String? = null
    @SerializedName("points")
    @Expose
    var points: Int = 0
    @SerializedName("wal")
    @Expose
    var wal: Int = 0
    /**
     * Non-null type with no initializer; in this code it is assigned only by the Parcel
     * constructor.
     */
    @SerializedName("activity_owner")
    @Expose
    var activityOwner: String

    private constructor(`in`: Parcel) {
        userId = `in`.readString()
        name = `in`.readString()
        profilePhoto = `in`.readString()
        authKey = `in`.readString()
        points = `in`.readInt()
        wal = `in`.readInt()
        // readString() may return null; toString() then stores the four-letter text "null" instead
        // of a null.
        activityOwner = `in`.readString().toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with the Parcel constructor, or every later value lands in the wrong
     * property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(name)
        dest.writeString(profilePhoto)
        dest.writeString(authKey)
        dest.writeInt(points)
        dest.writeInt(wal)
        dest.writeString(activityOwner)
    }

    /**
     * Named CREATOR so Android finds it as the static Parcelable creator; it is the only caller of
     * the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<Login> {
        override fun createFromParcel(parcel: Parcel): Login {
            return Login(parcel)
        }

        override fun newArray(size: Int): Array<Login?> {
            return arrayOfNulls(size)
        }
    }
}
