/*
 * Parcelable user-profile model filled by Gson. Unlike the list models it does not extend
 * BaseObject, so its parcel carries only the eight string fields, cCode first and profilePhoto
 * last, and writeToParcel and the Parcel constructor must keep that exact order.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Profile() : Parcelable {
    @Expose
    @SerializedName("c_code")
    var cCode: String? = null

    @Expose
    @SerializedName("mobile")
    var mobile: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("gender")
    var gender: String? = null

    @Expose
    @SerializedName("birthdate")
    var birthdate: String? = null

    @Expose
    @SerializedName("address")
    var address: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("profile_photo")
    var profilePhoto: String? = null

    /**
     * Chains to the empty primary constructor, then reads each string in the order writeToParcel
     * wrote it; any field may come back null.
     */
    constructor(parcel: Parcel) : this() {
        cCode = parcel.readString()
        mobile = parcel.readString()
        name = parcel.readString()
        gender = parcel.readString()
        birthdate = parcel.readString()
        address = parcel.readString()
        email = parcel.readString()
        profilePhoto = parcel.readString()
    }

    /**
     * A new field must be written here and read at the same position in the Parcel constructor, or
     * every later field shifts by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cCode)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(birthdate)
        parcel.writeString(address)
        parcel.writeString(email)
        parcel.writeString(profilePhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
