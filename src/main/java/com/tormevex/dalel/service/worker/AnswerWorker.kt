/*
 * Posts an answer to a question through FAQApi, using WorkManager input data, and turns the reply
 * into a Result whose output holds the new answer id. Factory builds each worker with a Context
 * and an FAQApi taken from their providers.
 */
package com.tormevex.dalel.service.worker

import android.content.Context

import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.tormevex.dalel.repository.remote.FAQApi

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Provider

class AnswerWorker @Inject constructor(
    appContext: Context, workerParams: WorkerParameters,
    private val faqApi: FAQApi
) : RxWorker(appContext, workerParams) {

    val tag: String = this.javaClass.simpleName

    override fun createWork(): Single<Result> {
        // A missing key gives null, and toString turns it into the text null instead of failing.
        val authKey = inputData.getString("com.tormevex.dalel.EXTRA_KEY").toString()
        val senderId = inputData.getString("com.tormevex.dalel.EXTRA_SENDER_ID").toString()
        val questionId = inputData.getString("com.tormevex.dalel.EXTRA_ID").toString()
        val text = inputData.getString("com.tormevex.dalel.EXTRA_TEXT").toString()
        return Single
            .create { emitter ->
                faqApi
                    .answerQuestion(authKey, senderId, questionId, text)
                    .subscribe({ jsonElement ->
                        val answerId = jsonElement.get("answer_id").asInt.toString()
                        // The numeric answer_id in the reply is passed on as a string.
                        val outputData = Data.Builder()
                            .put("answer_id", answerId)
                            .build()
                        emitter.onSuccess(Result.success(outputData))
                    }) { throwable ->
                        throwable.printStackTrace()
                        // Errors end as Result.failure rather than as a Single error, so
                        // WorkManager marks the work as failed without retrying it.
                        emitter.onSuccess(Result.failure())
                    }
            }
    }

    class Factory @Inject constructor(
        private val context: Provider<Context>,
        private val faqApi: Provider<FAQApi>
    ) : IWorkerFactory<AnswerWorker> {
        override fun create(params: WorkerParameters) =
            AnswerWorker(context.get(), params, faqApi.get())
    }

}
