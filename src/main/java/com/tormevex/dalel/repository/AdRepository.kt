/*
 * Supplies ads as a Flowable built on NetworkBoundResource. The anonymous subclass gives it the
 * API call, a local query chosen by which filters are non-empty, a save step that replaces the
 * cached ads, and an identity mapper. Ad logging goes straight to the API with no caching.
 */
package com.tormevex.dalel.repository

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Ad
import com.tormevex.dalel.repository.local.AdDao
import com.tormevex.dalel.repository.remote.AdApi

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

import javax.inject.Inject

class AdRepository @Inject constructor(private val adApi: AdApi, private val adDao: AdDao) {

    fun getAds(authKey: String, areaId: String, categoryId: String, subcategoryId: String, userId: String): Flowable<List<Ad>> {
        // The resource is handed the emitter and pushes lists through it; BUFFER keeps undelivered
        // lists until the subscriber requests them.
        return Flowable.create<List<Ad>>({ emitter: FlowableEmitter<List<Ad>> ->
            object : NetworkBoundResource<List<Ad>, List<Ad>>(emitter) {
                public override fun getRemote(): Single<List<Ad>> {
                    return adApi.getAds(authKey, areaId, categoryId, userId);
                }

                public override fun getLocal(): Flowable<List<Ad>> {
                    // Example: "" and "" queries all ads; "5" and "7" queries both filters; "5"
                    // and "" queries by category only. "" and "7" also falls to the last branch.
                    if ("" == categoryId && "" == subcategoryId) {
                        return adDao.getAll()
                    } else if (categoryId.length > 0 && subcategoryId.length > 0) {
                        return adDao.getAll(categoryId, subcategoryId)
                    } else {
                        return adDao.getAll(categoryId)
                    }

                }

                public override fun saveCallResult(data: List<Ad>) {
                    insertData(data)
                }

                // The remote and local types are both List<Ad>, so the mapping returns its input
                // unchanged.
                public override fun mapper(): Function<List<Ad>, List<Ad>> {
                    return object : Function<List<Ad>, List<Ad>> {
                        override fun apply(it: List<Ad>): List<Ad> {
                            return it
                        }
                    }
                }
            }
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Clears the cached ads, then inserts the fetched list; both calls are started by subscribe()
     * with no result or error handlers.
     */
    internal fun insertData(list: List<Ad>) {
        adDao.deleteAll().subscribe()
        adDao.insertAll(list).subscribe()
    }

    fun logAd(userId: String, activityId: String, actionType: Int): Observable<JsonObject> {
        return adApi.logAd(userId, activityId, actionType)
    }
}
