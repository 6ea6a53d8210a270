/*
 * Forwards login, registration and token add and remove calls straight to LoginRepository. It
 * returns the repository's Observables without subscribing to them, so the caller picks the
 * schedulers and owns the subscription.
 */
package com.tormevex.dalel.screen.login

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.LoginResponse
import com.tormevex.dalel.repository.LoginRepository

import io.reactivex.Observable

import javax.inject.Inject

class LoginViewModel @Inject constructor(private val loginRepository: LoginRepository) : ViewModel() {

    init {
        // Logs a warning on each construction, which shows when ViewModelProvider creates a new
        // instance rather than reusing one.
        Log.w("Login", ": Login Object Created...")
    }


    fun login(code: String, phone: String): Observable<LoginResponse> {
        return loginRepository.login(code, phone)
    }

    fun registerUser(
        name: String,
        code: String,
        phone: String,
        address: String,
        gender: String,
        birthday: String,
        avatar: String,
        invitation: String
    ): Observable<JsonObject> {
        // The eight values are passed in the order they arrive. All of them are strings, so
        // swapped arguments would still compile.
        return loginRepository.registerUser(
            name,
            code,
            phone,
            address,
            gender,
            birthday,
            avatar,
            invitation
        )
    }

    fun addToken(authKey: String, userId: String, token: String): Observable<Boolean> {
        return loginRepository.addToken(authKey, userId, token)
    }

    fun removeToken(authKey: String, userId: String, token: String): Observable<Boolean> {
        return loginRepository.removeToken(authKey, userId, token)
    }
}
