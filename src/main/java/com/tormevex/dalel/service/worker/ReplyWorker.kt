/*
 * Sends an offer reply in the background: it reads the reply JSON and an auth key from the work
 * input, pushes the reply over the socket, then posts it through the comment repository and
 * returns the server's reply id as output data. The nested Factory builds a worker by reading each
 * dependency from its provider at creation time.
 */
package com.tormevex.dalel.service.worker

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.tormevex.dalel.objects.OfferReply
import com.tormevex.dalel.repository.CommentRepository
import com.tormevex.dalel.repository.remote.socket.Socket
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class ReplyWorker @Inject constructor(
    appContext: Context, params: WorkerParameters,
    private val commentApi: CommentRepository,
    private val socket: Socket
) : RxWorker(appContext, params) {

    val tag = javaClass.simpleName

    override fun createWork(): Single<Result> {

        val replyStr = inputData.getString("com.tormevex.dalel.EXTRA_OBJECT").toString()
        val authKey = inputData.getString("com.tormevex.dalel.EXTRA_KEY").toString()

        // fromJson returning null makes this throw before any Single exists, so the work fails
        // without sending anything.
        val reply = OfferReply.fromJson(replyStr)!!

        // Both the socket send and the repository call run only when WorkManager subscribes, and
        // the socket send happens whether or not the repository call later succeeds.
        return Single.create { emitter ->
            sendCommentWithSocket(reply)

            commentApi.addReply(authKey, reply)
                .subscribe({
                    val comId = it.get("reply_id").asInt.toString()
                    // An absent reply_photo leaves the photo unchanged, while a JSON null sets it
                    // to an empty string.
                    it.get("reply_photo")?.let { obj ->
                        reply.photo = if (obj.isJsonNull) "" else obj.asString
                    }
                    reply.id = comId

                    val data = Data.Builder()
                        .put("reply_id", comId)
                        .build()
                    emitter.onSuccess(Result.success(data))

                },{
                    it.printStackTrace()
                    // Failure is still delivered through onSuccess, so the Single completes
                    // normally with Result.failure() instead of erroring.
                    emitter.onSuccess(Result.failure())
                })
        }
    }

    internal fun sendCommentWithSocket(reply: OfferReply) {
        socket.sendOneRequest(reply.toJson())
    }

    class Factory @Inject constructor(
        private val context: Provider<Context>,
        private val commentApi: Provider<CommentRepository>,
        private val socketProvider: Provider<Socket>
    ) : com.tormevex.dalel.service.worker.IWorkerFactory<ReplyWorker> {
        override fun create(params: WorkerParameters): ReplyWorker {
            return ReplyWorker(context.get(), params, commentApi.get(), socketProvider.get())
        }
    }

}
