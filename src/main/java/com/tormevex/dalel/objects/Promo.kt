/*
 * Gson model of one discount code. The id, code, discount and usage date stay strings, while
 * status is an Int.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A discount code handed to a user; status is 0 free, 1 ready, 2 used or 3 expired.
 */
class Promo : BaseObject() {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("code")
    var code: String? = null

    @Expose
    @SerializedName("discount")
    var discountPercent: String? = null

    @Expose
    @SerializedName("used_on")
    var usedOn: String? = null

    /**
     * Defaults to 0, so a reply without status reads as free.
     */
    @Expose
    @SerializedName("status")
    var status: Int = 0
}
