/*
 * Wraps an ad list response: a message, a status flag, and the ads under the JSON key "slider".
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("status")
    @Expose
    var isStatus = false

    @SerializedName("slider")
    @Expose
    var ads: List<Ad>? = null
}
