/*
 * Fetches offer statistics from the repository for an auth key and offer id and publishes each
 * state as a Result in LiveData. The request runs on the io scheduler and is observed on the main
 * thread. Observers first receive a loading state, then either the data or the error.
 * Subscriptions are kept in compositeDisposable.
 */
package com.tormevex.dalel.screen.statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tormevex.dalel.objects.OfferImpression
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.repository.StatisticsRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class StatisticsViewModel @Inject constructor(private val repo: StatisticsRepository) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val impressionData = MutableLiveData<Result<MutableList<OfferImpression>>>()

    /**
     * A single Result object is used for every state, and observers receive whatever loading,
     * setData and setError return.
     */
    private val impressionResult = Result<MutableList<OfferImpression>>()

    fun fetchImpressions(authKey: String, offerId: String) {

        compositeDisposable.add(repo.getStatistics(authKey, offerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { impressionData.postValue(impressionResult.loading()) }
                .subscribe({ impressions ->

                    impressionData.postValue(impressionResult.setData(impressions.toMutableList()))

                }, { error ->

                    impressionData.postValue(impressionResult.setError(error))

                }))
    }

    /**
     * Observers watch this LiveData to follow each fetch from loading to data or error.
     */
    fun getImpressions(): MutableLiveData<Result<MutableList<OfferImpression>>> {

        return impressionData
    }
}
