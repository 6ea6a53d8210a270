package com.tormevex.dalel.screen.video

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.databinding.FragmentPlayerBinding
import com.tormevex.dalel.screen.video.util.VideoCache

/**
 * Hosts an ExoPlayer for one video URI given in the "video_object" argument and reports clicks on
 * the player view to an OnTouchListener.
 */
class PlayerFragment : BaseFragment(), Player.EventListener {
    private var uri: String? = null
    private var videoUri: Uri? = null
    /**
     * Starts at 0, so the first play seeks to the beginning; -1 would skip the seek in
     * initializePlayer.
     */
    private var playerPosition: Long = 0
    /**
     * Starts true, so playback begins as soon as the player is ready unless a saved state says
     * otherwise.
     */
    private var playerState = true
    private lateinit var binding: FragmentPlayerBinding

    /**
     * Set by the activity when the fragment is created; a fragment recreated by the framework has
     * no listener, so clicks are then ignored.
     */
    private var touchListener: OnTouchListener? = null

    fun setTouchListener(listener: OnTouchListener) {
        touchListener = listener
    }

    var simpleExoPlayer: SimpleExoPlayer? = null

    // Volume restored when the fragment resumes
    var currentvolume = 0f

    companion object {
        private const val TAG = "PlayerFragment"

        // key for saving video position
        private const val PLAYER_POSITION_KEY = "player_position_key"

        // key for saving player state
        private const val PLAYER_STATE_KEY = "player_state_key"

        // key for saving video uri
        private const val PLAYER_URI_KEY = "player_uri_key"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_player,
            container,
            false
        )
        // Sends the controller visibility as it is at the moment of the click.
        binding.pvFragmentPlayer.setOnClickListener {
            touchListener?.onTouch(binding.pvFragmentPlayer.isControllerVisible)
        }

        if (arguments != null) {
            // Only videoUri is set here; onResume rebuilds the player from uri, so both must hold
            // the same value.
            uri = arguments!!.getString("video_object")
            if (uri != null) {
                videoUri = Uri.parse(uri)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            playerPosition = savedInstanceState.getLong(PLAYER_POSITION_KEY)
            playerState = savedInstanceState.getBoolean(PLAYER_STATE_KEY)
            // The restored URI is kept for onResume, but onViewCreated below still uses videoUri
            // from the arguments.
            uri = savedInstanceState.getString(PLAYER_URI_KEY)
        }

        initializePlayer(videoUri)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {

                // Hide ProgressBar when player is ready
                binding.pbFragmentPlayerLoading.visibility = View.GONE
            }

            // IDLE is also reached after stop(), so the progress bar is shown again while the
            // player is being released.
            Player.STATE_BUFFERING, Player.STATE_IDLE -> {
                // Display ProgressBar while buffering or idle,
                // hiding playerView controllers if playback is requested
                if (playWhenReady) {
                    binding.pvFragmentPlayer.hideController()
                }
                binding.pbFragmentPlayerLoading.visibility = View.VISIBLE
            }

            // Rewinds and pauses on end instead of looping, leaving the first frame ready to
            // replay.
            Player.STATE_ENDED -> {
                // Reset player position
                simpleExoPlayer!!.seekTo(0)

                // Pause the video
                simpleExoPlayer?.playWhenReady = false
            }
        }
    }


    /**
     * Does nothing if a player already exists, so it is safe to call from both onViewCreated and
     * onResume.
     */
    private fun initializePlayer(videoUri: Uri?) {
        if (simpleExoPlayer == null) {
            // Create Rendering capabilities
            val renderFactory = DefaultRenderersFactory(context)

            // Create an ExoPlayer to control media playback
            simpleExoPlayer = SimpleExoPlayer.Builder(context, renderFactory).build()

            // Link player with xml view
            binding.pvFragmentPlayer.player = simpleExoPlayer

            // Prepare the MediaSource
            val userAgent = Util.getUserAgent(
                context, getString(
                    R.string.app_name
                )
            )

            // Gets the current volume for later unmute function
            currentvolume = simpleExoPlayer!!.volume
            // Creating cache dataSource factory
            val cacheDataSourceFactory =
                CacheDataSourceFactory(VideoCache.getInstance(context), DefaultHttpDataSourceFactory(userAgent))
            // The cache sits in front of the HTTP source, so a replayed video is read from
            // VideoCache instead of being downloaded again.
            val mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(videoUri!!)

            // Prepare ExoPlayer for playback
            simpleExoPlayer!!.prepare(mediaSource)

            // Play video when ready
            simpleExoPlayer!!.playWhenReady = playerState

            // Seek to certain position
            if (playerPosition != -1L) {
                // The seek is made after prepare, so it applies to the prepared source.
                simpleExoPlayer!!.seekTo(playerPosition)
            }

            // Listener for player states
            simpleExoPlayer!!.addListener(this)

            // Hide playerView controllers (seek, prev, next, rewind, etc)
            binding.pvFragmentPlayer.hideController()
        }
    }

    /**
     * Requires a live player; the !! calls throw if it was already released.
     */
    private fun releasePlayer() {
        playerPosition = simpleExoPlayer!!.currentPosition
        playerState = simpleExoPlayer!!.playWhenReady
        simpleExoPlayer!!.stop()
        simpleExoPlayer!!.release()
        simpleExoPlayer = null
    }

    override fun onResume() {
        super.onResume()
        simpleExoPlayer?.volume = currentvolume
        // Before API 24 the player is rebuilt on every resume, because onPause released it; from
        // API 24 on it is rebuilt only if onStop released it.
        if (Util.SDK_INT < Build.VERSION_CODES.N || simpleExoPlayer == null) {
            if (uri != null) {
                initializePlayer(Uri.parse(uri))
            }
            binding.pvFragmentPlayer.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Mutes at once so no sound plays while the fragment is paused; onResume restores
        // currentvolume.
        simpleExoPlayer!!.volume = 0f
        // Kill the player if the version is below 24 as the preferred handling
        // to player lifecycle in the documentation refers to API > 23
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            binding.pvFragmentPlayer.onPause()
            releasePlayer()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is read from the player while one exists; otherwise the values kept when it
        // was released are saved.
        if (simpleExoPlayer != null) {
            playerPosition = simpleExoPlayer!!.currentPosition
            playerState = simpleExoPlayer!!.playWhenReady
        }
        outState.putLong(PLAYER_POSITION_KEY, playerPosition)
        outState.putBoolean(PLAYER_STATE_KEY, playerState)
        outState.putString(PLAYER_URI_KEY, uri)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        simpleExoPlayer?.volume = 0f
        // Kill the player if the version is above 23 as the preferred handling
        // to player lifecycle in the documentation refers to API > 23
        if (Util.SDK_INT > Build.VERSION_CODES.M || simpleExoPlayer != null) {
            binding.pvFragmentPlayer.onPause()
            releasePlayer()
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onSeekProcessed() {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun show() {
    }

    override fun onPlayerError(error: ExoPlaybackException) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * Notifies a click on the player view together with the controller's visibility.
     */
    interface OnTouchListener {
        fun onTouch(visible: Boolean)
    }

}
