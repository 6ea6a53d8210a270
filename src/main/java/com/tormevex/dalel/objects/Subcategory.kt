/*
 * Subcategory is a Gson-mapped model that can also cross Android process or component boundaries
 * as a Parcelable. The parcel constructor first lets BaseObject read its own part, then reads the
 * four strings in exactly the order writeToParcel writes them, so both lists must change together.
 * The isChecked flag has no @Expose and is never written to the parcel, so it comes back false
 * after unparcelling.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Subcategory : BaseObject, Parcelable {

    @Expose
    @SerializedName("category_id")
    var categoryId: String = ""

    @Expose
    @SerializedName("subcat_name")
    var subcatName: String? = null

    @Expose
    @SerializedName("subcat_en")
    var subcatNameEn: String? = null

    @Expose
    @SerializedName("icon")
    var subIcon: String? = null

    var isChecked: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // categoryId is non-null, so writeToParcel never writes a null here and the !! assertion
        // holds for parcels this class produced.
        categoryId = parcel.readString()!!
        subcatName = parcel.readString()
        subcatNameEn = parcel.readString()
        subIcon = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(categoryId)
        parcel.writeString(subcatName)
        parcel.writeString(subcatNameEn)
        parcel.writeString(subIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Subcategory(categoryId='$categoryId', subcatName=$subcatName, subIcon=$subIcon, isChecked=$isChecked)"
    }

    companion object CREATOR : Parcelable.Creator<Subcategory> {
        override fun createFromParcel(parcel: Parcel): Subcategory {
            return Subcategory(parcel)
        }

        override fun newArray(size: Int): Array<Subcategory?> {
            return arrayOfNulls(size)
        }
    }
}
