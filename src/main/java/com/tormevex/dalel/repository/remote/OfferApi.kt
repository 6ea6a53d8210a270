/*
 * Forwards offer requests to an injected ApiService and returns its Observables, unwrapping the
 * response wrapper where the service returns one. No state beyond the injected service is held, so
 * the methods can be called in any order.
 */
package com.tormevex.dalel.repository.remote

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.CostResponse
import com.tormevex.dalel.objects.Offer
import com.tormevex.dalel.objects.UserLike
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OfferApi @Inject constructor(private val apiService: ApiService) {

    fun postOffer(
        authKey: String,
        activityId: String,
        description: String,
        costId: String,
        userId: String,
        audience: String,
        youtubeLink: String
    ): Observable<JsonObject> =
        apiService.postOffer(authKey, activityId, description, costId, userId, audience, youtubeLink)

    fun getOffers(
        authKey: String,
        areaId: String,
        count: Int,
        userId: String,
        keyWord: String,
        isTop: Boolean
    ): Observable<List<Offer>> {
        // isTop is turned into 1 or 0 for the service, and a fixed 20 is passed after count. The
        // map keeps only the offers list from the response, so callers see nothing else it
        // carries.
        return apiService.getOffers(authKey, areaId, count, 20, userId, keyWord,if (isTop) 1 else 0)
            .map { it.offers }
    }

    /**
     * This overload sends a list of multipart parts in one request, while the overload below sends
     * one part with an extra type body. Both take RequestBody values instead of Strings so they
     * can go into the multipart request as they are.
     */
    fun postOfferFiles(
        authKey: RequestBody,
        id: RequestBody,
        parts: List<MultipartBody.Part>
    ): Observable<JsonObject> =
        apiService.postOfferFiles(authKey, id, parts)

    fun postOfferFiles(
        authKey: RequestBody, id: RequestBody, type: RequestBody,
        part: MultipartBody.Part
    ): Observable<JsonObject> =
        apiService.postOfferFiles(authKey, id, type, part)


    fun getCosts(authKey: String, userId: String, followers: Int): Observable<CostResponse> =
        apiService.getCosts(authKey, userId, followers)

    fun likeOffer(
        authKey: String,
        userId: String,
        offerId: String,
        like: Int
    ): Observable<JsonObject> = apiService.likeOffer(authKey, userId, offerId, like)

    /**
     * The map pulls the offer out of the response wrapper, so subscribers get an Offer instead of
     * the raw response.
     */
    fun getOffer(authKey: String, offerId: String, userId: String): Observable<Offer> =
        apiService.getOffer(authKey, offerId, userId)
            .map { it.offer }

    fun removeRecord(
        authKey: String,
        userId: String,
        id: String,
        recordType: String
    ): Observable<JsonObject> =
        apiService.removeRecord(authKey, userId, id, recordType)

    fun followBusiness(
        authKey: String,
        userId: String,
        activityId: String,
        following: Int
    ): Observable<JsonObject> = apiService.followBusiness(authKey, userId, activityId, following)

    /**
     * Unlike most calls here, this one takes no auth key.
     */
    fun viewNumber(
        userId: String,
        activityId: String,
        offerId: String,
        actionType: Int
    ): Observable<JsonObject> =
        apiService.viewNumber(userId, activityId, offerId, actionType)

    /**
     * Emits only the users list from the likes response. itemCount is passed through with no fixed
     * extra argument.
     */
    fun getOfferLikes(authKey: String, offerId: String, itemCount: Int): Observable<List<UserLike>> {
        return apiService.getOfferLikes(authKey,offerId,itemCount)
            .map { it.users }
    }

}
