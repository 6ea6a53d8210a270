/*
 * Carries one discount record two ways: Gson fills its fields from JSON by their serialized names,
 * and the Parcelable methods flatten it into a Parcel and rebuild it. Every mapped field is a
 * nullable String, including the points and percent values, so nothing here checks or converts
 * numbers. Parceling builds on BaseObject: its data goes first through the super calls, then these
 * seventeen strings in one fixed order.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Discount : BaseObject, Parcelable {

    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("activity_id")
    @Expose
    var activityId: String? = null
    @SerializedName("user_debit_points")
    @Expose
    var userDebitPoints: String? = null
    @SerializedName("activity_credit_points")
    @Expose
    var activityCreditPoints: String? = null
    @SerializedName("image")
    @Expose
    var image: String? = null
    @SerializedName("added_on")
    @Expose
    var addedOn: String? = null
    @SerializedName("status")
    @Expose
    var status: String? = null
    @SerializedName("area_id")
    @Expose
    var areaId: String? = null
    /**
     * Has no serialized name and is neither written to nor read from the parcel, so a copy rebuilt
     * from a parcel always holds false.
     */
    val getLocalCode: Boolean = false
    @SerializedName("notes")
    @Expose
    var notes: String? = null
    @SerializedName("notes_ar")
    @Expose
    var notesAr: String? = null
    /**
     * The JSON key is "discount" while the property is discountPercent, so the mapping depends on
     * the annotation, not the property name.
     */
    @SerializedName("discount")
    @Expose
    var discountPercent: String? = null
    @SerializedName("discount_expiry")
    @Expose
    var discountExpired: String? = null
    @SerializedName("code")
    @Expose
    var code: String? = null
    @SerializedName("valid_till")
    @Expose
    var validTill: String? = null
    @SerializedName("valid_msg")
    @Expose
    var validMessage: String? = null
    @SerializedName("valid_msg_ar")
    @Expose
    var validMessageAr: String? = null
    @SerializedName("owner_user_id")
    @Expose
    var ownerUserId: String? = null


    /**
     * BaseObject reads its part first, then each string is read in the exact order writeToParcel
     * wrote it. A field added, dropped or moved on one side only shifts every later value into the
     * wrong property.
     */
    constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readString()
        activityId = parcel.readString()
        userDebitPoints = parcel.readString()
        activityCreditPoints = parcel.readString()
        image = parcel.readString()
        addedOn = parcel.readString()
        status = parcel.readString()
        areaId = parcel.readString()
        notes = parcel.readString()
        notesAr = parcel.readString()
        discountPercent = parcel.readString()
        discountExpired = parcel.readString()
        code = parcel.readString()
        validTill = parcel.readString()
        validMessage = parcel.readString()
        validMessageAr = parcel.readString()
        ownerUserId = parcel.readString()
    }

    /**
     * Writes BaseObject's data first, then the strings in the order the Parcel constructor reads
     * them; a null string is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(activityId)
        parcel.writeString(userDebitPoints)
        parcel.writeString(activityCreditPoints)
        parcel.writeString(image)
        parcel.writeString(addedOn)
        parcel.writeString(status)
        parcel.writeString(areaId)
        parcel.writeString(notes)
        parcel.writeString(notesAr)
        parcel.writeString(discountPercent)
        parcel.writeString(discountExpired)
        parcel.writeString(code)
        parcel.writeString(validTill)
        parcel.writeString(validMessage)
        parcel.writeString(validMessageAr)
        parcel.writeString(ownerUserId)
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it is exposed as the static field Android looks up when rebuilding Discount
     * objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            return Discount(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill in.
         */
        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }
}
