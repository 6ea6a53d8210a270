/*
 * Backs the FAQ screens. Several methods pass the repository's Observables straight to the caller.
 * Question loading, voting and ad logging are subscribed here and held in one CompositeDisposable,
 * which onCleared disposes. Question lists reach observers only through questionData, as loading,
 * data or error states. Posting an answer goes through WorkManager, and its status can be read
 * only after answerQuestion has stored the request.
 */
package com.tormevex.dalel.screen.main.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Answer
import com.tormevex.dalel.objects.Question
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.repository.FAQRepository
import com.tormevex.dalel.service.worker.AnswerWorker
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FAQViewModel @Inject constructor(private val repository: FAQRepository,
                                       private val workManager: WorkManager)
    : ViewModel() {

    /**
     * Receives the loading, data and error states from fetchQuestions; it is written with
     * postValue because that subscription runs off the main thread.
     */
    val questionData: MutableLiveData<Result<List<Question>>> = MutableLiveData()
    /**
     * The same Result object is used for every state posted to questionData.
     */
    private var questResult : Result<List<Question>> = Result()
    /**
     * Set by answerQuestion and read by getAnswerRequestStatus, so only the most recent answer
     * request is tracked.
     */
    private var answerRequest: OneTimeWorkRequest? = null
    private var compositeDisposable : CompositeDisposable = CompositeDisposable()


    fun viewQuestion(authKey: String,
                         areaId: String,
                         userId: String,
                         id: String,
                         count: Int) : Observable<Question>{
        return repository.viewQuestion(authKey, areaId, userId, id, count)
    }

    /**
     * Hands posting to AnswerWorker under WorkManager, so the answer is sent once a network is
     * connected and can outlast this ViewModel; onCleared does not cancel it.
     */
    fun answerQuestion(authKey: String, userId: String, questionId: String, body: String) {

        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // The worker reads these four values under these keys.
        val inputData = Data.Builder()
                .putString("com.tormevex.dalel.EXTRA_KEY", authKey)
                .putString("com.tormevex.dalel.EXTRA_SENDER_ID", userId)
                .putString("com.tormevex.dalel.EXTRA_ID", questionId)
                .putString("com.tormevex.dalel.EXTRA_TEXT", body)
                .build()

        val answerWorker = OneTimeWorkRequest.Builder(AnswerWorker::class.java)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build()

        answerRequest = answerWorker
        answerRequest?.let { workManager.enqueue(it) }

    }

    /**
     * Must be called after answerQuestion; with no stored request the non-null assertion throws.
     */
    fun getAnswerRequestStatus(): LiveData<WorkInfo> {
        return workManager.getWorkInfoByIdLiveData(answerRequest?.id!!)
    }

    fun askQuestion(authKey: String, userId: String, body: String): Observable<JsonObject> {
        return repository.askQuestion(authKey, userId, body)
    }

    fun fetchQuestions(authKey: String, areaId: String, userId: String, itemCount: Int) {

        compositeDisposable.add(
                repository.getQuestions(authKey, areaId, userId, itemCount)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { questionData.postValue(questResult.loading()) }
                .subscribe(
                        { list -> questionData.postValue(questResult.setData(list)) },
                        { error -> questionData.postValue(questResult.setError(error)) })
        )
    }

    fun getAnswers(authKey: String, userId: String, questionId: String, itemCount: Int) : Observable<List<Answer>> {
        return repository.getAnswers(authKey, userId, questionId, itemCount)
    }

    /**
     * The result and any error are dropped by the empty handlers, so callers get no feedback.
     */
    fun upVote(authKey: String, userId: String, questionId: String, answerId: String, vote: Int) {
        compositeDisposable.add(
            repository.upVote(authKey, userId, questionId, answerId, vote)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({ }, { })
        )
    }

    fun logAd(userId: String, id: String, actionType: Int) {
        compositeDisposable.add(
            repository.logAd(userId, id, actionType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({ }, { })
        )

    }


    /**
     * Disposing keeps pending callbacks from posting after the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
