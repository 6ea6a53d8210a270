/*
 * Models an offer impression record that Gson maps and that passes between components as a
 * Parcelable. Every field is a nullable string, including total, and the parcel constructor reads
 * back what writeToParcel writes, in the same order, after the superclass portion.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfferImpression : BaseObject, Parcelable {

    @Expose
    @SerializedName(value = "id")
    var id: String? = null

    @Expose
    @SerializedName(value = "type_id")
    var typeId: String? = null

    @Expose
    @SerializedName(value = "total")
    var total: String? = null

    @Expose
    @SerializedName(value = "title_en")
    var titleEn: String? = null

    @Expose
    @SerializedName(value = "title_ar")
    var titleAr: String? = null

    @Expose
    @SerializedName(value = "desc_en")
    var descEn: String? = null

    @Expose
    @SerializedName(value = "desc_ar")
    var descAr: String? = null

    constructor()

    /**
     * Seven strings follow the superclass data, and since all have the same type, swapping any two
     * reads would silently exchange their values.
     */
    constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readString()
        typeId = parcel.readString()
        total = parcel.readString()
        titleEn = parcel.readString()
        titleAr = parcel.readString()
        descEn = parcel.readString()
        descAr = parcel.readString()
    }

    /**
     * A null field is written as a null string and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(typeId)
        parcel.writeString(total)
        parcel.writeString(titleEn)
        parcel.writeString(titleAr)
        parcel.writeString(descEn)
        parcel.writeString(descAr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Java sees a static CREATOR field for unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<OfferImpression> {
        override fun createFromParcel(parcel: Parcel): OfferImpression {
            return OfferImpression(parcel)
        }

        override fun newArray(size: Int): Array<OfferImpression?> {
            return arrayOfNulls(size)
        }
    }
}
