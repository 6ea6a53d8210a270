/*
 * Shows a full-screen window with no title and places a player or edit fragment in its frame
 * holder, chosen by the intent's type extra. Taps on the player view arrive through onTouch and
 * toggle the system UI. After recreation, the fragment manager restores the fragment, so only the
 * touch listener is attached again.
 */
package com.tormevex.dalel.screen.video

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.databinding.ActivityEditVideoBinding

class VideoActivity : BaseActivity(),PlayerFragment.OnTouchListener {

    private lateinit var type: VType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val binding: ActivityEditVideoBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_edit_video)
        setUpToolbar(binding.tbActivityImageFullScreen)
        setTempContentView(binding.flActivityFullScreenVideoPlayerHolder)
        if (intent != null) {
            // The text extra is required: if it is missing, the non-null assertion throws and
            // creation fails.
            val videoObject = intent.getStringExtra("com.tormevex.dalel.EXTRA_TEXT")!!
            // A missing extra, or one that is not a VType, falls back to VIEW.
            type = intent.getSerializableExtra("com.tormevex.dalel.EXTRA_TYPE") as? VType ?: VType.VIEW
            // A fragment is added only on first creation, because on recreation the fragment
            // manager has already restored the previous one into the holder.
            if (savedInstanceState == null) {
                if (type == VType.VIEW)
                    startPlayerFragment(videoObject)
                else
                    startEditFragment(videoObject)
            } else {
                (supportFragmentManager.findFragmentById(R.id.fl_activity_full_screen_video_player_holder)
                        as? PlayerFragment)?.setTouchListener(this)
            }
        }

    }
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Trigger the initial hide() shortly after the activity has been
        // created, to briefly hint to the user that UI controls
        // are available.
        delayedHide(100)
    }

    /**
     * The player reports whether its controller is visible, so a visible controller hides the
     * system UI and a hidden one shows it.
     */
    override fun onTouch(visible: Boolean) {
        mVisible = visible
        if (mVisible) hide() else show()
    }

    override fun show() {
        mVisible = true

        // Show the system bar
        mHideHandler.removeCallbacks(mHidePart2Runnable)
        // Dropping the queued hide step before posting the show step keeps an earlier hide request
        // from running after this show.
        mHideHandler.postDelayed(mShowPart2Runnable, 300L)
    }

    // Method for displaying video player fragment
    private fun startPlayerFragment(videoUrl: String) {
        val playerFragment = PlayerFragment()
        // The listener is set directly and not through arguments, so onCreate sets it again when
        // the fragment is restored.
        playerFragment.setTouchListener(this)

        val bundle = Bundle()
        // The key must match the one PlayerFragment reads in onCreateView, or the fragment gets no
        // URI.
        bundle.putString("video_object", videoUrl)
        playerFragment.arguments = bundle

        // Replace removes any fragment already in the holder, so only one fragment is shown at a
        // time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_activity_full_screen_video_player_holder, playerFragment)
            .commit()
    }


    // Method for displaying video edit fragment
    private fun startEditFragment(videoUrl: String) {
        val editFragment = EditFragment()

        val bundle = Bundle()
        bundle.putString("video_object", videoUrl)
        editFragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_activity_full_screen_video_player_holder, editFragment).commit()
    }
    enum class VType { VIEW }
}
