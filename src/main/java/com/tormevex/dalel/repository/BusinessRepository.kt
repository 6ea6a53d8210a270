/*
 * Wraps the remote ApiService calls for business activities in RxJava Observables. Creating or
 * updating a business first sends the text fields. It then reads "status" from the returned
 * JsonObject and, when that is true, starts separate multipart uploads for the logo and cover
 * whose outcome is ignored, so the emitted Boolean reflects only the data request. List queries
 * are wrapped in retryWhen with RetryWithDelay and unwrapped to their list field, and most then
 * pass through convertToPublic, which tags every Work with the item_work layout. The rest forward
 * their arguments straight to ApiService.
 */
package com.tormevex.dalel.repository

import com.google.gson.JsonObject
import com.tormevex.dalel.R
import com.tormevex.dalel.objects.BusinessResponse
import com.tormevex.dalel.objects.Work
import com.tormevex.dalel.repository.remote.ApiService
import com.tormevex.dalel.utils.RetryWithDelay
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state besides the injected ApiService, so every method builds its chain from its
 * arguments alone.
 */
class BusinessRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * Emits true only when the creation request reports status true. The logo and cover uploads
     * are subscribed inside the chain with empty handlers, so their errors are swallowed and never
     * change the result. Example: status true, activity_id 42, avatar "/a.jpg", cover "" starts
     * one logo upload for "42", no cover upload, and emits true.
     */
    fun createActivity(
        authKey: String,
        mainCategoryId: String,
        categoryId: String,
        name: String,
        address: String,
        about: String,
        phoneOne: String,
        phoneTwo: String,
        workingTime: String,
        openOn: String,
        closedOn: String,
        ownerUserId: String,
        areaId: String,
        cover: String,
        avatar: String,
        latitude: Double,
        longitude: Double
    ): Observable<Boolean> = createBusiness(
        authKey,
        mainCategoryId,
        categoryId,
        name,
        address,
        about,
        phoneOne,
        phoneTwo,
        workingTime,
        openOn,
        closedOn,
        ownerUserId,
        areaId,
        latitude,
        longitude
    ).flatMap { activityJson ->
        val status = activityJson["status"]

        // Gson's get returns null for an absent key, so a response without "status" makes this
        // throw and the Observable ends in an error instead of emitting false.
        if (status.asBoolean) {
            // The id is read as a number and turned back into a string, both for the logo upload
            // and for the next stage.
            val activityId = activityJson["activity_id"].asLong

            if (avatar.isNotEmpty()) {
                updateBusinessLogo(authKey, activityId.toString(), avatar).subscribe({ }, { })
            }

            Observable.just(activityId.toString())

        } else {
            // An empty string marks failure for the next flatMap, which turns it into false.
            Observable.just("")
        }
    }.flatMap { activityId ->
        if (activityId.isNotEmpty()) {
            // The cover upload starts only after the logo upload was started, and neither is
            // waited for before true is emitted.
            if (cover.isNotEmpty()) {
                updateBusinessCover(authKey, activityId, cover).subscribe({ }, { })
            }

            Observable.just(true)
        } else {
            Observable.just(false)
        }
    }

    /**
     * Only the text fields and coordinates go in this request; the images are sent separately once
     * an id exists.
     */
    private fun createBusiness(
        authKey: String,
        mainCategoryId: String,
        categoryId: String,
        name: String,
        address: String,
        about: String,
        phoneOne: String,
        phoneTwo: String,
        workingTime: String,
        openOn: String,
        closedOn: String,
        ownerUserId: String,
        areaId: String,
        lat: Double,
        longitude: Double
    ): Observable<JsonObject> =
        apiService.createActivity(
            authKey, mainCategoryId, categoryId, name, address, about,
            phoneOne, phoneTwo, workingTime, openOn, closedOn, ownerUserId,
            areaId, lat, longitude
        )

    /**
     * Builds a multipart request with the auth key and activity id as text/plain parts. The file
     * at the given path is sent as a part named "image", with a wildcard media type and the file's
     * own name as the filename.
     */
    fun updateBusinessLogo(authKey: String, activityId: String, avatar: String): Observable<JsonObject> {
        val authKeyPart = RequestBody.create(MediaType.parse("text/plain"), authKey)
        val businessIdPart = RequestBody.create(MediaType.parse("text/plain"), activityId)

        val file = File(avatar)
        val contentTypePart = MediaType.parse("*/*")

        val fileBody = RequestBody.create(contentTypePart, file)
        val imagePart = MultipartBody.Part.createFormData("image", file.name, fileBody)

        return apiService.changeBusinessLogo(authKeyPart, businessIdPart, imagePart)
    }

    /**
     * Same multipart layout as updateBusinessLogo, including the "image" part name, but it targets
     * changeBusinessCover. Callers here pass the cover path in the parameter named avatar.
     */
    private fun updateBusinessCover(
        authKey: String,
        activityId: String,
        avatar: String
    ): Observable<JsonObject> {
        val authKeyPart = RequestBody.create(MediaType.parse("text/plain"), authKey)
        val businessIdPart = RequestBody.create(MediaType.parse("text/plain"), activityId)

        val file = File(avatar)
        val contentTypePart = MediaType.parse("*/*")

        val fileBody = RequestBody.create(contentTypePart, file)
        val imagePart = MultipartBody.Part.createFormData("image", file.name, fileBody)

        return apiService.changeBusinessCover(authKeyPart, businessIdPart, imagePart)
    }

    /**
     * Unlike the search, filter and premium queries, this does not go through convertToPublic, so
     * resourceId is left as the response set it.
     */
    fun getActivities(authKey: String, userId: String): Observable<List<Work>> =
        apiService.getActivities(authKey, userId)
            .retryWhen(
                RetryWithDelay(
                    3,
                    2_000
                )
            )
            .map {
                it.myActivities
            }

    /**
     * Returns the response unchanged after the same retry wrapping; itemCount is forwarded as
     * given.
     */
    fun getBusinessDetails(
        authKey: String,
        userId: String,
        activityId: String,
        itemCount: Int
    ): Observable<BusinessResponse> =
        apiService.getBusinessDetail(authKey, userId, activityId, itemCount)
            .retryWhen(
                RetryWithDelay(
                    3,
                    2_000
                )
            )

    /**
     * Mirrors createActivity, but reuses the caller's activityId instead of reading one from the
     * response, so both uploads target the existing business.
     */
    fun updateBusiness(
        authKey: String,
        activityId: String,
        mainCategoryId: String,
        categoryId: String,
        name: String,
        address: String,
        about: String,
        phoneOne: String,
        phoneTwo: String,
        workingTime: String,
        openOn: String,
        closedOn: String,
        cover: String,
        avatar: String,
        latitude: Double,
        longitude: Double
    ): Observable<Boolean> = updateBusiness(
        authKey,
        activityId,
        mainCategoryId,
        categoryId,
        name,
        address,
        about,
        phoneOne,
        phoneTwo,
        workingTime,
        openOn,
        closedOn,
        latitude,
        longitude
    ).flatMap { businessJson ->
        val status = businessJson["status"].asBoolean

        // Images are uploaded only when the data update itself reports success
        if (status) {
            // When an image path is given, the logo is sent against the existing activityId.
            if (avatar.isNotEmpty()) {
                updateBusinessLogo(authKey, activityId, avatar).subscribe({ }, { })
            }

            // Emitting the known id keeps the create flow's convention, where an empty string
            // means failure.
            Observable.just(activityId)
        } else {
            Observable.just("")
        }
    }.flatMap { currentActivityId ->
        if (currentActivityId.isNotEmpty()) {
            if (cover.isNotEmpty()) {
                updateBusinessCover(authKey, currentActivityId, cover).subscribe({ }, { })
            }

            Observable.just(true)
        } else {
            Observable.just(false)
        }
    }

    /**
     * activityId is placed after categoryId in the ApiService call, unlike this method's own
     * parameter order, so any change here must follow ApiService's signature.
     */
    private fun updateBusiness(
        authKey: String,
        activityId: String,
        mainCategoryId: String,
        categoryId: String,
        name: String,
        address: String,
        about: String,
        phoneOne: String,
        phoneTwo: String,
        workingTime: String,
        openOn: String,
        closedOn: String,
        latitude: Double,
        longitude: Double
    ): Observable<JsonObject> = apiService.updateBusiness(
        authKey,
        mainCategoryId,
        categoryId,
        activityId,
        name,
        address,
        about,
        phoneOne,
        phoneTwo,
        workingTime,
        openOn,
        closedOn,
        latitude,
        longitude
    )


    /**
     * The literal "Filter" is sent as the second argument, and the activities list is then tagged
     * by convertToPublic.
     */
    fun getBusinessByFilter(
        authKey: String,
        categoryId: String,
        subcategoryId: String,
        areaId: String,
        userId: String
    ): Observable<List<Work>> = convertToPublic(
        apiService.getBusinessByFilter(authKey, "Filter", categoryId, subcategoryId, areaId, userId)
            .retryWhen(
                RetryWithDelay(
                    3,
                    2_000
                )
            )
            .map {
                it.activities
            }
    )

    /**
     * Same as the filter query, but with the literal "Search" and a keyword in place of the
     * category ids.
     */
    fun getBusinessBySearch(
        authKey: String,
        keyWord: String,
        areaId: String,
        userId: String
    ): Observable<List<Work>> = convertToPublic(
        apiService.getBusinessBySearch(authKey, "Search", keyWord, areaId, userId)
            .retryWhen(
                RetryWithDelay(
                    3,
                    2_000
                )
            )
            .map { it.activities }
    )

    /**
     * The premiumActivities list from the response is tagged by convertToPublic like the other
     * public queries.
     */
    fun getPremiumActivities(
        authKey: String,
        userId: String,
        areaId: String
    ): Observable<List<Work>> = convertToPublic(
        apiService.getPremiumActivities(authKey, userId, areaId)
            .retryWhen(
                RetryWithDelay(
                    3,
                    2_000
                )
            )
            .map { it.premiumActivities }
    )

    /**
     * count is forwarded together with a fixed 20, and there is no retry wrapping. The layout
     * tagging below repeats what convertToPublic does.
     */
    fun getFollowingPages(
        authKey: String,
        userId: String,
        count: Int
    ): Observable<List<Work>> = apiService.getFollowingPages(
        authKey,
        userId,
        count,
        20
    ).map {
        it.followingActivities
    }.flatMapIterable {
        it
    }.map {
        it.resourceId = R.layout.item_work
        it
    }.toList().toObservable()

    /**
     * Flattens each emitted list, sets resourceId on every Work in place and gathers them again
     * with toList. toList emits once the source completes, so several emitted lists come out
     * merged into one, and an empty list yields an empty list.
     */
    private fun convertToPublic(data: Observable<List<Work>>): Observable<List<Work>> = data.flatMapIterable {
        it
    }.map {
        it.resourceId = R.layout.item_work
        it
    }.toList().toObservable()

    /**
     * following is forwarded unchanged; the raw JsonObject is returned without checking "status".
     */
    fun followBusiness(
        authKey: String,
        userId: String,
        activityId: String,
        following: Int
    ): Observable<JsonObject> = apiService.followBusiness(authKey, userId, activityId, following)

    fun muteNotification(
        authKey: String,
        userId: String,
        activityId: String,
        notificationStatus: Int
    ): Observable<JsonObject> = apiService.muteNotification(authKey, userId, activityId, notificationStatus)


    fun joinPremium(
        authKey: String,
        activityId: String,
        userId: String
    ): Observable<JsonObject> = apiService.joinPremium(authKey, activityId, userId)

    /**
     * Sends no auth key and passes the fixed "0" as the third argument alongside actionType.
     */
    fun viewNumber(
        userId: String,
        activityId: String,
        actionType: Int
    ): Observable<JsonObject> = apiService.viewNumber(userId, activityId, "0", actionType)


}
