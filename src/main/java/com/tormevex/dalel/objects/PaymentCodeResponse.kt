/*
 * Gson-mapped reply holding a status flag, a message and a list of payment codes that stays null
 * when "payment_codes" is absent.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentCodeResponse {
    @Expose
    @SerializedName("status")
    var status: Boolean = false

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("payment_codes")
    var paymentCodes: List<PaymentCode>? = null
}
