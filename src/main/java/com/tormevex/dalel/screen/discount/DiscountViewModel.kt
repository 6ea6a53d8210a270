/*
 * Exposes discount and promo loading to the UI as LiveData streams and passes one-shot discount
 * actions through to DiscountRepository. The list calls subscribe on the IO scheduler, post a
 * loading state when subscribed, then post data or an error, each built from the Result object
 * kept for that stream; their subscriptions are added to compositeDisposable. The user and
 * business promo calls both feed promoData, so whichever answers last is what observers see. The
 * code-generation, create and view calls return the repository Observable unsubscribed, leaving
 * scheduling and disposal to the caller.
 */
package com.tormevex.dalel.screen.discount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Discount
import com.tormevex.dalel.objects.Promo
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.repository.DiscountRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DiscountViewModel @Inject constructor(
    val repository: DiscountRepository
) : ViewModel() {

    /**
     * Holds the subscriptions started by getDiscount, fetchUserPromo and fetchBusinessPromo.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Source of each state posted to discountData; this one field is used for loading, data and
     * error alike.
     */
    private val result = Result<List<Discount>>()
    val discountData = MutableLiveData<Result<List<Discount>>>()

    private val promoResult = Result<List<Promo>>()
    val promoData = MutableLiveData<Result<List<Promo>>>()

    fun getDiscount(authKey: String, userId: String) {
        compositeDisposable.add(
            repository.getDiscount(authKey, userId)

                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

                .doOnSubscribe { discountData.postValue(result.loading()) }

                .subscribe(
                    { discountData.postValue(result.setData(it)) },
                    { discountData.postValue(result.setError(it)) })
        )
    }

    fun fetchUserPromo(authKey: String, userId: String) {
        compositeDisposable.add(
            repository.fetchUserPromo(authKey, userId)

                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

                .doOnSubscribe { promoData.postValue(promoResult.loading()) }

                .subscribe(
                    { promoData.postValue(promoResult.setData(it)) },
                    { promoData.postValue(promoResult.setError(it)) }
                )
        )
    }

    fun fetchBusinessPromo(authKey: String, activityId: String, count: Int) {
        compositeDisposable.add(
            repository.fetchBusinessPromo(authKey, activityId, count)

                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

                .doOnSubscribe { promoData.postValue(promoResult.loading()) }

                .subscribe(
                    { promoData.postValue(promoResult.setData(it)) },
                    { promoData.postValue(promoResult.setError(it)) }
                )
        )
    }

    fun generateDiscountCode(
        authKey: String,
        userId: String,
        activityId: String,
        userPoints: String,
        activityPoints: String,
        discountId: String
    ): Observable<JsonObject> {
        return repository.generateDiscountCode(
            authKey,
            userId,
            activityId,
            userPoints,
            activityPoints,
            discountId
        )
    }

    fun createDiscount(authKey: String, activityId: String, code: String): Observable<JsonObject> {
        return repository.createDiscount(authKey, activityId, code)
    }

    fun viewDiscount(authKey: String, userId: String, discountId: String): Observable<Discount> {
        return repository.viewDiscount(authKey, userId, discountId)
    }
}
