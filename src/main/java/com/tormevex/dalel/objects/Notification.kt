/*
 * Gson-mapped notification record built on BaseObject through its no-argument constructor. Every
 * field is nullable and stays null when its JSON key is absent, and unlike Discount it declares no
 * Parcel reads or writes of its own.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Notification : BaseObject() {
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("user_id")
    @Expose
    var userId: String? = null
    @SerializedName("sender_id")
    @Expose
    var senderId: String? = null
    @SerializedName("sender_name")
    @Expose
    var senderName: String? = null
    @SerializedName("activity_id")
    @Expose
    var activityId: String? = null
    @SerializedName("action")
    @Expose
    var action: String? = null
    @SerializedName("action_en")
    @Expose
    var actionEn: String? = null
    @SerializedName("body")
    @Expose
    var body: String? = null
    @SerializedName("body_en")
    @Expose
    var bodyEn: String? = null
    @SerializedName("sender_logo")
    @Expose
    var senderLogo: String? = null
    @SerializedName("added_on")
    @Expose
    var addedOn: String? = null
    @SerializedName("sender_type")
    @Expose
    var senderType: String? = null
    @SerializedName("notification_type")
    @Expose
    var notificationType: String? = null
    @SerializedName("offer_id")
    @Expose
    var offerId: String? = null
    /**
     * Typed Any? so Gson keeps whatever JSON type arrives: a string stays a String, a number
     * becomes a Double (12 reads as 12.0), and an object becomes a map.
     */
    @SerializedName("comment_id")
    @Expose
    var commentId: Any? = null


}
