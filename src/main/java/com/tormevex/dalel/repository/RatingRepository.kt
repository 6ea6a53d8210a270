/*
 * Forwards rating and review calls to the rating API. Only the review lookup reshapes its result,
 * flattening the response's review list into one list.
 */
package com.tormevex.dalel.repository

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Review
import com.tormevex.dalel.repository.remote.RateApi

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class RatingRepository @Inject constructor(private val rateApi: RateApi) {

    fun rateActivity(authKey: String, userId: String, activityId: String, rating: Int, review: String): Observable<JsonObject> {
        return rateApi.rateActivity(authKey, userId, activityId, rating, review)
    }

    fun getReviews(authKey: String, activityId: String): Single<List<Review>> {
        // flatMapIterable emits each review on its own and toList gathers them, so the Single
        // succeeds only once the API Observable completes. An empty review list gives an empty
        // result.
        return rateApi.getReviews(authKey, activityId)
                .flatMapIterable { it.reviewList }
                .toList()
    }

    fun checkOurPage(authKey: String, activityId: String): Observable<Boolean>{
        return rateApi.checkOurPage(authKey, activityId)
    }

}
