/*
 * Fetches announcements from ApiService and returns only their list, without caching.
 */
package com.tormevex.dalel.repository

import com.tormevex.dalel.objects.Announcement
import com.tormevex.dalel.repository.remote.ApiService

import io.reactivex.Observable

import javax.inject.Inject

class AnnouncementRepository @Inject constructor(private val apiService: ApiService) {

    fun getAnnouncement(authKey: String, userId: String, countItem: Int): Observable<List<Announcement>> {
        // The fixed 10 is passed as the fourth argument, and map unwraps the announcements field
        // from each response.
        return apiService.getAnnouncement(authKey, userId, countItem, 10).map { t -> t.announcements }
    }
}
