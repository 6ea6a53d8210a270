/*
 * Passes notification requests through to ApiService. getNotificationList asks for 20 items
 * starting at offset itemCount and unwraps the response to its notifications list.
 */
package com.tormevex.dalel.screen.notify

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Notification
import com.tormevex.dalel.repository.remote.ApiService

import io.reactivex.Observable

import javax.inject.Inject

class NotificationRepository @Inject constructor(
	private val apiService: ApiService
) {

	fun getNotificationList(auth: String, userId: String, itemCount: Int): Observable<List<Notification>> {
		return apiService.getNotificationList(auth, userId, itemCount, 20)
			.map { it.notifications }
	}

	fun pauseNotification(userId: String, isActive : Int,endDate:String): Observable<JsonObject> {
		return apiService.pauseNotification(userId, isActive,endDate)
	}
	fun checkNotificationStatus(authKey: String, userId: String) :  Observable<JsonObject> {
		return apiService.checkNotificationStatus(authKey, userId)
	}

}
