/*
 * Plays a video with ExoPlayer in the fragment's player view. The video URI comes from the
 * "video_object" argument, and the screen has a play/pause button and a loading spinner. The
 * player is built in onViewCreated and is released in onPause on API 23 and below, or in onStop on
 * later APIs. onResume rebuilds it from uri. Before each release, the playback position and
 * play-when-ready flag are copied into fields, and onSaveInstanceState writes the same values to
 * the bundle. The fragment listens to its own player to toggle the spinner and the icon. When
 * playback ends, it rewinds and pauses.
 */
package com.tormevex.dalel.screen.video

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.databinding.FragmentEditVideoBinding

class EditFragment : BaseFragment(), Player.EventListener {

    private var simpleExoPlayer: SimpleExoPlayer? = null

    private var playerState = true

    private var playerPosition: Long = 0

    private var uri: String? = null

    private var videoUri: Uri? = null

    private lateinit var binding: FragmentEditVideoBinding

    private lateinit var ivFragmentEditVideoPalyPause: ImageView

    private lateinit var pbFragmentEditVideoLoading: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate<FragmentEditVideoBinding>(inflater, R.layout.fragment_edit_video, container, false)

        // These two views are looked up by id in the inflated root, not through binding fields.
        ivFragmentEditVideoPalyPause = binding.root.findViewById(R.id.iv_fragment_edit_video_paly_pause)

        pbFragmentEditVideoLoading = binding.root.findViewById(R.id.pb_fragment_edit_video_loading)

        arguments?.let {

            uri = it.getString("video_object")

            // The argument is required. Without it, videoUri stays null and initializePlayer fails
            // on videoUri!!.
            if (uri != null) {
                videoUri = Uri.parse(uri)
            }
        }

        ivFragmentEditVideoPalyPause.setOnClickListener {
            // Each tap flips playWhenReady against isPlaying. This needs a live player, which
            // exists from onViewCreated until the next release.
            simpleExoPlayer!!.playWhenReady = !simpleExoPlayer?.isPlaying!!
            simpleExoPlayer!!.volume =  5F
        }
        return binding.root
    }

    override fun show() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {

            // The restored position and flag are used by initializePlayer, and the restored uri is
            // used by onResume when it rebuilds the player.
            playerPosition = savedInstanceState.getLong(PLAYER_POSITION_KEY)

            playerState = savedInstanceState.getBoolean(PLAYER_STATE_KEY)

            uri = savedInstanceState.getString(PLAYER_URI_KEY)
        }

        // The player is built here, so on API 24 and above the null check in onResume skips
        // building a second one.
        initializePlayer(videoUri)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        when (playbackState) {

            // Idle and buffering both show the spinner, and only STATE_READY hides it again.
            Player.STATE_BUFFERING, Player.STATE_IDLE -> pbFragmentEditVideoLoading.visibility = View.VISIBLE

            Player.STATE_READY -> {

                // While the player is set to play, the button shows pause; otherwise it shows
                // play.
                ivFragmentEditVideoPalyPause.setImageResource(if (playWhenReady) R.drawable.ic_pause_24dp else R.drawable.ic_play_arrow_24dp)

                pbFragmentEditVideoLoading.visibility = View.GONE
            }

            Player.STATE_ENDED -> {

                // At the end, the player rewinds to 0 and pauses, so the next tap replays from the
                // start.
                simpleExoPlayer!!.seekTo(0)

                simpleExoPlayer!!.playWhenReady = false

                ivFragmentEditVideoPalyPause.visibility = View.VISIBLE

                ivFragmentEditVideoPalyPause.setImageResource(R.drawable.ic_play_arrow_24dp)
            }
        }
    }


    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }


    override fun onSeekProcessed() {

    }

    override fun onPlayerError(error: ExoPlaybackException) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    private fun initializePlayer(videoUri: Uri?) {

        if (simpleExoPlayer == null) {

            val renders: RenderersFactory = DefaultRenderersFactory(context)

            simpleExoPlayer = SimpleExoPlayer.Builder(context, renders)
                    .build()
            // The player starts muted; only the button handler changes the volume.
            simpleExoPlayer!!.volume = 0F
            binding.pvFragmentEditVideo.player = simpleExoPlayer

            val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, "City Guide"))

            // A progressive source reads a single media file from the URI through the default data
            // source.
            val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri!!)

            simpleExoPlayer!!.prepare(mediaSource)

            simpleExoPlayer!!.playWhenReady = playerState

            // The player seeks unless the position is -1. With the initial value 0, it seeks to
            // the start.
            if (playerPosition != -1L) {

                simpleExoPlayer!!.seekTo(playerPosition)
            }

            // The listener callbacks use the views found in onCreateView, so this must run after
            // onCreateView.
            simpleExoPlayer!!.addListener(this)
        }
    }

    private fun releasePlayer() {

        // The position and flag are kept before release, so the next initializePlayer resumes from
        // the same point in the same play state. This needs a non-null player.
        playerPosition = simpleExoPlayer!!.currentPosition

        playerState = simpleExoPlayer!!.playWhenReady

        simpleExoPlayer!!.stop()

        simpleExoPlayer!!.release()

        simpleExoPlayer = null
    }

    override fun onResume() {
        super.onResume()
        // Below API 24, onPause released the player, so it is rebuilt here on every resume. On
        // later APIs it is rebuilt only after onStop has released it.
        if (Util.SDK_INT < 24 || simpleExoPlayer == null) {

            if (uri != null) {
                initializePlayer(Uri.parse(uri))
            }
            binding.pvFragmentEditVideo.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // On API 23 and below, the player is released at pause, which pairs with the rebuild in
        // onResume.
        if (Util.SDK_INT <= 23) {
            binding.pvFragmentEditVideo.onPause()
            releasePlayer()
        }
    }

    //SAVE PLAYBACK POSITION
    override fun onSaveInstanceState(outState: Bundle) {
        // Position and play state are read from the player while one exists; otherwise the
        // values kept at release are written.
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
        // On API above 23, the player is released at stop. The condition is also true whenever a
        // player exists, so after onPause has released it on older APIs, nothing is released
        // twice.
        if (Util.SDK_INT > 23 || simpleExoPlayer != null) {
            binding.pvFragmentEditVideo.onPause()
            releasePlayer()
        }
    }

    companion object {

        private const val TAG = "PlayerFragment"

        /**
         * These keys store the position, the play flag and the uri in the saved instance state.
         */
        private const val PLAYER_POSITION_KEY = "player_position_key"

        private const val PLAYER_STATE_KEY = "player_state_key"

        private const val PLAYER_URI_KEY = "player_uri_key"
    }
}
