/*
 * UserLike is a Gson-mapped record with five nullable strings, and it round-trips through a Parcel
 * by writing and reading those strings in one fixed order. The parcel constructor delegates to the
 * no-argument constructor, and writeToParcel does not call the superclass writer. So only these
 * five fields travel in the parcel, and nothing from BaseObject does.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserLike() : BaseObject(), Parcelable {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("offer_id")
    var offerId: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: String? = null

    @Expose
    @SerializedName("profile_photo")
    var profilePhoto: String? = null

    @Expose
    @SerializedName("user_name")
    var userName: String? = null

    /**
     * The read order must mirror writeToParcel field for field, since a Parcel is a plain sequence
     * with no field names.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        offerId = parcel.readString()
        userId = parcel.readString()
        profilePhoto = parcel.readString()
        userName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(offerId)
        parcel.writeString(userId)
        parcel.writeString(profilePhoto)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLike> {
        override fun createFromParcel(parcel: Parcel): UserLike {
            return UserLike(parcel)
        }

        override fun newArray(size: Int): Array<UserLike?> {
            return arrayOfNulls(size)
        }
    }

}
