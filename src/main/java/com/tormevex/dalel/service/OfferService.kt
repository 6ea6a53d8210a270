/*
 * Runs a queued offer post on a background thread. onHandleWork reads the extras and asks the
 * injected OfferPresenter to add the offer, with a timestamped cache file as the output path, then
 * blocks on a latch until that stream ends. A notification is shown when the stream is subscribed
 * and another when it errors or completes. A points value from the stream is saved to
 * UserPreferences. onCreate must inject the presenter before any work is handled.
 */
package com.tormevex.dalel.service

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseApplication
import com.tormevex.dalel.objects.Document
import com.tormevex.dalel.screen.activity.OfferPresenter
import com.tormevex.dalel.utils.NotificationUtil
import com.tormevex.dalel.utils.preferences.UserPreferences

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch

import javax.inject.Inject

class OfferService : JobIntentService() {
    private var description: String? = null
    private var files: List<Document>? = null

    @Inject
    lateinit var offerPresenter: OfferPresenter

    private val compositeDisposable = CompositeDisposable()

    override fun onHandleWork(intent: Intent) {
        val authKey = UserPreferences.getUserAuthKey(this)
        val senderId = UserPreferences.getUserId(this)

        // These two extras are required: if either one is missing, !! throws NullPointerException
        // and the work fails before anything is posted.
        val trainingId = intent.getStringExtra("com.tormevex.dalel.EXTRA_ID")!!
        description = intent.getStringExtra("com.tormevex.dalel.EXTRA_DESCRIPTION")
        val typeId = intent.getStringExtra("com.tormevex.dalel.EXTRA_SECONDARY_ID")!!
        files = intent.getParcelableArrayListExtra("com.tormevex.dalel.EXTRA_FILES")
        val audience = intent.getStringExtra("com.tormevex.dalel.EXTRA_AUDIENCE") ?: ""
        val videoKey = intent.getStringExtra("com.tormevex.dalel.EXTRA_VIDEO_KEY") ?: ""
        // The name carries the time to the second in yyyyMMdd_HHmmss form, so two posts started in
        // the same second map to the same cache file.
        val outputFileName = "compressed_video_${
            SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault()
            ).format(Date())
        }.mp4"
        val outputPath = File(cacheDir, outputFileName)
        // It is counted down once in doFinally, and the await at the end keeps onHandleWork from
        // returning while the post is still running.
        val latch = CountDownLatch(1)
        val disposable = offerPresenter
                .addOffer(
                    authKey, trainingId, description!!, typeId, senderId, audience, videoKey,
                    files as ArrayList<Document>, outputPath
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe {
                    showNotification(
                        this,
                        R.string.posting,
                        R.string.post
                    )
                }
                .doFinally { latch.countDown() }
                .subscribe({ points ->
                    if (points == null || points != -1) {
                        UserPreferences.setUserPoints(this, points)
                    }
                },
                        { throwable ->
                            showNotification(this, R.string.connection_interruption, R.string.message_failed_posting)
                            throwable.printStackTrace()
                        },
                        {
                            showNotification(this, R.string.connection_success, R.string.message_posting_done)
                        })
        compositeDisposable.add(disposable)
        // Blocks this background thread until the success, error or completion handler has run,
        // because JobIntentService treats the work as finished once this method returns.
        latch.await()
    }

    /**
     * Passes JOB_ID and sets both trailing flags to true only for the posting notice, leaving them
     * false for the success and failure messages.
     */
    private fun showNotification(context: Context, title: Int, subtitle: Int) {
        NotificationUtil.createNotification(
            context,
            OfferService::class.java,
            JOB_ID,
            title,
            subtitle,
            R.drawable.ic_app_notification,
            title == R.string.posting,
            title == R.string.posting
        )
    }

    /**
     * Injection runs before super.onCreate so the lateinit offerPresenter is set before any work
     * reaches onHandleWork, where reading it unset would throw.
     */
    override fun onCreate() {
        // Inject components
        val baseApplication = applicationContext as BaseApplication
        baseApplication
            .applicationComponent
            .serviceComponent()
            .create()
            .inject(this)

        super.onCreate()
    }

    companion object {
        private const val TAG = "OfferService"

        /**
         * Unique job ID for this service.
         */
        private const val JOB_ID = 904

        fun enqueueWork(context: Context?, workIntent: Intent?) {
            enqueueWork(context!!, OfferService::class.java, JOB_ID, workIntent!!)
        }
    }

}
