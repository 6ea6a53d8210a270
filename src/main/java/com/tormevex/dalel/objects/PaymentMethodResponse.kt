/*
 * Gson-mapped reply carrying a status flag and the list of payment methods, null when the key is
 * absent.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentMethodResponse {
    @Expose
    @SerializedName("payment_methods")
    var paymentMethods: List<PaymentMethod>? = null

    @Expose
    @SerializedName("status")
    var status: Boolean = false
}
