/*
 * Plays the chosen video on a loop under a two-thumb range slider and hands the chosen span to
 * VideoUtil for cutting. onCreate wires the views and loads the length in the background, then
 * setDuration sizes the slider and fills the thumbnail strip. Every slider move passes through
 * onRangeChanged, which keeps startMs and endMs in step with the slider and seeks the player. The
 * cut button passes those fields on, and onFinishTrim returns the resulting path to the caller.
 */
package com.tormevex.dalel.screen.video.trim

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.databinding.ActivityVideoTrimBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Lets the user pick a part of a video, at least MIN_SHOOT_DURATION and at most VIDEO_MAX_TIME
 * seconds long, cuts it out and returns its path in "video-file-path". A video that is kept whole
 * comes back under its own path.
 */
class VideoTrimmerActivity : BaseActivity(), VideoTrimListener {

    private lateinit var binding: ActivityVideoTrimBinding

    private lateinit var path: String

    /**
     * All three are in milliseconds and stay 0 until setDuration runs, so a cut pressed before the
     * length is known sends 0 and 0 with no trimming asked for.
     */
    private var durationMs = 0L
    private var startMs = 0L
    private var endMs = 0L
    /**
     * The slider start, in seconds, from the last onRangeChanged; a new start that differs from it
     * means the left thumb moved.
     */
    private var selectedStart = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_trim)
        setUpToolbar(binding.tbActivityVideoTrim, getString(R.string.cut))

        path = intent.getStringExtra(VIDEO_PATH_KEY)!!

        binding.vvActivityVideoTrim.setVideoPath(path)
        binding.vvActivityVideoTrim.setOnPreparedListener { player ->
            player.isLooping = true
            binding.vvActivityVideoTrim.seekTo(startMs.toInt())
            binding.vvActivityVideoTrim.start()
        }

        binding.rsActivityVideoTrimRange.addOnChangeListener { _, _, fromUser -> onRangeChanged(fromUser) }
        binding.btnActivityVideoTrimCancel.setOnClickListener { finish() }
        binding.btnActivityVideoTrimCut.setOnClickListener {
            binding.vvActivityVideoTrim.pause()
            // The flag is true only when the span leaves part of the video out: for a 30 s video
            // with 0 to 15 s selected, endMs 15000 is below durationMs 30000.
            VideoUtil.trim(this, path, startMs, endMs, startMs > 0 || endMs < durationMs, this)
        }

        // The length comes from ffprobe, which runs off the main thread.
        compositeDisposable.add(Observable.fromCallable { VideoUtil.getDuration(path) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setDuration(it) }, { showFailureMessage(it.message) }))
    }

    override fun onPause() {
        super.onPause()
        binding.vvActivityVideoTrim.pause()
    }

    /**
     * A video whose length is unknown or shorter than the shortest cut is returned whole.
     */
    private fun setDuration(seconds: Float) {
        durationMs = (seconds * 1000).toLong()
        endMs = durationMs
        if (durationMs < VideoUtil.MIN_SHOOT_DURATION) {
            // With the slider off, startMs stays 0 and endMs equals durationMs, so the cut asks
            // for no trimming.
            binding.rsActivityVideoTrimRange.isEnabled = false
            updateDurationText()
            return
        }
        binding.rsActivityVideoTrimRange.valueFrom = 0f
        binding.rsActivityVideoTrimRange.valueTo = seconds
        // The first span starts at 0 and runs for the longest cut, or the whole video when that is
        // shorter.
        binding.rsActivityVideoTrimRange.values = listOf(0f, minOf(seconds, VideoUtil.VIDEO_MAX_TIME.toFloat()))
        // With fromUser false the values are only recorded, so startMs, endMs, selectedStart and
        // the label catch up without the length rules.
        onRangeChanged(false)

        VideoUtil.shootVideoThumbInBackground(this, Uri.fromFile(File(path)), VideoUtil.MAX_COUNT_RANGE, 0, durationMs,
            SingleCallback<Bitmap, Int> { bitmap, _ -> addThumb(bitmap) })
    }

    /**
     * Keeps the selection between the shortest and the longest cut: the thumb the user moved stays
     * where it is when it can, and the other one follows it.
     */
    private fun onRangeChanged(fromUser: Boolean) {
        val slider = binding.rsActivityVideoTrimRange
        var start = slider.values[0]
        var end = slider.values[1]
        if (fromUser) {
            val length = (end - start).coerceIn(VideoUtil.MIN_SHOOT_DURATION / 1000f, VideoUtil.VIDEO_MAX_TIME.toFloat())
            // Left thumb moved: the start stays and the end follows at the kept length, and the
            // start is pulled back when the end would pass valueTo. For a 20 s video with a 5 s
            // shortest cut, dragging the start from 10 to 17 with the end at 18 gives end min(22,
            // 20) = 20 and start 15.
            if (start != selectedStart) {
                end = (start + length).coerceAtMost(slider.valueTo)
                start = end - length
            } else {
                // Right thumb moved: the end stays and the start goes length before it, no lower
                // than valueFrom. Dragging the end to 2 s with a 5 s shortest cut yields 0 to 5.
                start = (end - length).coerceAtLeast(slider.valueFrom)
                end = start + length
            }
            if (start != slider.values[0] || end != slider.values[1]) slider.values = listOf(start, end)
        }
        selectedStart = start
        startMs = (start * 1000).toLong()
        endMs = (end * 1000).toLong()
        updateDurationText()
        binding.vvActivityVideoTrim.seekTo(startMs.toInt())
    }

    private fun updateDurationText() {
        // formatElapsedTime takes whole seconds, so 75500 ms shows as 01:15.
        binding.tvActivityVideoTrimDuration.text =
            "${DateUtils.formatElapsedTime(startMs / 1000)} - ${DateUtils.formatElapsedTime(endMs / 1000)}"
    }

    private fun addThumb(bitmap: Bitmap) {
        val thumb = ImageView(this)
        thumb.layoutParams = LinearLayout.LayoutParams(VideoUtil.THUMB_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT)
        thumb.scaleType = ImageView.ScaleType.CENTER_CROP
        thumb.setImageBitmap(bitmap)
        binding.llActivityVideoTrimThumbs.addView(thumb)
    }

    /**
     * VideoUtil calls this on its io thread.
     */
    override fun onStartTrim() {
        runOnUiThread { showProgressDialog(R.string.processing) }
    }

    override fun onFinishTrim(url: String) {
        hideProgressDialog()
        // The path goes back under the same key the caller used to send one in.
        setResult(Activity.RESULT_OK, Intent().putExtra(VIDEO_PATH_KEY, url))
        finish()
    }

    companion object {
        private const val VIDEO_PATH_KEY = "video-file-path"
        private const val VIDEO_TRIM_REQUEST_CODE = 8329

        fun call(from: Activity, videoPath: String?) {
            from.startActivityForResult(
                Intent(from, VideoTrimmerActivity::class.java).putExtra(VIDEO_PATH_KEY, videoPath),
                VIDEO_TRIM_REQUEST_CODE
            )
        }
    }
}
