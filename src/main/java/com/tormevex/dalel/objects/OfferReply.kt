/*
 * Holds one reply from an offer's comment thread, filled by Gson from the JSON keys in
 * @SerializedName and passed between Android components as a Parcelable. The parcel constructor
 * and writeToParcel must move the same fields in the same order, with the base class's part first
 * in both directions. toJson and fromJson turn the object into JSON text and back with a plain
 * Gson instance.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

class OfferReply : BaseObject, Parcelable {
    @Expose
    @SerializedName("id")
    var id = ""

    @Expose
    @SerializedName("comment_id")
    var commentId: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: String? = null

    @Expose
    @SerializedName("reply")
    var reply: String? = null

    @Expose
    @SerializedName("added_on")
    var addedOn: String? = null

    @Expose
    @SerializedName("photo")
    var photo: String? = null

    @Expose
    @SerializedName("profile_photo")
    var avatar: String? = null

    @Expose
    @SerializedName("user_name")
    var userName: String? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // String.valueOf turns a null read from the parcel into the text "null", so id stays
        // non-null.
        id = java.lang.String.valueOf(parcel.readString())
        commentId = parcel.readString()
        userId = parcel.readString()
        reply = parcel.readString()
        addedOn = parcel.readString()
        photo = parcel.readString()
        avatar = parcel.readString()
        userName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(commentId)
        parcel.writeString(userId)
        parcel.writeString(reply)
        parcel.writeString(addedOn)
        parcel.writeString(photo)
        parcel.writeString(avatar)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "OfferReply(id='$id', commentId=$commentId, userId=$userId, reply=$reply, addedOn=$addedOn, photo=$photo, avatar=$avatar, userName=$userName)"
    }

    fun toJson(): String {
        // A plain Gson() does not filter on @Expose, so every non-transient field is written,
        // annotated or not.
        val gson = Gson()
        val json = gson.toJson(this)
        return JSONObject(json).toString()
    }

    companion object {
        fun fromJson(jsonString: String): OfferReply {
            val gson = Gson()
            // The anonymous TypeToken subclass captures OfferReply as the type Gson builds from
            // the text.
            val type = object : TypeToken<OfferReply>() {

            }.type
            return gson.fromJson(jsonString, type)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OfferReply> = object : Parcelable.Creator<OfferReply> {
            override fun createFromParcel(parcel: Parcel): OfferReply {
                return OfferReply(parcel)
            }

            override fun newArray(size: Int): Array<OfferReply?> {
                return arrayOfNulls(size)
            }
        }

    }
}
