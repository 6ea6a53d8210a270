/*
 * A view model that fetches app version information from the API service, always sending the fixed
 * argument "1".
 */
package com.tormevex.dalel.repository

import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.tormevex.dalel.repository.remote.ApiService

import io.reactivex.Observable

import javax.inject.Inject

class VersionViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    fun getVersionCode(): Observable<JsonObject> {
        return apiService.getAppVersion("1")
    }

}
