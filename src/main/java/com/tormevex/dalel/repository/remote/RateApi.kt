/*
 * Forwards rating, review listing and page checks to ApiService; only the page check reshapes the
 * reply before it reaches callers.
 */
package com.tormevex.dalel.repository.remote

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.ReviewResponse
import io.reactivex.Flowable
import io.reactivex.Observable
import javax.inject.Inject

class RateApi@Inject constructor(private val apiServices: ApiService) {

    fun rateActivity(
        authKey: String,
        userId: String,
        activityId: String,
        rating: Int,
        review: String
    ): Observable<JsonObject> {
        return apiServices.rateActivity(authKey, userId, activityId, rating, review)
    }

    fun getReviews(authKey: String, activityId: String): Flowable<ReviewResponse> {
        return apiServices.getReviews(authKey, activityId)
    }

    fun checkOurPage(authKey: String, activityId: String): Observable<Boolean> {
        // The third argument is always "1", and the reply's status field is read as a Gson boolean
        // and emitted on its own.
        return apiServices.checkOurPage(authKey, activityId, "1").map { it["status"].asBoolean }
    }

}
