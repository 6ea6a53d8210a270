/*
 * Sends payment, transfer, invitation and points requests through an injected ApiService, mostly
 * passing the arguments through unchanged. Two calls reshape data. sendPaymentCode turns an
 * integer amount into a two-decimal string. getPaymentMethod filters the returned methods and
 * attaches a drawable to each before returning them as a list.
 */
package com.tormevex.dalel.repository.remote

import com.google.gson.JsonObject
import com.tormevex.dalel.R
import com.tormevex.dalel.objects.Invitation
import com.tormevex.dalel.objects.PaymentCode
import com.tormevex.dalel.objects.PaymentMethod
import com.tormevex.dalel.objects.PriceResponse
import io.reactivex.Observable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class PaymentApi @Inject constructor(private val api: ApiService) {
    fun getPricesList(userAuth: String, userId: String): Observable<PriceResponse> =
        api.getPrice(userAuth, userId)

    fun pay(authKey: String, userId: String, points: String): Observable<JsonObject> =
        api.pay(authKey, userId, points)

    fun transfer(authKey: String, userId: String, amount: String, networkId: String):
            Observable<JsonObject> = api.transfer(authKey, userId, amount, networkId)

    fun getInvitationCode(authKey: String, userId: String): Observable<Invitation> =
        api.getInvitationCode(authKey, userId)

    fun payForPoints(authKey: String, userId: String, packageId: String): Observable<JsonObject> =
        api.payForPoints(authKey, userId, packageId)

    /**
     * The amount is formatted with the pattern "0.00" and English symbols. For example, 150
     * becomes "150.00", with a dot as the separator whatever the device locale is.
     */
    fun sendPaymentCode(
        authKey: String, userId: String, paymentId: String,
        code: String, expirationTime: String, amount: Int
    ): Observable<JsonObject> =
        api.sendPaymentCode(
            authKey,
            userId,
            paymentId,
            code,
            expirationTime,
            DecimalFormat("0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(amount)
        )

    /**
     * Flattens the response into single methods, keeps those whose visible equals 1 and sets each
     * one's drawable, then gathers them again. toList waits for the source to complete, so one
     * list is emitted only after the request finishes, and that list may be empty.
     */
    fun getPaymentMethod(authKey: String): Observable<List<PaymentMethod>> =
        api.getPaymentMethods(authKey)
            .map { it.paymentMethods }
            .flatMapIterable { it }
            .filter { it.visible == 1 }
            .map { setResourceId(it) }
            .toList()
            .toObservable()

    /**
     * Changes and returns the same PaymentMethod instance. Ids "1", "2" and "3" each get their own
     * drawable, and every other id falls through to the cash drawable.
     */
    private fun setResourceId(it: PaymentMethod): PaymentMethod {
        when (it.id) {
            "1" -> {
                it.resourceId = R.drawable.credit
                return it
            }
            "2" -> {
                it.resourceId = R.drawable.fawery
                return it
            }
            "3" -> {
                it.resourceId = R.drawable.aman
                return it
            }
        }
        it.resourceId = R.drawable.cash
        return it
    }

    /**
     * Unwraps the payment code list from the response without filtering it.
     */
    fun getPreviousPaymentCodes(authKey: String, userId: String, paymentId: String):
            Observable<List<PaymentCode>> =
        api.getPreviousPaymentCode(authKey, userId, paymentId)
            .map { it.paymentCodes }
}
