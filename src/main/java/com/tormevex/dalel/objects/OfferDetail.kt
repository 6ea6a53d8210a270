/*
 * Gson target for a JSON object carrying a status flag, a message and one offer.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfferDetail {
    @Expose
    @SerializedName(value = "status")
    var status: Boolean = false
    @Expose
    @SerializedName(value = "msg")
    var msg: String? = null
    @Expose
    @SerializedName(value = "offer")
    var offer: Offer? = null
}
