/*
 * Describes a payment method read by Gson from JSON and carried between Android components as a
 * Parcelable. The parcel constructor and writeToParcel move id, name and visible in the same order
 * after the base class's part, so a change to one side must be mirrored in the other.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentMethod : BaseObject, Parcelable {
    @Expose
    @SerializedName("id")
    var id = ""

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("visible")
    var visible: Int = 0

    constructor(parcel: Parcel) : super(parcel) {
        // A null read becomes the text "null" through String.valueOf, keeping id non-null.
        id = java.lang.String.valueOf(parcel.readString())
        name = parcel.readString()
        visible = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(visible)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android reads.
     */
    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }


}
