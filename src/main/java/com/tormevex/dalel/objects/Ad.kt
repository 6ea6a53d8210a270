/*
 * Holds one ad parsed by Gson and lets it pass between Android components as a Parcelable.
 * categoryId and subCategoryId have no serialization annotations, unlike the other fields. Unlike
 * the sibling models, it neither writes nor reads any BaseObject state in its Parcel code. The
 * CREATOR companion rebuilds instances through the Parcel constructor.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Ad : BaseObject, Parcelable {
    @SerializedName("owner_user_id")
    @Expose
    var ownerUserId: String? = null

    @SerializedName("id")
    @Expose
    var id = ""
    var categoryId: String = ""
    var subCategoryId: String = ""

    @SerializedName("ad_photo")
    @Expose
    var adPhoto: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("activity_id")
    @Expose
    var activityId: String? = null


    @SerializedName("area_id")
    @Expose
    var areaId: String? = null

    constructor()
    /**
     * The read order must match writeToParcel exactly. categoryId and subCategoryId
     * are not carried and come back with defaults.
     */
    constructor(parcel: Parcel) : this() {
        // If the parcel holds null, toString() turns it into the text "null" rather than an empty
        // id.
        id = parcel.readString().toString()
        adPhoto = parcel.readString()
        description = parcel.readString()
        activityId = parcel.readString()
        areaId = parcel.readString()
        ownerUserId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(adPhoto)
        parcel.writeString(description)
        parcel.writeString(activityId)
        parcel.writeString(areaId)
        parcel.writeString(ownerUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<Ad> {
        override fun createFromParcel(parcel: Parcel): Ad {
            return Ad(parcel)
        }

        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }
    }
}
