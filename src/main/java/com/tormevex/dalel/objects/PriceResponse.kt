/*
 * Gson-mapped reply with a status flag, a message, price packages and two balances.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PriceResponse {
    @Expose
    @SerializedName("msg")
    var msg: String? = null
    @Expose
    @SerializedName("status")
    var status: Boolean = false
    @Expose
    @SerializedName("packages")
    var packages: List<Price>? = null

    /**
     * Nullable, so a JSON null here yields null, while EgpBalance keeps 0.
     */
    @Expose
    @SerializedName("my_balance")
    var myBalance: Int? = 0

    @Expose
    @SerializedName("egp_balance")
    var EgpBalance: Int = 0
}
