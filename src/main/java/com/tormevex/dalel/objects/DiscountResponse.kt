/*
 * Gson-mapped reply with a status, a message, a list of Discount and a single Discount read from
 * the "discounts_view" key.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiscountResponse {

    @SerializedName("status")
    @Expose
    var status: Boolean = false
    @SerializedName("msg")
    @Expose
    var msg: String? = null
    @SerializedName("discounts")
    @Expose
    var discounts: List<Discount>? = null
    @SerializedName("discounts_view")
    @Expose
    var discount: Discount? = null

}
