/*
 * Gson-mapped reply holding a status flag, a message and a Profile that stays null when "profile"
 * is absent.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileResponse {
    @Expose
    @SerializedName("status")
    var isStatus: Boolean = false

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("profile")
    var profile: Profile? = null
}
