/*
 * Gson-mapped envelope of an offer request: a status flag, a message, one offer and a list of
 * offers under "list_offers", each null when absent.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfferResponse {
    @Expose
    @SerializedName("status")
    var isStatus: Boolean = false

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("offer")
    var offer: Offer? = null

    @Expose
    @SerializedName("list_offers")
    var offers: List<Offer>? = null
}
