/*
 * Models a conversation between members. It keeps each member's ChatUser details keyed by string,
 * a map of member ids, the last message and its time. The four-argument constructor records two
 * members and sets lastDate to the server-timestamp placeholder. For parcelling, id and
 * lastMessage are written first, then the two maps through private helpers that write a size
 * followed by key-value pairs. Each reader must consume exactly what its writer produced.
 */
package com.tormevex.dalel.objects.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.Exclude
import com.google.firebase.database.ServerValue
import com.tormevex.dalel.objects.BaseObject

class Conversation() : BaseObject(), Parcelable {

    var id: String? = null
    var membersData: HashMap<String, ChatUser>? = null
    /**
     * Each member id maps to true. The map is non-null, so writeMembersId can always write its
     * size. Passing the same id as userOne and userTwo leaves a single entry.
     */
    var membersId: HashMap<String, Boolean> = hashMapOf()
    var lastMessage: String? = null
    /**
     * Holds ServerValue.TIMESTAMP until the database replaces it with the server time in
     * milliseconds, which comes back as a Long when read.
     */
    var lastDate: Any? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        lastMessage = parcel.readString()
        membersData = readMembersDataFromParcel(parcel)
        membersId = readMembersId(parcel)
    }

    constructor(id: String?, membersData: HashMap<String, ChatUser>, userOne: String, userTwo: String) : this() {
        this.id = id
        this.membersData = membersData
        membersId[userOne] = true
        membersId[userTwo] = true
        this.lastDate = ServerValue.TIMESTAMP
    }

    /**
     * The hard cast throws if lastDate is null or is still the timestamp placeholder, so call this
     * only on a conversation read back from the database.
     */
    @Exclude
    fun getSentTime(): Long {
        return lastDate as Long
    }

    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation {
            return Conversation(parcel)
        }

        override fun newArray(size: Int): Array<Conversation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(lastMessage)
        writeMembersDataToParcel(parcel,flags)
        writeMembersId(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Writes -1 for a null map, otherwise the count followed by each key and its ChatUser parcel.
     * For example, two members give 2, key1, user1, key2, user2.
     */
    private fun writeMembersDataToParcel(parcel: Parcel, flags: Int) {
        val map = membersData
        if (map == null) {
            parcel.writeInt(-1) // Represents a null map
        } else {
            parcel.writeInt(map.size) // Number of elements in the map

            for ((key, value) in map) {
                parcel.writeString(key)
                parcel.writeParcelable(value, flags)
            }
        }
    }

    private fun readMembersDataFromParcel(parcel: Parcel): HashMap<String, ChatUser>? {
        val size = parcel.readInt()
        // A negative size marks a null map
        if (size < 0) return null
        val map = HashMap<String, ChatUser>(size)

        for (i in 0 until size) {
            val key = parcel.readString()!!
            val value = parcel.readParcelable<ChatUser>(ChatUser::class.java.classLoader)!!
            map[key] = value
        }

        return map
    }
    /**
     * Unlike membersData, this map has no null marker: the size is used as read, and each Boolean
     * comes from one byte, with nonzero meaning true.
     */
    private fun readMembersId(`in`: Parcel): HashMap<String, Boolean> {
        val size = `in`.readInt()
        val map = HashMap<String, Boolean>(size)

        for (i in 0 until size) {
            val key = `in`.readString()!!
            val value = `in`.readByte() != 0.toByte()
            map[key] = value
        }

        return map
    }

    private fun writeMembersId(dest: Parcel, flags: Int) {

        dest.writeInt(membersId.size)

        for ((key, value) in membersId) {
            dest.writeString(key)
            dest.writeByte(if (value) 1.toByte() else 0.toByte())
        }
    }

    override fun toString(): String {
        return "Conversation(id=$id, membersData=$membersData, membersId=$membersId, lastMessage=$lastMessage, lastDate=$lastDate)"
    }

}
