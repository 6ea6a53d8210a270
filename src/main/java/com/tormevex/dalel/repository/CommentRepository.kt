/*
 * Forwards comment and reply operations on offers to CommentApi, passing the caller's authKey on
 * every call. It returns the API's Observables as they are, with no caching or transformation.
 */
package com.tormevex.dalel.repository

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.OfferComment
import com.tormevex.dalel.objects.OfferReply
import com.tormevex.dalel.repository.remote.CommentApi
import io.reactivex.Observable
import javax.inject.Inject

class CommentRepository @Inject constructor(private val commentApi: CommentApi) {

    fun getOfferComments(authKey: String, offerId: String, count: Int): Observable<List<OfferComment>> {
        return commentApi.getOfferComments(authKey, offerId, count)
    }

    fun addComment(
        authKey: String, userId: String, offerId: String,
        comment: String, image: String?
    ): Observable<JsonObject> {
        return commentApi.addComment(authKey, userId, offerId, comment, image)
    }

    /**
     * Unpacks the reply into separate arguments. Calling toString on a null userId, commentId or
     * reply text yields the string "null", while photo stays nullable.
     */
    fun addReply(authKey: String, reply: OfferReply): Observable<JsonObject> {
        return commentApi.addReply(
            authKey, reply.userId.toString(), reply.commentId.toString(), reply.reply.toString(), reply.photo
        )
    }

    /**
     * recordType is passed through untouched, so CommentApi decides which values it accepts.
     */
    fun removeRecord(authKey: String, userId: String, id: String, recordType: String): Observable<JsonObject> {
        return commentApi.removeRecord(authKey, userId, id, recordType)
    }

    fun getCommentWithReplies(authKey: String, commentId: String, itemCount: Int): Observable<OfferComment> {
        return commentApi.getCommentWithReplies(authKey, commentId, itemCount)
    }


}
