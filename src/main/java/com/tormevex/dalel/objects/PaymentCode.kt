/*
 * Gson model that keeps every field as a string exactly as the server sends it, including the
 * amount, expiration time and status. It takes resourceId from BaseObject so its list row can pick
 * a layout.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A bill reference from the payment gateway, to be paid at a kiosk before expirationTime.
 */
class PaymentCode : BaseObject() {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("code")
    var code: String? = null

    @Expose
    @SerializedName("egp_amount")
    var egpAmount: String? = null

    @Expose
    @SerializedName("expiration_time")
    var expirationTime: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("added_on")
    var addedOn: String? = null
}
