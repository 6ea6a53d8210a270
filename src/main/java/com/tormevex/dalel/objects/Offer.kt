/*
 * Models an offer as Gson maps it from JSON keys and lets it travel between Android components as
 * a Parcelable. Gson fills the annotated fields by name. The parcel constructor and writeToParcel
 * move most of the fields through a Parcel in one fixed order, after the superclass's own portion,
 * and CREATOR rebuilds instances from that stream. copyOffer overwrites an existing instance field
 * by field from another. Only Gson fills ad and offerComments, since neither the parcel code nor
 * copyOffer touches them.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Offer : BaseObject, Parcelable {

    @Expose
    @SerializedName(value = "id")
    var id: String = ""

    @Expose
    @SerializedName(value = "activity_id")
    var activityId: String? = null

    @Expose
    @SerializedName(value = "activity_name")
    var activityName: String? = null

    @Expose
    @SerializedName(value = "logo")
    var logo: String? = null

    @Expose
    @SerializedName(value = "premium")
    var premium: String? = null

    @Expose
    @SerializedName(value = "description")
    var description: String? = null

    @Expose
    @SerializedName(value = "offer_type")
    var offerType: String? = null

    @Expose
    @SerializedName(value = "added_on")
    var addedOn: String? = null

    @Expose
    @SerializedName(value = "total_comments")
    var comments: Int = 0

    @Expose
    @SerializedName(value = "total_likes")
    var likes: Int = 0

    @Expose
    @SerializedName(value = "user_id")
    var userId: String? = null

    @Expose
    @SerializedName(value = "offer_photos")
    var offerPhotos: List<OfferPhoto>? = null

    @Expose
    @SerializedName(value = "like")
    var like: Int = 0

    @Expose
    @SerializedName(value = "following")
    var following: Int = 0

    @Expose
    @SerializedName(value = "file_url")
    var fileUrl: String? = null

    @Expose
    @SerializedName(value = "phone_1")
    var phone1: String? = null

    @Expose
    @SerializedName(value = "phone_2")
    var phone2: String? = null

    @Expose
    @SerializedName(value = "total_users")
    var totalRatingUsers: String = "0"

    @Expose
    @SerializedName(value = "average_rating")
    var averageRating: Float = 0f

    @Expose
    @SerializedName(value = "youtube_link")
    var youtubeLink: String = ""

    @Expose
    @SerializedName(value = "ads")
    var ad: Ad? = null

    @Expose
    @SerializedName(value = "offer_comments")
    var offerComments: List<OfferComment>? = null

    constructor()

    /**
     * Reads values in exactly the order writeToParcel writes them, after super(parcel) has taken
     * the superclass's portion. Reordering either side shifts every later value into the wrong
     * field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Calling toString() on a null read yields the text "null", so id, youtubeLink and
        // totalRatingUsers are never null after unparcelling.
        id = parcel.readString().toString()
        activityId = parcel.readString()
        activityName = parcel.readString()
        logo = parcel.readString()
        premium = parcel.readString()
        description = parcel.readString()
        offerType = parcel.readString()
        addedOn = parcel.readString()
        comments = parcel.readInt()
        likes = parcel.readInt()
        userId = parcel.readString()

        // Returns null when writeTypedList was given a null list, so a missing photo list stays
        // missing after the round trip.
        offerPhotos = parcel.createTypedArrayList(OfferPhoto.CREATOR)
        like = parcel.readInt()
        following = parcel.readInt()

        youtubeLink = parcel.readString().toString()
        fileUrl = parcel.readString()

        phone1 = parcel.readString()
        phone2 = parcel.readString()
        totalRatingUsers = parcel.readString().toString()
        averageRating = parcel.readFloat()
    }

    /**
     * Every call is null-safe, so a null dest writes nothing at all.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        dest?.writeString(id)
        dest?.writeString(activityId)
        dest?.writeString(activityName)
        dest?.writeString(logo)
        dest?.writeString(premium)
        dest?.writeString(description)
        dest?.writeString(offerType)
        dest?.writeString(addedOn)
        dest?.writeInt(comments)
        dest?.writeInt(likes)
        dest?.writeString(userId)
        dest?.writeTypedList(offerPhotos)
        dest?.writeInt(like)
        dest?.writeInt(following)
        dest?.writeString(youtubeLink)
        dest?.writeString(fileUrl)
        dest?.writeString(phone1)
        dest?.writeString(phone2)
        dest?.writeString(totalRatingUsers)
        dest?.writeFloat(averageRating)
    }

    /**
     * Returning 0 declares that no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Copies in place every field that the parcel carries. offerPhotos ends up as the same list
     * object, so later changes to it show in both offers, and ad and offerComments keep this
     * instance's current values.
     */
    fun copyOffer(offer: Offer) {
        id = offer.id
        activityId = offer.activityId
        activityName = offer.activityName
        logo = offer.logo
        premium = offer.premium
        description = offer.description
        offerType = offer.offerType
        addedOn = offer.addedOn
        comments = offer.comments
        likes = offer.likes
        userId = offer.userId
        offerPhotos = offer.offerPhotos
        like = offer.like
        following = offer.following
        youtubeLink = offer.youtubeLink
        fileUrl = offer.fileUrl
        phone1 = offer.phone1
        phone2 = offer.phone2
        totalRatingUsers = offer.totalRatingUsers
        averageRating = offer.averageRating
    }

    /**
     * Lists only a subset of the fields, leaving out premium, userId, the phones, the rating
     * values, fileUrl and youtubeLink.
     */
    override fun toString(): String {
        return "Offer(id=$id, activityId=$activityId, activityName=$activityName, logo=$logo, description=$description, offerType=$offerType, addedOn=$addedOn, comments=$comments, likes=$likes, offerPhotos=$offerPhotos, offerComments=$offerComments, isLiked=$like)"
    }

    /**
     * Naming the companion CREATOR exposes it to Java as a static CREATOR field, which is where
     * Parcelable unmarshalling looks for the factory.
     */
    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            // Every slot starts as null for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
