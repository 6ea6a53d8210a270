/*
 * Sends a user's note to the customer endpoint through ApiService and turns the status field of
 * the JSON reply into a boolean.
 */
package com.tormevex.dalel.repository

import com.tormevex.dalel.repository.remote.ApiService
import io.reactivex.Observable
import javax.inject.Inject

class ContactUsRepository @Inject constructor(private val apiService: ApiService) {

    fun sendNote(userId: String, note: String): Observable<Boolean> {
        return apiService.sendCustomer("1", userId, note)
                .map { jsonObject -> jsonObject.get("status").asBoolean }
    }
}
