/*
 * Loads offer lists from OfferRepository into a LiveData that a screen can observe, and passes the
 * other offer actions (like, fetch one, remove, follow, list likes) straight through as
 * Observables. getOffers and logUsage subscribe here and keep their subscriptions in one
 * CompositeDisposable, while the other methods leave subscribing and threading to the caller.
 * Every state posted to offerData is built from the single offerResult instance.
 */
package com.tormevex.dalel.screen.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Offer
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.UserLike
import com.tormevex.dalel.repository.OfferRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OfferViewModel @Inject constructor(private val offerRepository: OfferRepository) : ViewModel() {

    private var offerResult: Result<List<Offer>> = Result()

    var offerData: MutableLiveData<Result<List<Offer>>> = MutableLiveData()
        private set

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Posts a loading state on subscribe, then the data or the error. postValue is used because
     * the chain runs on an io thread, and LiveData hands the value to observers on the main
     * thread. distinctUntilChanged drops an emission equal to the one just before it, so an
     * unchanged list is not posted twice.
     */
    fun getOffers(authKey: String, areaId: String, count: Int, userId: String, keyWord: String, top: Boolean) {
        compositeDisposable.add(
            offerRepository.getOffers(authKey, areaId, count, userId, keyWord, top)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .distinctUntilChanged()
                .doOnSubscribe { offerData.postValue(offerResult.loading()) }
                .subscribe({ response -> offerData.postValue(offerResult.setData(response)) },
                    { throwable -> offerData.postValue(offerResult.setError(throwable)) }
                )
        )
    }

    /**
     * Returns the repository's Observable without subscribing, so the caller chooses the
     * schedulers and disposes it.
     */
    fun likeOffer(authKey: String, userId: String, offerId: String, like: Int): Observable<JsonObject> {
        return offerRepository.likeOffer(authKey, userId, offerId, like)
    }

    fun getOffer(authKey: String, offerId: String, userId: String): Observable<Offer> {
        return offerRepository.getOffer(authKey, offerId, userId)
    }

    fun removeRecord(authKey: String, userId: String, id: String, recordType: String): Observable<JsonObject> {
        return offerRepository.removeRecord(authKey, userId, id, recordType)
    }

    fun followBusiness(authKey: String, userId: String, activityId: String, following: Int): Observable<JsonObject> {
        return offerRepository.followBusiness(authKey, userId, activityId, following)
    }

    /**
     * The result is ignored, and the empty error handler swallows a failure instead of letting it
     * reach RxJava's global error handler.
     */
    fun logUsage(userId: String, activityId: String, offerId: String, actionType: Int) {
        compositeDisposable.add(
            offerRepository.viewNumber(userId, activityId, offerId, actionType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { })
        )
    }

    fun getLikes(authKey: String, offerId: String, itemCount: Int): Observable<List<UserLike>> {
        return offerRepository.getOfferLikes(authKey, offerId, itemCount)
    }
}
