/*
 * Handles login, registration and push-token updates through the remote API, and keeps each user's
 * token in the realtime database. Registration uses a plain call when no avatar is given and a
 * multipart upload when one is. Adding or removing a token first calls the server's device
 * endpoint with "Add" or "Remove". Only after that call emits is the token written to, or deleted
 * from, users/<userId>/token in the database.
 */
package com.tormevex.dalel.repository

import com.google.firebase.database.DatabaseReference
import com.google.gson.JsonObject
import com.tormevex.dalel.objects.LoginResponse
import com.tormevex.dalel.repository.remote.ApiService
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LoginRepository @Inject constructor(
    private val apiService: ApiService,
    private val databaseReference: DatabaseReference
) {
    /**
     * Sends code and phone with a fixed third argument "1", and returns the API observable
     * unchanged.
     */
    fun login(code: String, phone: String): Observable<LoginResponse> {
        return apiService.login(code, phone, "1")
    }

    fun registerUser(name: String,
                     code: String,
                     phone: String,
                     address: String,
                     gender: String,
                     birthday: String,
                     avatar: String,
                     invitation: String
    ): Observable<JsonObject>  {
        // An empty avatar string picks the plain call. Any other value is read as a local file
        // path and sent through the multipart path.
        return if (avatar.isEmpty())
            apiService.registerUser(name, code, phone, address, gender, birthday, "1", invitation)
        else
            registerUserWithAvatar(name, code, phone, address, gender, birthday, avatar, invitation)

    }

    /**
     * Makes the same call as the plain path, with the same field order and the fixed "1" in the
     * same slot, but wraps each text field as a text/plain part so the photo can go with it.
     */
    private fun registerUserWithAvatar(name: String,
                            code: String,
                            phone: String,
                            address: String,
                            gender: String,
                            birthday: String,
                            avatar: String,
                            invitation: String
        ): Observable<JsonObject>  {

        val requestFile = File(avatar)
        // The file's own name becomes the upload filename of the profile_photo part, with a
        // wildcard media type.
        val body = MultipartBody.Part.createFormData("profile_photo", requestFile.name, RequestBody.create(MediaType.parse("*/*"), requestFile))
        return apiService.registerUser(RequestBody.create(MediaType.parse("text/plain"), name),
            RequestBody.create(MediaType.parse("text/plain"), code),
            RequestBody.create(MediaType.parse("text/plain"), phone),
            RequestBody.create(MediaType.parse("text/plain"), address),
            RequestBody.create(MediaType.parse("text/plain"), gender),
            RequestBody.create(MediaType.parse("text/plain"), birthday),
            RequestBody.create(MediaType.parse("text/plain"), "1"),
            RequestBody.create(MediaType.parse("text/plain"), invitation),
            body)
    }


    /**
     * flatMap runs the database write only after addDevice emits. If the API call fails, its error
     * reaches the subscriber and nothing is written to the database.
     */
    fun addToken(authKey: String, userId: String, token: String): Observable<Boolean> {
        return apiService.addDevice(authKey, userId, token, "Android", "Add")
            .flatMap { addFirebaseToken(userId, token) }
    }

    /**
     * Same chain as addToken, but the API action is "Remove" and the database step deletes the
     * stored value.
     */
    fun removeToken(authKey: String, userId: String, token: String): Observable<Boolean> {
        return apiService.addDevice(authKey, userId, token, "Android", "Remove")
            .flatMap { removeFirebaseToken(userId, token) }
    }

    private fun addFirebaseToken(userId: String, token: String): Observable<Boolean> {
        // Turns the write task's callbacks into emissions: completion emits true, and failure
        // emits the error.
        return Observable.create { emitter ->
            databaseReference.child(USERS_PATH)
                .child(userId)
                .child("token")
                .setValue(token)
                .addOnCompleteListener { emitter.onNext(true) }
                .addOnFailureListener { emitter.onError(it) }
        }

    }

    private fun removeFirebaseToken(userId: String, token: String) : Observable<Boolean> {
        // Removes the whole token child, because each user keeps a single token value at this
        // path.
        return Observable.create { emitter ->
            databaseReference.child(USERS_PATH)
                .child(userId)
                .child("token")
                .removeValue()
                .addOnCompleteListener { emitter.onNext(true) }
                .addOnFailureListener { emitter.onError(it) }
        }
    }



    companion object {
        /**
         * Root node that both token methods build the users/<userId>/token path from.
         */
        const val USERS_PATH = "users"
        const val TEST_USERS_PATH = "test/users"
    }

}
