/*
 * Runs one payment against the gateway as a chain of four HTTP calls, each needing the answer of
 * the one before. The API key buys an auth token. The token creates an order. Token and order id
 * buy a payment key that carries the billing data. The key's token then pays from the given
 * source. getPaymentCode and payWithCard differ only in the source object they hand to pay. An
 * error in any step ends the whole Observable with that error, and no later call is made.
 */
package com.tormevex.dalel.repository.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Profile
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Payment through the payment gateway: an auth token, an order, a payment key with the billing
 * data, then a kiosk payment whose bill reference the customer pays at a shop, or a card payment
 * whose answer the gateway gives at once. The gateway address and API key come from the system
 * properties dalel.gateway.url and dalel.gateway.key.
 */
class AcceptPaymentApi @Inject constructor(private val api: ApiService) {

    /**
     * Read once per instance. Endpoint paths such as "auth/tokens" are appended with no separator,
     * so the value must end in "/".
     */
    private val baseUrl = System.getProperty("dalel.gateway.url", "http://127.0.0.1:18080/gateway/")

    /**
     * The kiosk source sends no profile, so every billing field goes out as "NA". The answer's
     * data.bill_reference is read as an Int. If data or the field is missing, the read throws
     * inside map and the stream ends with that error.
     */
    fun getPaymentCode(amountCents: Int): Observable<Int> =
        pay(amountCents, null, JsonObject().apply {
            addProperty("identifier", "AGGREGATOR")
            addProperty("subtype", "AGGREGATOR")
        }).map { it.getAsJsonObject("data").get("bill_reference").asInt }

    /** Pays with the card; the gateway's answer tells whether it was paid ("success") and why not ("data.message"). */
    fun payWithCard(amountCents: Int, cardNumber: String, billing: Profile?): Observable<JsonObject> =
        pay(amountCents, billing, JsonObject().apply {
            addProperty("identifier", cardNumber)
            addProperty("subtype", "CARD")
        })

    /**
     * The order call sits inside the token's flatMap so that the token is still in scope for the
     * payment-key body. The final flatMap needs only the key.
     */
    private fun pay(amountCents: Int, billing: Profile?, source: JsonObject): Observable<JsonObject> {
        // The key is read from the system properties on every payment, not kept between calls.
        val auth = JsonObject().apply { addProperty("api_key", System.getProperty("dalel.gateway.key", "")) }
        return api.getPaymentAuthToken(baseUrl + "auth/tokens", json(auth))
            .map { it.get("token").asString }
            .flatMap { token ->
                val order = JsonObject().apply {
                    addProperty("auth_token", token)
                    addProperty("delivery_needed", false)
                    // The amount is in the smallest unit of the currency, so 150 EGP is sent as
                    // 15000.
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
                            // The order id is taken from the created order's "id" field and sent
                            // as a string.
                            addProperty("order_id", createdOrder.get("id").asString)
                            addProperty("currency", CURRENCY)
                            add("billing_data", billingData(billing))
                        }
                        api.generatePaymentKey(baseUrl + "acceptance/payment_keys", json(key))
                    }
            }
            .flatMap { paymentKey ->
                val payment = JsonObject().apply {
                    add("source", source)
                    addProperty("payment_token", paymentKey.get("token").asString)
                }
                // The same pay endpoint serves kiosk and card payments. Only the source object
                // decides which kind of payment this is.
                api.payWithKosh(baseUrl + "acceptance/payments/pay", json(payment))
            }
    }

    /** The user's profile as the gateway's billing data; "NA" stands for what the app does not know. */
    private fun billingData(profile: Profile?): JsonObject {
        // limit = 2 keeps everything after the first space as the last name. "first second third"
        // gives "first" and "second third". A one-word or missing name leaves last_name null,
        // which later becomes "NA".
        val names = profile?.name.orEmpty().trim().split(" ", limit = 2)
        val known = mapOf(
            "first_name" to names[0], "last_name" to names.getOrNull(1), "email" to profile?.email,
            "phone_number" to profile?.cCode.orEmpty() + profile?.mobile.orEmpty(), "street" to profile?.address
        )
        return JsonObject().apply {
            (known.keys + listOf("apartment", "floor", "building", "city", "country", "state", "postal_code", "shipping_method"))
                .forEach { addProperty(it, known[it]?.takeIf { value -> value.isNotBlank() } ?: "NA") }
        }
    }

    /**
     * Every gateway body is the JsonObject's toString text, sent as application/json.
     */
    private fun json(body: JsonObject): RequestBody =
        RequestBody.create(MediaType.parse("application/json"), body.toString())

    companion object {
        private const val CURRENCY = "EGP"
        // 24 * 60 * 60 = 86400 seconds, so the payment key stays valid for one day.
        private const val KEY_EXPIRATION_SECONDS = 24 * 60 * 60
    }
}
