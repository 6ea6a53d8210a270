/*
 * Holds a chat's summary record: the ids, names and images of an activity and a user, plus the
 * last message and its time. The object is mutable and can be built empty through the no-argument
 * constructor or filled directly with the eight-argument one. It is passed between Android
 * components as a Parcelable, which Android rebuilds through CREATOR. writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package com.tormevex.dalel.objects.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.Exclude
import com.tormevex.dalel.objects.BaseObject

class Chat() : BaseObject() ,Parcelable {


    var chatId: String? = null
    var activitiesID: String? = null
    var activityName: String? = null
    var activityImage: String? = null
    var activityOwner: String? = null
    var userId: String? = null
    var userName: String? = null
    var userImage: String? = null
    var lastMessage: String? = null
    /**
     * Typed Any so it can take whatever value form arrives here; getSentTime exposes it only when
     * it is a Long.
     */
    var lastDate: Any? = null


    /**
     * Reads the fields in exactly the order writeToParcel writes them: chatId, activityName,
     * activityImage, activityOwner, userId, userImage, userName, activitiesID, lastMessage.
     * Reordering either side shifts every value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        chatId = parcel.readString()
        activityName = parcel.readString()
        activityImage = parcel.readString()
        activityOwner = parcel.readString()
        userId = parcel.readString()
        userImage = parcel.readString()
        userName = parcel.readString()
        activitiesID = parcel.readString()
        lastMessage = parcel.readString()
    }

    constructor(
        id: String?, activityId: String?, name: String?,
        image: String?, activityOwner: String?, userId: String?,
        userName: String?, userImage: String?

    ) : this() {
        this.chatId = id
        this.activitiesID = activityId
        this.activityName = name
        this.activityImage = image
        this.activityOwner = activityOwner
        this.userId = userId
        this.userName = userName
        this.userImage = userImage
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatId)
        parcel.writeString(activityName)
        parcel.writeString(activityImage)
        parcel.writeString(activityOwner)
        parcel.writeString(userId)
        parcel.writeString(userImage)
        parcel.writeString(userName)
        parcel.writeString(activitiesID)
        parcel.writeString(lastMessage)
    }

    override fun describeContents(): Int {
        return 0
    }


    @Exclude
    fun getSentTime(): Long? {
        return lastDate as? Long
    }

    override fun toString(): String {
        return "Chat(chatId=$chatId, activitiesID=$activitiesID, activityName=$activityName, activityImage=$activityImage, " +
                "activityOwner=$activityOwner, userId=$userId, userName=$userName, userImage=$userImage, lastMessage=$lastMessage, " +
                "lastDate=$lastDate)"
    }

    companion object CREATOR : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel): Chat {
            return Chat(parcel)
        }

        override fun newArray(size: Int): Array<Chat?> {
            return arrayOfNulls(size)
        }
    }


}
