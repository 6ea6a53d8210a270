/*
 * Parcelable price-tier model that Gson fills from the server's JSON. Its parcel holds
 * BaseObject's resourceId, then the five string fields and the selected flag, written and read in
 * the same order.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A price tier for posting an offer; premium "1" means only premium businesses may pick it.
 * selected is local list state and is not sent by the server.
 */
class Cost : BaseObject, Parcelable {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("name_en")
    var nameEn: String? = null

    @Expose
    @SerializedName("points")
    var points: String? = null

    @Expose
    @SerializedName("premium")
    var premium: String? = null

    /**
     * selected has no Gson annotations, yet it is parcelled, so a tier picked in a list stays
     * picked after a Parcel round trip.
     */
    var selected: Boolean = false

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readString()
        name = parcel.readString()
        nameEn = parcel.readString()
        points = parcel.readString()
        premium = parcel.readString()
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nameEn)
        parcel.writeString(points)
        parcel.writeString(premium)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cost> {
        override fun createFromParcel(parcel: Parcel): Cost {
            return Cost(parcel)
        }

        override fun newArray(size: Int): Array<Cost?> {
            return arrayOfNulls(size)
        }
    }
}
