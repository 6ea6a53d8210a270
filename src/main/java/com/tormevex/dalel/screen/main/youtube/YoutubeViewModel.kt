/*
 * Hands video detail requests straight to YoutubeRepository, and returns its Observable unchanged
 * for the screen to subscribe to.
 */
package com.tormevex.dalel.screen.main.youtube

import androidx.lifecycle.ViewModel
import com.tormevex.dalel.objects.youtube.YoutubeVideoResponse
import io.reactivex.Observable
import javax.inject.Inject

class YoutubeViewModel @Inject constructor(private val youtubeRepository: YoutubeRepository) : ViewModel() {

    fun getVideoDetails(videoId: String): Observable<YoutubeVideoResponse> {
        return youtubeRepository.getVideoDetails(videoId)
    }
}
