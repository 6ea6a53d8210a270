/*
 * Gson-mapped reply with two promo lists, a message, a status flag and a balance.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromoResponse {
    @Expose
    @SerializedName("activity_codes")
    var activityCodes: List<Promo>? = null

    @Expose
    @SerializedName("user_codes")
    var userCodes: List<Promo>? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean = false

    /**
     * The Kotlin name differs from the key: this is filled from "new_balance" and is 0 when
     * absent.
     */
    @Expose
    @SerializedName("new_balance")
    var newPoints: Int = 0
}
