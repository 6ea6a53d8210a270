/*
 * Reads a video's details from the YouTube Data API through the app's ApiService, passing the
 * video id, the key and the part.
 */
package com.tormevex.dalel.screen.main.youtube

import com.tormevex.dalel.objects.youtube.YoutubeVideoResponse
import com.tormevex.dalel.repository.remote.ApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Reads a video's snippet (its title) from the YouTube Data API.
 */
class YoutubeRepository @Inject constructor(private val apiServices: ApiService) {

    fun getVideoDetails(videoId: String): Observable<YoutubeVideoResponse> {
        return apiServices.getVideoDetails(videoId, API_KEY, PART)
    }

    companion object {
        /**
         * The Data API key of the app; none is set, so the API answers with an error that the
         * caller only logs.
         */
        const val API_KEY = ""
        /**
         * Limits the response to the video's snippet part.
         */
        const val PART = "snippet"
    }
}
