/*
 * Wraps the profile remote API for reading and editing a user's profile. Editing sends the text
 * fields first and chains a multipart photo upload only when an avatar path is given, so callers
 * get one Observable<String> covering both steps.
 */
package com.tormevex.dalel.repository

import com.tormevex.dalel.objects.Profile
import com.tormevex.dalel.repository.remote.ProfileApi

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileRepository @Inject constructor(private val profileApi: ProfileApi) {

    fun getProfile(auth: String, userId: String): Observable<Profile> {
        return profileApi.getProfile(auth, userId)
    }

    fun editProfile(authKey: String, userId: String, countryCode: String, mobile: String, name: String, address: String, birthDate: String, gender: String, mail: String, avatar: String): Observable<String> {
        // The edit response itself is discarded. An empty avatar skips the upload and emits an
        // empty string instead of a photo value.
        return profileApi.editProfile(authKey, userId, countryCode, mobile, name, address, birthDate, gender, mail)
                .flatMap { if (avatar.isNotEmpty()) updateProfilePhoto(authKey, userId, avatar)else Observable.just("") }
    }

    fun updateProfilePhoto(authKey: String, userId: String, avatar : String): Observable<String>{
        val auth = RequestBody.create(MediaType.parse("text/plain"), authKey)
        val id = RequestBody.create(MediaType.parse("text/plain"), userId)

        // The avatar string is read as a local file path, and that file's name becomes the
        // filename of the "image" part.
        val file = File(avatar)
        val fileToUpload = MultipartBody.Part.createFormData(
                "image",
                file.name,
                RequestBody.create(MediaType.parse("*/*"), file))
        // The response must carry a "profile_photo" field; a missing one makes this mapping fail,
        // and the Observable then errors.
        return profileApi.updateProfilePhoto(auth, id, fileToUpload).map { response ->
            response.get("profile_photo").asString
        }
    }

}
