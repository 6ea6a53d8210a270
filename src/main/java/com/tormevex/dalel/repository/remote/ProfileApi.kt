/*
 * Wraps the injected ApiService for profile calls. Fetching unwraps the response to its profile,
 * while editing and photo upload pass their arguments straight through and return the raw Gson
 * JsonObject. Nothing is cached, so each call issues its own request.
 */
package com.tormevex.dalel.repository.remote

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Profile
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileApi@Inject constructor(private val apiService: ApiService) {

    fun getProfile(authKey: String, userId: String): Observable<Profile> {
        // The response wrapper is mapped down to its profile field, so subscribers receive only
        // the Profile.
        return apiService.getProfile(authKey, userId).map { it.profile }
    }

    fun editProfile(
        authKey: String,
        userId: String,
        countryCode: String,
        mobile: String,
        name: String,
        address: String,
        birthDate: String,
        gender: String,
        mail: String
    ): Observable<JsonObject> {
        return apiService.editProfile(
            authKey,
            userId,
            countryCode,
            mobile,
            name,
            address,
            birthDate,
            gender,
            mail
        )
    }

    fun updateProfilePhoto(
        key: RequestBody,
        userId: RequestBody,
        image: MultipartBody.Part
    ): Observable<JsonObject> {
        return apiService.updateProfilePhoto(key, userId, image)
    }

}
