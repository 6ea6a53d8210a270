/*
 * Loads announcements from the repository and publishes each state through announcementData as a
 * Result: loading when the subscription starts, then the list or the error. Both subscribing and
 * observing run on the io scheduler, so postValue is needed to hand values to the main thread.
 * Every state is built from the one announcementResult field, and the subscription is held in
 * compositeDisposable.
 */
package com.tormevex.dalel.screen.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tormevex.dalel.objects.Announcement
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.repository.AnnouncementRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AnnouncementViewModel @Inject constructor(private val announcementRepository: AnnouncementRepository) : ViewModel() {
    private val announcementResult: Result<List<Announcement>> = Result()
    val announcementData = MutableLiveData<Result<List<Announcement>>>()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun getAnnouncement(authKey: String, userId: String, count: Int) {
        compositeDisposable.add(
            announcementRepository.getAnnouncement(authKey, userId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe {
                    announcementData.postValue(announcementResult.loading())
                }
                .subscribe(
                    { list ->
                        announcementData.postValue(announcementResult.setData(list))
                    }, { throwable ->
                        announcementData.postValue(announcementResult.setError(throwable))
                    })
        )
    }
}
