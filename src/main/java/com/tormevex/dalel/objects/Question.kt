/*
 * Holds a question with its author details, answer count, best answer, answers and an ad, filled
 * by Gson from the keys in @SerializedName. Only seven fields travel through the parcel: id,
 * question, userId, addedOn, name, profilePhoto and totalAnswers, read and written in that order
 * after the base class's part, so a Question rebuilt from a parcel has bestAnswer, answers and ad
 * null. copyOffer copies those same seven fields from another Question.
 */
package com.tormevex.dalel.objects

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Question : BaseObject, Parcelable {

    @Expose
    @SerializedName("total_answers")
    var totalAnswers: Int = 0

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("question")
    var question: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: String? = null

    @Expose
    @SerializedName("added_on")
    var addedOn: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("profile_photo")
    var profilePhoto: String? = null

    @Expose
    @SerializedName("best_answer")
    var bestAnswer: Answer? = null

    @Expose
    @SerializedName("answers")
    var answers: List<Answer>? = null

    @Expose
    @SerializedName("ads")
    var ad: Ad? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readString()
        question = parcel.readString()
        userId = parcel.readString()
        addedOn = parcel.readString()
        name = parcel.readString()
        profilePhoto = parcel.readString()
        // totalAnswers is read last to match writeToParcel, even though it is declared first.
        totalAnswers = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(question)
        parcel.writeString(userId)
        parcel.writeString(addedOn)
        parcel.writeString(name)
        parcel.writeString(profilePhoto)
        parcel.writeInt(totalAnswers)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The best answer, answers and ad of this object are left as they were.
     */
    fun copyOffer(question: Question) {
        this.id = question.id
        this.question = question.question
        this.userId = question.userId
        this.addedOn = question.addedOn
        this.name = question.name
        this.profilePhoto = question.profilePhoto
        this.totalAnswers = question.totalAnswers
    }

    /**
     * Naming the companion CREATOR gives the class the static field Android reads.
     */
    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
