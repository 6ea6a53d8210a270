/*
 * Sends a comment decoded from input JSON in two ways, first as one request over the socket and
 * then through CommentApi's addComment. The REST reply fills in the comment's id and photo, and
 * the comment id becomes the work's output. Any error ends as Result.failure. Factory builds each
 * worker from providers for Context, CommentApi and Socket.
 */
package com.tormevex.dalel.service.worker

import android.content.Context

import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.tormevex.dalel.objects.OfferComment
import com.tormevex.dalel.repository.remote.CommentApi
import com.tormevex.dalel.repository.remote.socket.Socket

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Provider

class CommentWorker @Inject constructor(
    appContext: Context, workerParams: WorkerParameters,
    private val commentApi: CommentApi,
    private val socket: Socket
) : RxWorker(appContext, workerParams) {

    val tag: String = "Socket"

    override fun createWork(): Single<Result> {
        val authKey = inputData.getString("com.tormevex.dalel.EXTRA_KEY").toString()
        val commentJson = inputData.getString("com.tormevex.dalel.EXTRA_COMMENT").toString()
        val comment = OfferComment.fromJson(commentJson)
        val senderId = comment.userId.toString()
        val offerId = comment.offerId.toString()
        val text = comment.comment.toString()
        return Single
            .create { emitter ->
                sendCommentWithSocket(comment)
                commentApi
                    .addComment(authKey, senderId, offerId, text, comment.photo)
                    .subscribe({ jsonElement ->
                        val commentId = jsonElement.get("comment_id").asInt.toString()
                        val photo = jsonElement.get("comment_photo")
                        // An absent comment_photo keeps the current photo, a JSON null sets it to
                        // an empty string, and otherwise the server's string is used.
                        if (photo != null)
                            comment.photo = if (photo.isJsonNull) "" else photo.asString
                        comment.id = commentId
                        // The new id is output under the EXTRA_SECONDARY_ID key, not under
                        // comment_id.
                        val outputData = Data.Builder()
                            .put("com.tormevex.dalel.EXTRA_SECONDARY_ID", commentId)
                            .build()
                        emitter.onSuccess(Result.success(outputData))
                    }) { throwable ->
                        throwable.printStackTrace()
                        emitter.onSuccess(Result.failure())
                    }
            }
    }

    internal fun sendCommentWithSocket(commentJson: OfferComment) {
        socket.sendOneRequest(commentJson.toJson())
    }

    class Factory @Inject constructor(
        private val context: Provider<Context>,
        private val commentApi: Provider<CommentApi>,
        private val socketProvider: Provider<Socket>
    ) : IWorkerFactory<CommentWorker> {
        override fun create(params: WorkerParameters) =
            CommentWorker(context.get(), params, commentApi.get(), socketProvider.get())
    }
}
