/*
 * Thin wrappers over ApiService for the ad slider and for logging ad views.
 */
package com.tormevex.dalel.repository.remote

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Ad
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AdApi @Inject constructor(private val apiService: ApiService) {

    /**
     * The slider ads of a category ("" for the home slider); each ad is tagged with that category
     * so the local cache can be filtered by it.
     */
    fun getAds(authKey: String, areaId: String, categoryId: String, userId: String): Single<List<Ad>> {
        // A missing ads list becomes an empty list. singleOrError makes a Single from the one
        // response, and it errors if the call emits none or more than one.
        return apiService.getAds(authKey, areaId, categoryId, userId)
            .map { response -> response.ads.orEmpty().onEach { it.categoryId = categoryId } }
            .singleOrError()
    }

    /**
     * Ad views reuse the view-number endpoint with offer id "0".
     */
    fun logAd(userId: String, activityId: String, actionType: Int): Observable<JsonObject> {
        return apiService.viewNumber(userId, activityId, "0", actionType)
    }
}
