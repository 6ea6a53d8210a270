/*
 * Gson model of the likes reply: a status flag, a message and the list of UserLike entries.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LikeResponse {
    @SerializedName("status")
    @Expose
    var isStatus = false

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("users")
    @Expose
    var users: List<UserLike>? = null
}
