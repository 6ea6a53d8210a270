/*
 * Wraps PaymentRepository for the wallet screens: getPricesList loads the price list into
 * LiveData, and each of the other methods hands back the repository's Observable for the caller to
 * subscribe to. Only getPricesList subscribes inside this class, and it keeps that subscription in
 * compositeDisposable. The pass-through methods apply no schedulers, so the caller picks the
 * threads and owns the subscription.
 */
package com.tormevex.dalel.screen.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Invitation
import com.tormevex.dalel.objects.PaymentCode
import com.tormevex.dalel.objects.PaymentMethod
import com.tormevex.dalel.objects.PriceResponse
import com.tormevex.dalel.objects.Profile
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.repository.PaymentRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentViewModel @Inject constructor(private val paymentRepository: PaymentRepository) :
    ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Observers get both successes and failures through this Result, so they must check which one
     * it holds.
     */
    val priceData: MutableLiveData<Result<PriceResponse>> = MutableLiveData()
    /**
     * Every response and error from getPricesList goes through this one Result instance; no new
     * one is made per call.
     */
    private val result: Result<PriceResponse> = Result()

    fun getPricesList(userAuth: String, userId: String) {
        compositeDisposable.add(
            paymentRepository.getPricesList(userAuth, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { response -> priceData.postValue(result.setData(response)) },
                    { error -> priceData.postValue(result.setError(error)) }
                )
        )
    }

    fun generatePaymentCode(
        userAuth: String,
        userId: String,
        paymentId: String,
        amount: Int
    ): Observable<Int> {
        // The caller must subscribe to the returned Observable to get the code; nothing is
        // subscribed here.
        return paymentRepository.getPaymentCode(userAuth, userId, paymentId, amount)
    }

    fun payWithCard(amount: Int, cardNumber: String, profile: Profile?): Observable<JsonObject> {
        return paymentRepository.payWithCard(amount, cardNumber, profile)
    }

    fun payForPoints(authKey: String, userId: String, packageId: String): Observable<JsonObject> {
        return paymentRepository.payForPoints(authKey, userId, packageId)
    }

    fun getInvitationCode(authKey: String, userId: String): Observable<Invitation> {
        return paymentRepository.getInvitationCode(authKey, userId)
    }

    fun getPaymentMethod(authKey: String): Observable<List<PaymentMethod>> {
        return paymentRepository.getPaymentMethod(authKey)
    }

    fun getPreviousPaymentCodes(
        authKey: String, userId: String, paymentId: String
    ): Observable<List<PaymentCode>> {
        return paymentRepository.getPreviousPaymentCodes(authKey, userId, paymentId)
    }

    fun sendPaymentCode(
        authKey: String,
        userId: String,
        paymentId: String,
        code: String,
        time: Int,
        amount: Int
    ): Observable<JsonObject> {
        return paymentRepository.sendPaymentCode(authKey, userId, paymentId, code, time, amount)
    }

    fun transferMoney(
        authKey: String, userId: String, amount: String, networkId: String
    ): Observable<JsonObject> {
        return paymentRepository.transfer(authKey, userId, amount, networkId)
    }
}
