/*
 * Holds a chat participant's name, avatar and id and lets Android pass it between components as a
 * Parcelable. Unlike Chat, it does not extend BaseObject.
 */
package com.tormevex.dalel.objects.chat

import android.os.Parcel
import android.os.Parcelable

class ChatUser() :  Parcelable{

    var userName: String? = null
    var userAvatar: String? = null
    var userId: String? = null

    /**
     * Reads userName, userAvatar and userId in the same order writeToParcel writes them.
     * Conversation nests these parcels inside its own, so any change shifts its stream as well.
     */
    constructor(parcel: Parcel) : this() {
        userName = parcel.readString()
        userAvatar = parcel.readString()
        userId = parcel.readString()
    }

    constructor(userName: String, userAvatar: String, userId: String) : this() {
        this.userName = userName
        this.userAvatar = userAvatar
        this.userId = userId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(userAvatar)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ChatUser(userName=$userName, userAvatar=$userAvatar, userId=$userId)"
    }

    companion object CREATOR : Parcelable.Creator<ChatUser> {
        override fun createFromParcel(parcel: Parcel): ChatUser {
            return ChatUser(parcel)
        }

        override fun newArray(size: Int): Array<ChatUser?> {
            return arrayOfNulls(size)
        }
    }


}
