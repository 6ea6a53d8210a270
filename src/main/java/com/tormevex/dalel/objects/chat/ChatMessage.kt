/*
 * Represents one chat message, with its sender, receiver, activity and image details, as a mutable
 * object with a no-argument constructor. The convenience constructor fills the message fields and
 * stamps sentTime with TimeUtil's current time, leaving id and image null. equals and hashCode use
 * the same eleven stored fields, so two messages with identical data count as one in sets and
 * maps.
 */
package com.tormevex.dalel.objects.chat

import com.google.firebase.database.Exclude
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.utils.TimeUtil

class ChatMessage() : BaseObject()  {

     var id: String? = null
     var message: String? = null
     var senderId: String? = null
     var senderName: String? = null
     var receiverId: String? = null
     var receivedName: String? = null
     var activityId: String? = null
     var activityImage: String? = null
     var userImage: String? = null
     var image: String? = null
     var sentTime: String? = null

     @Exclude
     var appPhotos:  List<ChatMessage>? = null


    /**
     * The userName argument is stored as senderName. The argument order differs from the field
     * order, with userImage before activityImage and activityId last, so callers must match
     * positions carefully.
     */
    constructor(
        message: String?, senderId: String?
        , receiverId: String?, userName: String?,
        receivedName: String?, userImage: String?,
        activityImage: String?,
        activityId: String?
    ) : this() {
        this.message = message
        this.senderId = senderId
        this.receiverId = receiverId
        this.senderName = userName
        this.receivedName = receivedName
        this.activityId = activityId
        this.activityImage = activityImage
        this.userImage = userImage
        this.sentTime = TimeUtil.getCurrentTime()

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false

        if (id != other.id) return false
        if (message != other.message) return false
        if (senderId != other.senderId) return false
        if (senderName != other.senderName) return false
        if (receiverId != other.receiverId) return false
        if (receivedName != other.receivedName) return false
        if (activityId != other.activityId) return false
        if (activityImage != other.activityImage) return false
        if (userImage != other.userImage) return false
        if (image != other.image) return false
        return sentTime == other.sentTime
    }

    /**
     * Folds the same fields equals checks, multiplying by 31 at each step and using 0 for null, so
     * equal messages always hash equal. For example, a message with only id set hashes to
     * id.hashCode() times 31 to the tenth power, computed in Int arithmetic that wraps on
     * overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (senderId?.hashCode() ?: 0)
        result = 31 * result + (senderName?.hashCode() ?: 0)
        result = 31 * result + (receiverId?.hashCode() ?: 0)
        result = 31 * result + (receivedName?.hashCode() ?: 0)
        result = 31 * result + (activityId?.hashCode() ?: 0)
        result = 31 * result + (activityImage?.hashCode() ?: 0)
        result = 31 * result + (userImage?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (sentTime?.hashCode() ?: 0)
        return result
    }
}
