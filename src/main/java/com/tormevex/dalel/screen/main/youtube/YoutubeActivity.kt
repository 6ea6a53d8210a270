/*
 * Plays a video full screen, with the video key and start second taken from the intent extras. The
 * video loads only after the player reports that it is ready.
 */
package com.tormevex.dalel.screen.main.youtube

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.databinding.ActivityYoutubeFullBinding

/**
 * Plays a YouTube video full screen, from the second the small player had reached.
 */
class YoutubeActivity : BaseActivity() {

    private lateinit var binding: ActivityYoutubeFullBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_full)

        val videoKey = intent.getStringExtra("com.tormevex.dalel.EXTRA_VIDEO_KEY") ?: ""
        // The start time arrives in whole seconds, defaults to 0, and is converted to a float when
        // the video loads.
        val startTime = intent.getIntExtra("com.tormevex.dalel.EXTRA_VIDEO_START_TIME", 0)

        // The player view releases itself with the activity.
        lifecycle.addObserver(binding.yvActivityYoutubeFullPlayer)
        // Loading waits for onReady, because the player cannot take a video before then.
        binding.yvActivityYoutubeFullPlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoKey, startTime.toFloat())
            }
        })
    }
}
