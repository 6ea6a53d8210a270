/*
 * Passes an offer-statistics request straight to the statistics API, returning that offer's
 * impressions as a list per emission.
 */
package com.tormevex.dalel.repository

import com.tormevex.dalel.objects.OfferImpression
import com.tormevex.dalel.repository.remote.StatisticsApi

import io.reactivex.Observable

import javax.inject.Inject

class StatisticsRepository @Inject constructor(private val api: StatisticsApi) {

    fun getStatistics(authKey: String, offerId: String): Observable<List<OfferImpression>> {
        return api.getStatistics(authKey, offerId)
    }
}
