/*
 * WorkResponse is a Gson response envelope. It holds Work lists under the keys Activities,
 * premium, myActivities and myFollowing, along with a status flag and a msg text. Any list missing
 * from the JSON stays null.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkResponse {

    @Expose
    @SerializedName("Activities")
    var activities: List<Work>? = null

    @Expose
    @SerializedName("status")
    var isStatus = false

    @Expose
    @SerializedName("premium")
    var premiumActivities: List<Work>? = null

    @Expose
    @SerializedName("myActivities")
    var myActivities: List<Work>? = null

    @Expose
    @SerializedName("myFollowing")
    var followingActivities: List<Work>? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

}
