/*
 * Hands repository calls to screens. The list and status calls return cold Observables that the
 * caller subscribes to. pauseNotification subscribes itself on the io scheduler and keeps the
 * subscription in compositeDisposable until onCleared.
 */
package com.tormevex.dalel.screen.notify

import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Notification

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NotificationViewModel @Inject constructor(
	private val notificationRepository: NotificationRepository
) : ViewModel() {

	private val compositeDisposable = CompositeDisposable()

	fun getNotificationList(authKey: String, userId: String, count: Int): Observable<List<Notification>> {
		return notificationRepository.getNotificationList(authKey, userId, count)
	}

	fun pauseNotification(userId: String, isActive : Int,endDate:String){
		compositeDisposable.add(
			notificationRepository.pauseNotification(userId, isActive,endDate)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe({ }, { })
		)
	}
	fun checkNotificationStatus(authKey:String,userId: String): Observable<JsonObject> {
		return notificationRepository.checkNotificationStatus(authKey,userId)
	}

	override fun onCleared() {
		// Disposes any pause request still in flight when the view model is destroyed.
		compositeDisposable.clear()
		super.onCleared()
	}

}
