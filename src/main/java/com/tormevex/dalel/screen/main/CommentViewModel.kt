/*
 * Backs the comment screen by reading and deleting comments and replies through the repository,
 * queuing new comments and replies as WorkManager jobs, and relaying live socket events to the UI.
 * The socket stream opens as soon as the view model is built, and each event is pushed into a
 * LiveData that getRealTimeComments exposes; onCleared ends that subscription. Each add call
 * builds a request, stores it in a field and enqueues it. The matching status getter therefore
 * works only after that add call and always tracks the most recent request.
 */
package com.tormevex.dalel.screen.main

import android.text.format.DateUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Data

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.OfferComment
import com.tormevex.dalel.objects.OfferReply
import com.tormevex.dalel.repository.CommentRepository
import com.tormevex.dalel.repository.remote.socket.Socket
import com.tormevex.dalel.repository.remote.socket.SocketEvent
import com.tormevex.dalel.service.worker.CommentWorker
import com.tormevex.dalel.service.worker.ReplyWorker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CommentViewModel @Inject constructor(private val commentRepository: CommentRepository,
                                           private val workManager: WorkManager,
                                           private val commentSocketApi: Socket) : ViewModel() {
    /**
     * Holds only the latest socket event, and LiveData hands that value to any observer that
     * becomes active later.
     */
    private var eventData = MutableLiveData<SocketEvent>()
    /**
     * Replaced on every addComment call; it is null until the first comment is queued, and
     * getCommentRequestStats throws until then.
     */
    private var commentRequest: OneTimeWorkRequest? = null
    /**
     * Same lifecycle as commentRequest, but set by addReply and read by getReplyStatus.
     */
    private var replyRequest: OneTimeWorkRequest? = null
    private var compositeDisposable = CompositeDisposable()

    /**
     * listen to data changes from socket
     */
    init {
        // The socket opens while the view model is being created, before attachLifecycle can pass
        // it a lifecycle; the disposable is kept so onCleared can end the stream.
        compositeDisposable.add(commentSocketApi
                .open()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<SocketEvent> {
                    // observeOn already delivers on the main thread, so the value is set directly
                    // and observers see every event.
                    eventData.value = it
                }, Consumer<Throwable> {
                    // A socket error only prints the trace, and the stream then terminates.
                    // eventData keeps its last value, and nothing here reopens the socket.
                    it.printStackTrace()
                }))
    }

    /** get offer's comments  */
    fun getOfferComments(authKey: String, offerId: String, count: Int): Observable<List<OfferComment>> {
        return commentRepository.getOfferComments(authKey, offerId, count)
    }

    /** add comment to server in background  */
    fun addComment(authKey: String, comment: OfferComment) {
        // The job stays pending until a network connection exists, so a comment added while
        // offline is queued rather than failing.
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        // The comment is serialized to JSON because WorkManager Data holds only simple values; the
        // worker side has to read it back with these same key strings.
        val data = Data.Builder().putAll(mapOf("com.tormevex.dalel.EXTRA_COMMENT" to comment.toJson(),
                "com.tormevex.dalel.EXTRA_KEY" to authKey)).build()
        // The linear backoff base is 10 s (1000 ms × 10 = 10000 ms). If the worker asks for a
        // retry, the waits grow by 10 s per attempt: 10 s, 20 s, 30 s.
        commentRequest = OneTimeWorkRequest.Builder(CommentWorker::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, DateUtils.SECOND_IN_MILLIS.times(10), TimeUnit.MILLISECONDS)
                .build()
        // The let only unwraps the nullable field assigned just above; enqueue returns at once,
        // and the upload runs later.
        commentRequest?.let { workManager.enqueue(it) }
    }

    /** return background job stats for comment submission  */
    fun getCommentRequestStats(): LiveData<WorkInfo> {
        // Precondition: addComment has already run on this view model, because otherwise
        // commentRequest is null and !! throws. The returned LiveData follows only the request
        // that existed at call time.
        return workManager.getWorkInfoByIdLiveData(commentRequest!!.id)
    }

    /** add reply to comment to server in background  */
    fun addReply(authKey: String, reply: OfferReply) {
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        // The reply payload uses its own key, EXTRA_OBJECT, while the auth key shares EXTRA_KEY
        // with comments.
        val data = Data.Builder().putAll(mapOf("com.tormevex.dalel.EXTRA_OBJECT" to reply.toJson(),
                "com.tormevex.dalel.EXTRA_KEY" to authKey)).build()
        // Same network constraint and 10 s linear backoff as addComment, but ReplyWorker runs it.
        replyRequest = OneTimeWorkRequest.Builder(ReplyWorker::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, DateUtils.SECOND_IN_MILLIS.times(10), TimeUnit.MILLISECONDS)
                .build()
        replyRequest?.let { workManager.enqueue(it) }
    }

    /** return background job stats for reply submission  */
    fun getReplyStatus(): LiveData<WorkInfo> {
        // Same precondition as the comment status: addReply must have run first, or !! throws.
        return workManager.getWorkInfoByIdLiveData(replyRequest!!.id)
    }

    /** send remove operation to server  */
    fun removeRecord(authKey: String, userId: String, id: String, recordType: String): Observable<JsonObject> {
        return commentRepository.removeRecord(authKey, userId, id, recordType)
    }

    /** get comment's reply  */
    fun getReplies(authKey: String, commentId: String, itemCount: Int): Observable<OfferComment> {
        return commentRepository.getCommentWithReplies(authKey, commentId, itemCount)
    }

    /** return socket data changes  */
    fun getRealTimeComments(): MutableLiveData<SocketEvent> {
        // The mutable LiveData itself is returned, so callers can also set values on it.
        return eventData
    }

    /** pass state to socket  */
    fun attachLifecycle(lifecycle: Lifecycle) {
        // Forwards the caller's lifecycle to the socket; the view model keeps no reference to it.
        commentSocketApi.attachLifeCycle(lifecycle)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the socket subscription so no events are set after the view model is gone;
        // clear leaves the container usable, unlike dispose.
        compositeDisposable.clear()
    }
}
