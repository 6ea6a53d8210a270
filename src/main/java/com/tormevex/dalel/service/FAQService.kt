/*
 * Posts an FAQ question, read from the intent extra, through FAQRepository as queued background
 * work, and reports progress with notifications. onCreate injects the repository before any work
 * runs. onHandleWork then starts the Rx request and blocks its worker thread on a latch until the
 * request succeeds, fails or is disposed. A "posting" notification is shown on subscribe, and a
 * success or failure notification follows, each passed the same JOB_ID.
 */
package com.tormevex.dalel.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseApplication
import com.tormevex.dalel.repository.FAQRepository
import com.tormevex.dalel.utils.NotificationUtil
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class FAQService : JobIntentService() {

    /**
     * Passed as the id to every NotificationUtil call here; enqueueWork repeats the same value 94
     * as a literal job id.
     */
    private val JOB_ID = 94

    @Inject
    lateinit var faqRepository: FAQRepository

    private var compositeDisposable = CompositeDisposable()
    private var description: String? = null

    override fun onHandleWork(intent: Intent) {
        val token = UserPreferences.getUserAuthKey(this)
        val userId = UserPreferences.getUserId(this)
        description = intent.getStringExtra("com.tormevex.dalel.EXTRA_FAQ_QUESTION")
        val latch = CountDownLatch(1)

        // description!! throws if the intent has no question extra, so the request never starts;
        // callbacks are observed on the main thread while this worker thread waits.
        compositeDisposable.add(faqRepository.askQuestion(token, userId, description!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    NotificationUtil.createNotification(this,
                            FAQService::class.java,
                            JOB_ID,
                            R.string.posting,
                            R.string.post,
                            R.drawable.ic_app_notification, true, true)
                }
                .doFinally { latch.countDown() }
                .subscribe({
                    NotificationUtil.createNotification(this,
                            FAQService::class.java,
                            JOB_ID,
                            R.string.connection_success,
                            R.string.message_posting_done,
                            R.drawable.ic_app_notification, false, false)
                }, {
                    NotificationUtil.createNotification(this,
                            FAQService::class.java,
                            JOB_ID,
                            R.string.connection_interruption,
                            R.string.message_failed_posting,
                            R.drawable.ic_app_notification, false, false)
                }))
        // Keeps onHandleWork from returning while the request is in flight, since JobIntentService
        // treats that return as the end of the job.
        latch.await()
    }

    /**
     * Injection happens before super.onCreate, so faqRepository is set before any onHandleWork
     * call.
     */
    override fun onCreate() {
        (applicationContext as BaseApplication)
                .applicationComponent
                .serviceComponent()
                .create()
                .inject(this)
        super.onCreate()
    }

    companion object {
        /**
         * Both arguments are force-unwrapped, so a null context or intent throws here.
         */
        fun enqueueWork(context: Context?, intent: Intent?) {
            JobIntentService.enqueueWork(context!!, FAQService::class.java, 94, intent!!)
        }
    }
}
