/*
 * Models one photo of an offer, built only from a Parcel. The primary constructor hands the parcel
 * to the superclass first, then the init block reads id, offerId and photo in the order
 * writeToParcel writes them.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfferPhoto(parcel: Parcel) : BaseObject(parcel), Parcelable {
    @Expose
    @SerializedName(value = "id")
    var id: String? = null

    @Expose
    @SerializedName(value = "offer_id")
    var offerId: String? = null

    @Expose
    @SerializedName(value = "photo")
    var photo: String? = null

    /**
     * This block runs after the null initializers above, because Kotlin runs property initializers
     * and init blocks in declaration order. Moving it above the properties would let them reset
     * the values to null.
     */
    init {
        id = parcel.readString()
        offerId = parcel.readString()
        photo = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        dest?.writeString(id)
        dest?.writeString(offerId)
        dest?.writeString(photo)
    }

    override fun toString(): String {
        return "OfferPhoto(id=$id, offerId=$offerId, photo=$photo)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferPhoto> {
        override fun createFromParcel(parcel: Parcel): OfferPhoto {
            return OfferPhoto(parcel)
        }

        override fun newArray(size: Int): Array<OfferPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
