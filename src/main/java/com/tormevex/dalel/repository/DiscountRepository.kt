/*
 * Wraps ApiService calls for discounts and promo codes and turns each response into the model
 * objects that screens use. List endpoints are unwrapped from their response envelopes. Promo
 * lists are also split into single items so each can be tagged with the layout resource that
 * renders it, and then gathered back into one list. Code generation, creation and viewing pass the
 * caller's arguments straight through and return either the raw JSON reply or the single discount
 * it contains.
 */
package com.tormevex.dalel.repository

import com.tormevex.dalel.R
import com.tormevex.dalel.objects.Discount
import com.tormevex.dalel.objects.Promo
import com.tormevex.dalel.repository.remote.ApiService
import com.google.gson.JsonObject
import io.reactivex.Observable
import javax.inject.Inject

class DiscountRepository @Inject constructor(private val apiService: ApiService) {


    fun getDiscount(authKey: String, userId: String): Observable<List<Discount>> {
        return apiService.getDiscounts(authKey, userId, "1")
                .map { discountResponse -> discountResponse.discounts }
    }

    fun fetchUserPromo(authKey: String, userId: String): Observable<List<Promo>> {
        // Each user promo gets the user-code layout. toList only emits once the API observable
        // completes, so subscribers get one list per request. An empty userCodes list yields an
        // empty list.
        return apiService.getUserPromo(authKey, userId)
                .map { promoResponse -> promoResponse.userCodes }
                .flatMapIterable({ x -> x })
                .map { promo ->
                    promo.resourceId = R.layout.item_user_promo_code
                    return@map promo
                }
                .toList()
                .toObservable()
    }

    fun fetchBusinessPromo(authKey: String, activityId: String, count: Int): Observable<List<Promo>> {
        // Follows the same flow as fetchUserPromo, but reads activityCodes and tags each promo
        // with the business-code layout.
        return apiService.getBusinessPromo(authKey, activityId)
                .map { promoResponse -> promoResponse.activityCodes }
                .flatMapIterable({ x -> x })
                .map { promo ->
                    promo.resourceId = R.layout.item_business_promo_code
                    return@map promo
                }
                .toList()
                .toObservable()
    }

    fun generateDiscountCode(authKey: String, userId: String, activityId: String, userPoints: String,
                             activityPoints: String, discountId: String): Observable<JsonObject> = apiService
            .generateDiscountCode(authKey, userId, activityId, userPoints, activityPoints, discountId)

    fun createDiscount(authKey: String, activityId: String, code: String): Observable<JsonObject> {
        // ApiService takes the code before the activity id, which is the reverse of this method's
        // parameter order.
        return apiService.createDiscount(authKey, code, activityId)
                .map { t -> t }
    }

    fun viewDiscount(authKey: String, userId: String, discountId: String): Observable<Discount> {
        // Only the discount inside the response envelope is emitted.
        return apiService.viewDiscount(authKey, userId, discountId)
                .map({ it -> it.discount })
    }
}
