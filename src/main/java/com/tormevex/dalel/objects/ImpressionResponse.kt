/*
 * Gson-mapped reply holding a status flag, a message and a list of OfferImpression entries, null
 * when that key is absent.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImpressionResponse {

    @SerializedName("status")
    @Expose
    var status: Boolean = false
    @SerializedName("msg")
    @Expose
    var msg: String? = null
    @SerializedName("offer_impressions")
    @Expose
    var offerImpressions: List<OfferImpression>? = null

}
