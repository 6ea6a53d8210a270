/*
 * Wraps OfferApi and OfferDao in Rx streams for posting, listing and acting on offers. Posting is
 * a chain. The offer is created first, and only if the server reports success are its attachments
 * uploaded, either as one compressed video or as a batch of files. The new balance from the first
 * response is emitted at the end. Listing feeds a NetworkBoundResource with the remote call, the
 * Room cache and the save step. Before caching, each ad in the remote list is preceded by a plain
 * copy, and every item is tagged with a layout.
 */
package com.tormevex.dalel.repository

import com.google.gson.JsonObject
import com.tormevex.dalel.R
import com.tormevex.dalel.objects.CostResponse
import com.tormevex.dalel.objects.Document
import com.tormevex.dalel.objects.Offer
import com.tormevex.dalel.objects.UserLike
import com.tormevex.dalel.repository.local.OfferDao
import com.tormevex.dalel.repository.remote.OfferApi
import com.tormevex.dalel.screen.video.trim.VideoUtil
import com.tormevex.dalel.utils.RetryWithDelay
import com.tormevex.dalel.utils.StringUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder
import javax.inject.Inject

class OfferRepository @Inject constructor(internal val offerApi: OfferApi, internal val offerDao: OfferDao) {

    fun postOffer(
            authKey: String,
            activityId: String,
            description: String,
            costId: String,
            userId: String,
            audience: String,
            youtubeLink: String,
            files: ArrayList<Document>,
            tempFile: File
    ): Observable<Int> {
        // Emits the server's new_balance on success and -1 when status is false. The offer_id from
        // this response keys every upload that follows, so no upload can start before this request
        // answers.
        return offerApi.postOffer(authKey, activityId, description, costId, userId, audience, youtubeLink)
                .flatMap { response: JsonObject ->
                    if (response["status"].asBoolean) {
                        // A null or empty list skips uploading entirely, and the balance is
                        // emitted at once.
                        if (files.isNullOrEmpty()) {
                            return@flatMap Observable.just(response["new_balance"].asInt)
                        } else {
                            // One video anywhere in the list sends the whole post down the video
                            // path, where the list's other files are not uploaded. For two images
                            // and one video, only the video goes up.
                            for (i in files.indices) {
                                if (StringUtils.isVideo(files[i].extension))
                                    return@flatMap postOfferVideo(
                                            authKey,
                                            response["offer_id"].asLong,
                                            files,
                                            response["new_balance"].asInt, tempFile
                                    )
                            }
                            // Reached only when no entry's extension is a video.
                            return@flatMap postOfferFiles(
                                    authKey,
                                    response["offer_id"].asLong,
                                    files,
                                    response["new_balance"].asInt
                            )
                        }
                    } else
                        return@flatMap Observable.just(-1)
                }
    }

    /**
     * Sends every file in one multipart request, then emits the points passed in rather than
     * anything from the upload response.
     */
    private fun postOfferFiles(authKey: String, offerId: Long, files: ArrayList<Document>, points: Int): Observable<Int> {
        val fileList = ArrayList<MultipartBody.Part>()
        val auth_key = RequestBody.create(MediaType.parse("text/plain"), authKey)
        val post_id = RequestBody.create(MediaType.parse("text/plain"), offerId.toString())

        for (i in files.indices) {
            val file1 = File(files[i].filePath)
            val body1 = RequestBody.create(MediaType.parse("*/*"), file1)
            // Parts are named image[0], image[1] and so on in list order. The file name is
            // URL-encoded as UTF-8, so a name with spaces goes out with + in their place.
            val img1 = MultipartBody.Part.createFormData("image[$i]", URLEncoder.encode(file1.name, "utf-8"), body1)
            fileList.add(img1)
        }
        return offerApi.postOfferFiles(auth_key, post_id, fileList)
                .map { points }
    }

    /**
     * Only the first video in the list is compressed and sent.
     */
    private fun postOfferVideo(authKey: String, offerId: Long, files: ArrayList<Document>, points: Int, tempFile: File): Observable<Int> {
        // Unlike the file upload, this request carries an extra type field set to video and a
        // single part named file.
        val auth_key = RequestBody.create(MediaType.parse("text/plain"), authKey)
        val post_id = RequestBody.create(MediaType.parse("text/plain"), offerId.toString())
        val type = RequestBody.create(MediaType.parse("text/plain"), "video")

        // first cannot throw here, because postOffer calls this only after finding a video. What
        // gets uploaded is the path emitted by VideoUtil.compress, not the original file.
        return VideoUtil.compress(files.first { StringUtils.isVideo(it.extension) }.filePath, tempFile.absolutePath)
                .map { path: String ->
                    val file = File(path)
                    val body = RequestBody.create(MediaType.parse("*/*"), file)
                    return@map MultipartBody.Part.createFormData("file", URLEncoder.encode(file.name, "utf-8"), body)
                }
                .flatMap { body: MultipartBody.Part -> offerApi.postOfferFiles(auth_key, post_id, type, body) }
                .map { points }

    }

    /**
     * Flowable.create hands the emitter to NetworkBoundResource, and BUFFER keeps every emitted
     * list if the subscriber falls behind.
     */
    fun getOffers(authKey: String, areaId: String, count: Int, userId: String, keyWord: String, top: Boolean): Flowable<List<Offer>> {
        return Flowable.create<List<Offer>>(
                {

                    object : NetworkBoundResource<List<Offer>, List<Offer>>(it) {

                        override fun getRemote(): Single<List<Offer>> {
                            // The request is retried through RetryWithDelay before failing. It is
                            // then flattened so each offer can be duplicated and tagged one at a
                            // time, and gathered back into one list by toList.
                            return offerApi.getOffers(authKey, areaId, count, userId, keyWord, top)
                                    .retryWhen(RetryWithDelay(3, 2000))
                                    .flatMapIterable { list ->
                                        // Every ad offer gets a plain copy inserted right before it
                                        val itemIterator = ArrayList(list)
                                        // added counts the copies inserted so far, so i + added is
                                        // where the list's i-th offer now sits. For [A, B(ad),
                                        // C(ad)], B is at 1 with added 0, and its copy goes in at
                                        // 1. C is then at 3, and its copy goes in at 3, giving [A,
                                        // B copy, B, C copy, C].
                                        var added = 0
                                        for ((i, offer) in list.withIndex()) {
                                            if (offer.ad != null) {
                                                val cloneOffer = Offer()
                                                cloneOffer.copyOffer(offer)
                                                // The ad keeps the original object but gets a new
                                                // id, so it does not collide with its copy or any
                                                // other offer in the cache: the id and activityId
                                                // joined by "_", which ids never hold.
                                                offer.id = cloneOffer.id + "_" + cloneOffer.activityId
                                                itemIterator[i + added] = offer
                                                itemIterator.add(i + added, cloneOffer)
                                                added++
                                            }
                                        }
                                        itemIterator
                                    }
                                    .map {
                                        // The layout is chosen from ad alone, so each item's view
                                        // type follows whether its ad is null.
                                        if (it.ad == null)
                                            it.resourceId = R.layout.item_offer
                                        else
                                            it.resourceId = R.layout.item_ad
                                        it
                                    }.toList()
                        }

                        override fun getLocal(): Flowable<List<Offer>> {
                            return offerDao.getAll()
                        }

                        override fun saveCallResult(data: List<Offer>) {
                            // A count of 0 empties the cache before inserting, so that request
                            // replaces what was stored while any other count adds to it.
                            if (count == 0)
                                offerDao.deleteAll().subscribe()
                            offerDao.insertAll(data).subscribe()
                        }

                        /**
                         * Local and remote types are the same list, so the mapping is the
                         * identity.
                         */
                        override fun mapper(): Function<List<Offer>, List<Offer>> {
                            return Function { it }
                        }
                    }

                },
                BackpressureStrategy.BUFFER)
    }

    /**
     * From here on, each method forwards its arguments to OfferApi unchanged and emits the API's
     * result as is.
     */
    fun getCosts(authKey: String, userId: String, followers: Int): Observable<CostResponse> {
        return offerApi.getCosts(authKey, userId, followers)
    }

    fun likeOffer(authKey: String, userId: String, offerId: String, like: Int): Observable<JsonObject> {
        return offerApi.likeOffer(authKey, userId, offerId, like)
    }


    fun getOffer(authKey: String, offerId: String, userId: String): Observable<Offer> {
        return offerApi.getOffer(authKey, offerId, userId)
    }

    fun removeRecord(authKey: String, userId: String, id: String, recordType: String): Observable<JsonObject> {
        return offerApi.removeRecord(authKey, userId, id, recordType)
    }

    fun followBusiness(authKey: String, userId: String, activityId: String, following: Int): Observable<JsonObject> {
        return offerApi.followBusiness(authKey, userId, activityId, following)
    }

    /**
     * The only call in this class that sends no auth key.
     */
    fun viewNumber(userId: String, activityId: String, offerId: String, actionType: Int): Observable<JsonObject> {
        return offerApi.viewNumber(userId, activityId, offerId, actionType)
    }

    fun getOfferLikes(authKey: String, offerId: String, itemCount: Int): Observable<List<UserLike>> {
        return offerApi.getOfferLikes(authKey, offerId, itemCount)
    }
}
