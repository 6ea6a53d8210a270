/*
 * Holds one answer to a question, with its author's name and photo and its vote counts, as parsed
 * by Gson and passed as a Parcelable. BaseObject writes and reads its part first. Then seven
 * strings and two ints follow in one fixed order in both writeToParcel and the Parcel constructor,
 * and CREATOR rebuilds instances through that constructor.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Answer : BaseObject, Parcelable {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("quest_id")
    @Expose
    var questId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("answer")
    @Expose
    var answer: String? = null

    @SerializedName("added_on")
    @Expose
    var addedOn: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("profile_photo")
    @Expose
    var profilePhoto: String? = null

    /**
     * Stays 0 when the JSON lacks total_votes, because the no-arg constructor sets the default
     * before Gson fills in fields.
     */
    @SerializedName("total_votes")
    @Expose
    var totalVotes = 0

    @SerializedName("voted")
    @Expose
    var voted = 0

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readString()
        questId = parcel.readString()
        userId = parcel.readString()
        answer = parcel.readString()
        addedOn = parcel.readString()
        name = parcel.readString()
        profilePhoto = parcel.readString()
        // The two ints come last and are read with readInt in the order they were written; reading
        // a string here instead would shift every later value.
        totalVotes = parcel.readInt()
        voted = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(questId)
        parcel.writeString(userId)
        parcel.writeString(answer)
        parcel.writeString(addedOn)
        parcel.writeString(name)
        parcel.writeString(profilePhoto)
        parcel.writeInt(totalVotes)
        parcel.writeInt(voted)
    }

    /**
     * Returns 0 because the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
