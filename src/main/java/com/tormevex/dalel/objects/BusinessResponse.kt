/*
 * Wraps the response for one viewed activity: a message, a status flag, the WorkDetail parsed from
 * "view_activity", and totalOffers, which stays 0 when the JSON omits it.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BusinessResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("status")
    @Expose
    var isStatus = false

    @SerializedName("view_activity")
    @Expose
    var workDetail: WorkDetail? = null

    @SerializedName("total_offers")
    @Expose
    var totalOffers = 0

}
