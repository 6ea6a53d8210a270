package com.tormevex.dalel.repository.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Kiosk payment through the payment gateway: an auth token, an order, a payment key, then a kiosk
 * payment whose bill reference the customer pays at a shop. The gateway address and API key come
 * from the system properties dalel.gateway.url and dalel.gateway.key.
 */
class AcceptPaymentApi @Inject constructor(private val api: ApiService) {

    private val baseUrl = System.getProperty("dalel.gateway.url", "http://127.0.0.1:18080/gateway/")

    fun getPaymentCode(amountCents: Int): Observable<Int> {
        val auth = JsonObject().apply { addProperty("api_key", System.getProperty("dalel.gateway.key", "")) }
        return api.getPaymentAuthToken(baseUrl + "auth/tokens", json(auth))
            .map { it.get("token").asString }
            .flatMap { token ->
                val order = JsonObject().apply {
                    addProperty("auth_token", token)
                    addProperty("delivery_needed", false)
                    addProperty("amount_cents", amountCents)
                    addProperty("currency", CURRENCY)
                    add("items", JsonArray())
                }
                api.createPaymentOrder(baseUrl + "ecommerce/orders", json(order))
                    .flatMap { createdOrder ->
                        val key = JsonObject().apply {
                            addProperty("auth_token", token)
                            addProperty("amount_cents", amountCents)
                            addProperty("expiration", KEY_EXPIRATION_SECONDS)
                            addProperty("order_id", createdOrder.get("id").asString)
                            addProperty("currency", CURRENCY)
                        }
                        api.generatePaymentKey(baseUrl + "acceptance/payment_keys", json(key))
                    }
            }
            .flatMap { paymentKey ->
                val payment = JsonObject().apply {
                    add("source", JsonObject().apply {
                        addProperty("identifier", "AGGREGATOR")
                        addProperty("subtype", "AGGREGATOR")
                    })
                    addProperty("payment_token", paymentKey.get("token").asString)
                }
                api.payWithKosh(baseUrl + "acceptance/payments/pay", json(payment))
            }
            .map { it.getAsJsonObject("data").get("bill_reference").asInt }
    }

    private fun json(body: JsonObject): RequestBody =
        RequestBody.create(MediaType.parse("application/json"), body.toString())

    companion object {
        private const val CURRENCY = "EGP"
        private const val KEY_EXPIRATION_SECONDS = 24 * 60 * 60
    }
}
