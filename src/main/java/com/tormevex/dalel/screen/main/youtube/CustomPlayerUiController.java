/*
 * Drives a custom layout of YouTube player controls: it reacts to player state changes by
 * switching between a loading spinner and a play/pause button, passes seek-bar drags on to the
 * player, and opens a full-screen activity for the current video. The constructor wires everything
 * through initViews, which registers the fade helper and the seek bar as player listeners so they
 * get the same player events as this class. Callbacks share two pieces of state: isPlaying,
 * written only through updatePlayButton and read by the play/pause click, and videoKey, which
 * setVideoKey must supply before the full-screen button does anything. Most PlayerUiController
 * methods return this without acting, so chained calls still work.
 */
package com.tormevex.dalel.screen.main.youtube;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.tormevex.dalel.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.YouTubePlayerMenu;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.FadeViewHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBarListener;

/**
 * Its onReady and onStateChange run only if the caller also registers this instance on the player,
 * because the constructor adds only the tracker, the fade helper and the seek bar.
 */
public class CustomPlayerUiController extends AbstractYouTubePlayerListener implements YouTubePlayerSeekBarListener, PlayerUiController {

    private Context context;
    private YouTubePlayer youTubePlayer;
    private FadeViewHelper fadeViewHelper;

    private View panel;
    private View progressbar;
    private ImageView playPauseButton;

    private YouTubePlayerSeekBar playerSeekBar;

    private String videoKey;
    /**
     * Mirrors the last state reported to onStateChange and decides whether a click pauses or
     * plays.
     */
    private boolean isPlaying=false;
    /**
     * Cleared by showPlayPauseButton(false), so later state changes leave the button GONE instead
     * of showing it again.
     */
    private boolean isPlayPauseButtonEnabled = true;

    /**
     * The player is assigned before initViews because initViews adds listeners to it, and the
     * given view must contain every id that initViews looks up.
     */
    public CustomPlayerUiController(Context context, View customPlayerUi, YouTubePlayer youTubePlayer) {
        this.context = context;
        this.youTubePlayer = youTubePlayer;

        youTubePlayer.addListener(new YouTubePlayerTracker());

        initViews(customPlayerUi);
    }

    private void initViews(View playerUi) {
        View controlsContainer = playerUi.findViewById(R.id.controls_container);
        fadeViewHelper = new FadeViewHelper(controlsContainer);
        // The fade helper needs player events to fade the controls container, and a tap on the
        // panel shows or hides that container by hand.
        youTubePlayer.addListener(fadeViewHelper);

        panel = playerUi.findViewById(R.id.panel);
        panel.setOnClickListener(view -> fadeViewHelper.toggleVisibility());
        progressbar = playerUi.findViewById(R.id.progressbar);

        playerSeekBar = playerUi.findViewById(R.id.youtube_player_seekbar);
        // The seek bar updates its progress from player events, and because this class is its
        // listener, a user drag comes back through seekTo.
        youTubePlayer.addListener(playerSeekBar);
        playerSeekBar.setYoutubePlayerSeekBarListener(this);

        playPauseButton = playerUi.findViewById(R.id.play_pause_button);
        // The click trusts the isPlaying flag rather than asking the player, so the icon and the
        // next action change only once onStateChange reports the new state.
        playPauseButton.setOnClickListener(view -> {
            if(isPlaying) youTubePlayer.pause();
            else youTubePlayer.play();
        });

        ImageView fullscreenButton = playerUi.findViewById(R.id.fullscreen_button);
        fullscreenButton.setOnClickListener(view -> {
            // Nothing happens until setVideoKey has been called; the seek bar's current progress
            // goes along as the start-time extra.
            if (videoKey!=null) {
                Intent myIntent = new Intent(context, YoutubeActivity.class);
                myIntent.putExtra("com.tormevex.dalel.EXTRA_VIDEO_KEY", videoKey);
                myIntent.putExtra("com.tormevex.dalel.EXTRA_VIDEO_START_TIME", playerSeekBar.getSeekBar().getProgress());
                context.startActivity(myIntent);
            }
        });

        ImageView youtubeOpenButton = playerUi.findViewById(R.id.youtube_button);
        // The button starts hidden, so this handler only fires if something makes it visible
        // again.
        youtubeOpenButton.setVisibility(View.GONE);
        youtubeOpenButton.setOnClickListener(view -> {
            // The key and seek-bar progress form a watch URL with a #t= fragment, e.g. key "abc"
            // at progress 42 gives watch?v=abc#t=42. If no app can handle it, startActivity throws
            // and the error is logged instead of crashing.
            Intent myAppIntent = new Intent (Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoKey + "#t=" + playerSeekBar.getSeekBar().getProgress()));
            try {
                context.startActivity(myAppIntent);
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), e.getMessage() + "Can't open url to YouTube");
            }

        });
    }

    public void setVideoKey(String videoKey){
        this.videoKey = videoKey;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // Hides the initial loading spinner once the player can accept commands.
        progressbar.setVisibility(View.GONE);
    }

    /**
     * Stores the flag and swaps the icon, so the button always shows the action the next click
     * will take.
     */
    private void updatePlayButton(boolean isPlaying){
        this.isPlaying = isPlaying;
        playPauseButton.setImageResource(isPlaying ? R.drawable.ic_pause_24dp : R.drawable.ic_play_arrow_24dp);
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        // PLAYING, PAUSED and VIDEO_CUED all clear the panel background and the spinner, and the
        // icon becomes pause only for PLAYING.
        if(state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.PAUSED || state == PlayerConstants.PlayerState.VIDEO_CUED) {
            panel.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            progressbar.setVisibility(View.GONE);
            if(isPlayPauseButtonEnabled) playPauseButton.setVisibility(View.VISIBLE);
            updatePlayButton(state == PlayerConstants.PlayerState.PLAYING);
        }
        else if(state == PlayerConstants.PlayerState.BUFFERING) {
            panel.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            progressbar.setVisibility(View.VISIBLE);
            updatePlayButton(false);
            if(isPlayPauseButtonEnabled) playPauseButton.setVisibility(View.INVISIBLE);
        }
        else if(state == PlayerConstants.PlayerState.UNSTARTED) {
            progressbar.setVisibility(View.GONE);
            if(isPlayPauseButtonEnabled) playPauseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty because the seek bar is itself a registered listener and tracks time and duration
     * on its own.
     */
    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {}

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {}

    @Override
    public void seekTo(float time) {
        youTubePlayer.seekTo(time);
    }

    @Override
    public YouTubePlayerMenu getMenu() { return null; }

    @Override
    public PlayerUiController addView(View view) { return this; }
    @Override
    public PlayerUiController removeView(View view) { return this; }
    @Override
    public PlayerUiController showBufferingProgress(boolean boolean1) {
        playerSeekBar.setShowBufferingProgress(boolean1);
        return this;
    }
    @Override
    public PlayerUiController showPlayPauseButton(boolean boolean1) {
        // Recording the flag keeps onStateChange from making a hidden button visible again.
        playPauseButton.setVisibility(boolean1 ? View.VISIBLE : View.GONE);
        isPlayPauseButtonEnabled = boolean1;
        return this;
    }

    /**
     * From here on, each setter ignores its arguments and returns this, only to keep call chains
     * working.
     */
    @Override
    public PlayerUiController enableLiveVideoUi(boolean enable) { return this; }
    @Override
    public PlayerUiController setCustomAction1(Drawable drawable, View.OnClickListener onClickListener) { return this; }
    @Override
    public PlayerUiController setCustomAction2(Drawable drawable, View.OnClickListener onClickListener) { return this; }
    @Override
    public PlayerUiController setFullScreenButtonClickListener(View.OnClickListener onClickListener) { return this; }
    @Override
    public PlayerUiController setMenuButtonClickListener(View.OnClickListener onClickListener) { return this; }
    @Override
    public PlayerUiController setVideoTitle(String string) { return this; }
    @Override
    public PlayerUiController showCurrentTime(boolean boolean1) { return this; }
    @Override
    public PlayerUiController showCustomAction1(boolean boolean1) { return this; }
    @Override
    public PlayerUiController showCustomAction2(boolean boolean1) { return this; }
    @Override
    public PlayerUiController showDuration(boolean boolean1) { return this; }
    @Override
    public PlayerUiController showFullscreenButton(boolean boolean1) { return this; }
    @Override
    public PlayerUiController showMenuButton(boolean boolean1) { return this; }
    @Override
    public PlayerUiController showSeekBar(boolean boolean1) { return this; }
    @Override
    public PlayerUiController showUi(boolean boolean1) { return this; }
    @Override
    public PlayerUiController showVideoTitle(boolean boolean1) { return this; }
    @Override
    public PlayerUiController showYouTubeButton(boolean boolean1) { return this; }
}
