/*
 * Holds one user rating with its text, author name, photo and date, filled by Gson and carried
 * between components as a Parcelable.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Review : BaseObject, Parcelable {
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("profile_photo")
    var profilePhoto: String? = null
    @Expose
    @SerializedName("review")
    var review: String? = null
    /**
     * Starts at 0 until set and goes through the parcel with writeFloat and readFloat.
     */
    @Expose
    @SerializedName("rating")
    var rating: Float = 0.toFloat()
    @Expose
    @SerializedName("added_on")
    var addedOn: String? = null

    constructor()

    /**
     * Reads in the order writeToParcel writes: base part, name, profilePhoto, review, rating,
     * addedOn; a change on one side must be mirrored on the other or later fields shift.
     */
    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString()
        profilePhoto = parcel.readString()
        review = parcel.readString()
        rating = parcel.readFloat()
        addedOn = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(profilePhoto)
        parcel.writeString(review)
        parcel.writeFloat(rating)
        parcel.writeString(addedOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static field Android reads.
     */
    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(parcel)
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }
}
