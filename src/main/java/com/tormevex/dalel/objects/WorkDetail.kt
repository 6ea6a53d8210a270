/*
 * WorkDetail is the full Gson-mapped record of one activity, including contact data, location,
 * counters and its embedded list of Offer objects. It is also Parcelable. The parcel constructor
 * and writeToParcel walk the same 25 fields in the same order, and they mix strings, ints,
 * doubles, a float and a typed list. The constructor delegates to the no-argument constructor and
 * the writer skips the superclass writer, so no BaseObject state is parcelled.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkDetail() : BaseObject(), Parcelable {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("main_category_id")
    var mainCategoryId: String? = null

    @Expose
    @SerializedName("category_id")
    var categoryId: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("premium")
    var premium = 0

    @Expose
    @SerializedName("logo")
    var logo: String? = null

    @Expose
    @SerializedName("about")
    var about: String? = null

    @Expose
    @SerializedName("address")
    var address: String? = null

    @Expose
    @SerializedName("phone_1")
    var phone1: String? = null

    @Expose
    @SerializedName("phone_2")
    var phone2: String? = null

    @Expose
    @SerializedName("working_time")
    var workingTime: String? = null

    @Expose
    @SerializedName("open_on")
    var openOn: String? = null

    @Expose
    @SerializedName("close_on")
    var closeOn: String? = null

    @Expose
    @SerializedName("cover_photo")
    var coverPhoto: String? = null

    @Expose
    @SerializedName("owner_user_id")
    var ownerUserId: String? = null

    @Expose
    @SerializedName("area_id")
    var areaId: String? = null

    @Expose
    @SerializedName("added_on")
    var addedOn: String? = null

    /**
     * If the JSON has no latitude key, this coordinate stays at 0.0, and the same holds for
     * longitude.
     */
    @Expose
    @SerializedName("latitude")
    var latitude: Double = 0.toDouble()

    @Expose
    @SerializedName("longitude")
    var longitude: Double = 0.toDouble()

    @Expose
    @SerializedName("following")
    var following: Int = 0

    @Expose
    @SerializedName("followers")
    var followers: Int = 0

    /**
     * Gson fills this list from a nested JSON array. It stays null when the key is absent.
     */
    @Expose
    @SerializedName("offers")
    var offers: List<Offer>? = null

    @Expose
    @SerializedName("average_rating")
    var averageRating : Float = 0F

    /**
     * This value is kept as text even though it is numeric. The default of "0" applies only when
     * the JSON omits the key.
     */
    @Expose
    @SerializedName("total_users")
    var totalUsers : String = "0"

    @Expose
    @SerializedName("has_discount")
    var hasDiscount : String = "0"

    // Parcelling part
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        mainCategoryId = parcel.readString()
        categoryId = parcel.readString()
        name = parcel.readString()
        premium = parcel.readInt()
        logo = parcel.readString()
        about = parcel.readString()
        address = parcel.readString()
        phone1 = parcel.readString()
        phone2 = parcel.readString()
        workingTime = parcel.readString()
        openOn = parcel.readString()
        closeOn = parcel.readString()
        coverPhoto = parcel.readString()
        ownerUserId = parcel.readString()
        areaId = parcel.readString()
        addedOn = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        following = parcel.readInt()
        followers = parcel.readInt()
        // Offer's companion serves as the Parcelable.Creator here. A list written as null comes
        // back as null, and otherwise a new ArrayList of Offer is built.
        offers = parcel.createTypedArrayList(Offer)
        averageRating = parcel.readFloat()
        // Calling toString on a null read yields the text "null". Since totalUsers and hasDiscount
        // are non-null when written, parcels from this class carry real strings.
        totalUsers = parcel.readString().toString()
        hasDiscount = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mainCategoryId)
        parcel.writeString(categoryId)
        parcel.writeString(name)
        parcel.writeInt(premium)
        parcel.writeString(logo)
        parcel.writeString(about)
        parcel.writeString(address)
        parcel.writeString(phone1)
        parcel.writeString(phone2)
        parcel.writeString(workingTime)
        parcel.writeString(openOn)
        parcel.writeString(closeOn)
        parcel.writeString(coverPhoto)
        parcel.writeString(ownerUserId)
        parcel.writeString(areaId)
        parcel.writeString(addedOn)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(following)
        parcel.writeInt(followers)
        // writeTypedList stores a -1 length marker for a null list, which is what lets
        // createTypedArrayList return null on the read side.
        parcel.writeTypedList(offers)
        parcel.writeFloat(averageRating)
        parcel.writeString(totalUsers)
        parcel.writeString(hasDiscount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkDetail> {
        override fun createFromParcel(parcel: Parcel): WorkDetail {
            return WorkDetail(parcel)
        }

        override fun newArray(size: Int): Array<WorkDetail?> {
            return arrayOfNulls(size)
        }
    }
}
