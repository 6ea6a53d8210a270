/*
 * Fetches impression statistics for one offer through ApiService and exposes them as an Observable
 * list.
 */
package com.tormevex.dalel.repository.remote

import com.tormevex.dalel.objects.OfferImpression
import io.reactivex.Observable
import javax.inject.Inject

class StatisticsApi @Inject constructor(private val apiService: ApiService) {

    fun getStatistics(authKey: String, offerId: String): Observable<List<OfferImpression>> {
        // The !! turns a null list into a NullPointerException that fails the stream.
        return apiService.getOfferImpressions(authKey, offerId).map { it.offerImpressions!! }.toObservable()
    }

}
