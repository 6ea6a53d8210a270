/*
 * Loads ads for an area, category and user through the repository and exposes the outcome as
 * LiveData. It also sends ad log events whose outcome is discarded. Work runs on new threads, so
 * results are posted rather than set. Every subscription goes into one CompositeDisposable, which
 * is cleared when the ViewModel is cleared.
 */
package com.tormevex.dalel.screen.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tormevex.dalel.objects.Ad
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.repository.AdRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AdViewModel @Inject constructor(private val repository: AdRepository) : ViewModel() {

    /**
     * One Result instance is reused for every fetch, and whatever its setData or setError returns
     * is what observers receive.
     */
    private var adResult = Result<List<Ad>>()
    private var adData = MutableLiveData<Result<List<Ad>>>()

    private var compositeDisposable = CompositeDisposable()

    fun fetchAds(authKey: String, areaId: String, categoryId: String, userId: String) {
        compositeDisposable.add(
            repository.getAds(authKey, areaId, categoryId, "", userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({ response ->
                    adData.postValue(adResult.setData(response))
                }, { throwable ->
                    adData.postValue(adResult.setError(throwable))
                })
        )
    }

    fun getAds() = adData

    fun logAd(userId: String, activityId: String, actionType: Int) {
        compositeDisposable.add(
            repository.logAd(userId, activityId, actionType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({ }, { })
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
