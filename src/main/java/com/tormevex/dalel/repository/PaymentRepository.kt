/*
 * Exposes payment calls as Observables over two APIs. AcceptPaymentApi takes amounts in cents and
 * card payments, and PaymentApi handles prices, points, transfers, invitations and stored codes.
 * getPaymentCode links the two by recording each code from AcceptPaymentApi through
 * sendPaymentCode as a side effect, while the code itself still goes to the caller.
 */
package com.tormevex.dalel.repository

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Invitation
import com.tormevex.dalel.objects.PaymentCode
import com.tormevex.dalel.objects.PaymentMethod
import com.tormevex.dalel.objects.PriceResponse
import com.tormevex.dalel.objects.Profile
import com.tormevex.dalel.repository.remote.AcceptPaymentApi
import com.tormevex.dalel.repository.remote.PaymentApi
import com.tormevex.dalel.utils.TimeUtil
import io.reactivex.Observable
import javax.inject.Inject

class PaymentRepository @Inject constructor(
        private val paymentApi: PaymentApi,
        private val acceptPaymentApi: AcceptPaymentApi
) {

    fun getPaymentCode(authKey: String, userId: String, paymentId: String, amount: Int): Observable<Int> {
        // The amount sent is amount × 100 (50 becomes 5000) in Int arithmetic, so amounts above
        // 21,474,836 wrap around.
        return acceptPaymentApi.getPaymentCode(amount * 100)
                .map {
                    // The code is also stored through sendPaymentCode, with 24 as time and the
                    // unscaled amount. This call is subscribed with empty handlers, so its outcome
                    // never reaches the caller and the code is emitted either way.
                    sendPaymentCode(authKey, userId, paymentId, it.toString(), 24, amount)
                            .subscribe({ }, { })
                    return@map it
                }
    }

    /** The card payment, with the amount in cents as in getPaymentCode; the gateway's answer is emitted as it is. */
    fun payWithCard(amount: Int, cardNumber: String, profile: Profile?): Observable<JsonObject> {
        return acceptPaymentApi.payWithCard(amount * 100, cardNumber, profile)
    }

    fun getPricesList(userAuth: String, userId: String): Observable<PriceResponse> {
        return paymentApi.getPricesList(userAuth, userId)
    }

    fun pay(authKey: String, userId: String, points: String): Observable<JsonObject> {
        return paymentApi.pay(authKey, userId, points)
    }

    fun transfer(authKey: String, userId: String, amount: String, networkId: String): Observable<JsonObject> {
        return paymentApi.transfer(authKey, userId, amount, networkId)
    }

    fun getInvitationCode(authKey: String, userId: String): Observable<Invitation> {
        return paymentApi.getInvitationCode(authKey, userId)
    }

    fun payForPoints(authKey: String, userId: String, packageId: String): Observable<JsonObject> {
        return paymentApi.payForPoints(authKey, userId, packageId)
    }

    fun getPaymentMethod(authKey: String): Observable<List<PaymentMethod>> {
        return paymentApi.getPaymentMethod(authKey)
    }

    fun getPreviousPaymentCodes(authKey: String, userId: String, paymentId: String) : Observable<List<PaymentCode>>{
        return paymentApi.getPreviousPaymentCodes(authKey,userId,paymentId)
    }

    fun sendPaymentCode(authKey: String, userId: String, paymentId: String, code: String, time: Int, amount: Int): Observable<JsonObject> {
        // TimeUtil.getExpirationDate turns time into a date before sending, while amount goes
        // through unscaled.
        return paymentApi.sendPaymentCode(authKey, userId, paymentId, code, TimeUtil.getExpirationDate(time), amount)
    }
}
