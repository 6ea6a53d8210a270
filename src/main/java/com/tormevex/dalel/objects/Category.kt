/*
 * Holds a main category with its names, icon and nested subcategories, as parsed by Gson and
 * passed as a Parcelable. The list is written with writeTypedList and rebuilt with
 * Subcategory.CREATOR, so each Subcategory goes through its own Parcelable code inside this one.
 * BaseObject's part is handled first on both sides.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Category : BaseObject, Parcelable {
    @SerializedName("main_category_id")
    @Expose
    var mainCategoryId = ""

    @SerializedName("main_cat")
    @Expose
    var mainCat: String? = null

    @SerializedName("main_cat_en")
    @Expose
    var mainCatEn: String? = null

    @SerializedName("main_icon")
    @Expose
    var mainIcon: String? = null

    @SerializedName("subcategory")
    @Expose
    var subcategory: MutableList<Subcategory>? = null

    constructor()
    constructor(parcel: Parcel) : super(parcel) {
        // The !! throws if the parcel yields null; writeToParcel always writes the non-null
        // mainCategoryId, so a parcel written by this class has a value here.
        mainCategoryId = parcel.readString()!!
        mainCat = parcel.readString()
        mainCatEn = parcel.readString()
        mainIcon = parcel.readString()
        // A null list written by writeTypedList comes back as null, and an empty list comes back
        // as an empty list.
        subcategory = parcel.createTypedArrayList(Subcategory.CREATOR)
    }

    /**
     * mainCatEn is not included in this text.
     */
    override fun toString(): String {
        return "Category(mainCategoryId='$mainCategoryId'" +
                ", mainCat='$mainCat'" +
                ", mainIcon=$mainIcon" +
                ", subcategory=$subcategory" +
                ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(mainCategoryId)
        parcel.writeString(mainCat)
        parcel.writeString(mainCatEn)
        parcel.writeString(mainIcon)
        parcel.writeTypedList(subcategory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
