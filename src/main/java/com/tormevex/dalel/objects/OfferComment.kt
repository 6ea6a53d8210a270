/*
 * Models a comment on an offer, with its nested replies, for Gson mapping and Parcel transfer. The
 * parcel constructor and writeToParcel move the same eight fields and the reply list in one order,
 * after the superclass portion, and CREATOR rebuilds comments from a Parcel. fromJson and toJson
 * convert to and from JSON text with a plain Gson instance.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

class OfferComment : BaseObject, Parcelable {
    @Expose
    @SerializedName(value = "id")
    var id: String = ""

    @Expose
    @SerializedName(value = "offer_id")
    var offerId: String? = null

    @Expose
    @SerializedName(value = "user_id")
    var userId: String? = null

    @Expose
    @SerializedName(value = "comment")
    var comment: String? = null

    @Expose
    @SerializedName(value = "added_on")
    var addedOn: String? = null

    @Expose
    @SerializedName(value = "photo")
    var photo: String? = null

    @Expose
    @SerializedName(value = "user_name")
    var userName: String? = null

    @Expose
    @SerializedName(value = "profile_photo")
    var avatar: String? = null

    @Expose
    @SerializedName(value = "replies")
    var replies: List<OfferReply>? = null

    var status: Int = 0

    constructor()

    /**
     * Being private, this constructor is reached only through CREATOR, and its reads must follow
     * writeToParcel's order field for field.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readString().toString()
        offerId = parcel.readString()
        userId = parcel.readString()
        comment = parcel.readString()
        addedOn = parcel.readString()
        photo = parcel.readString()
        userName = parcel.readString()
        avatar = parcel.readString()
        replies = parcel.createTypedArrayList(OfferReply.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(offerId)
        parcel.writeString(userId)
        parcel.writeString(comment)
        parcel.writeString(addedOn)
        parcel.writeString(photo)
        parcel.writeString(userName)
        parcel.writeString(avatar)
        parcel.writeTypedList(replies)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "OfferComment(id='$id', offerId=$offerId, userId=$userId, comment=$comment, addedOn=$addedOn, photo=$photo, avatar=$avatar, userName=$userName, replies=$replies, status=$status)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferComment> = object : Parcelable.Creator<OfferComment> {
            override fun createFromParcel(parcel: Parcel): OfferComment {
                return OfferComment(parcel)
            }

            override fun newArray(size: Int): Array<OfferComment?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The TypeToken gives Gson the target type, and malformed JSON makes Gson throw.
         */
        fun fromJson(jsonString: String): OfferComment {
            val type = object : TypeToken<OfferComment>() {
            }.type
            return Gson().fromJson(jsonString, type)
        }
    }

    fun toJson(): String {
        val gson = Gson()
        // JSONObject parses Gson's output and prints it again, so the returned text is
        // JSONObject's rendering of the same content.
        return JSONObject(gson.toJson(this)).toString()
    }
}
