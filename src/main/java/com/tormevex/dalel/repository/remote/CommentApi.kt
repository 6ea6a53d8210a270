/*
 * Wraps the ApiService calls for offer comments and replies. It unpacks the response wrappers to a
 * comment list or to a single comment. It also chooses between a plain form call and a multipart
 * call, depending on whether an image path is given.
 */
package com.tormevex.dalel.repository.remote

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.OfferComment
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Comments and replies of offers. A comment or reply with a photo path is sent as multipart with
 * the file in the "image" part; without one it is a plain form.
 */
class CommentApi @Inject constructor(private val apiService: ApiService) {

    /**
     * count is passed through unchanged to the server, which decides how many comments come back.
     */
    fun getOfferComments(authKey: String, offerId: String, count: Int): Observable<List<OfferComment>> {
        return apiService.getOfferComments(authKey, offerId, count)
            .map { it.comments }
    }

    /**
     * null and "" both count as no image. With an image, every text field is wrapped as a
     * text/plain RequestBody, because the multipart overload takes parts rather than strings.
     */
    fun addComment(authKey: String, userId: String, offerId: String, comment: String, image: String?): Observable<JsonObject> {
        return if (image.isNullOrEmpty()) {
            apiService.addComment(authKey, userId, offerId, comment)
        } else {
            apiService.addComment(text(authKey), text(userId), text(offerId), text(comment), imagePart(image))
        }
    }

    fun addReply(authKey: String, userId: String, commentId: String, reply: String, photo: String?): Observable<JsonObject> {
        // Same choice as addComment: an empty or null photo path sends the plain form call.
        return if (photo.isNullOrEmpty()) {
            apiService.addReply(authKey, userId, commentId, reply)
        } else {
            apiService.addReply(text(authKey), text(userId), text(commentId), text(reply), imagePart(photo))
        }
    }

    fun removeRecord(authKey: String, userId: String, id: String, recordType: String): Observable<JsonObject> {
        return apiService.removeRecord(authKey, userId, id, recordType)
    }

    fun getCommentWithReplies(authKey: String, commentId: String, itemCount: Int): Observable<OfferComment> {
        return apiService.getCommentWithReplies(authKey, commentId, itemCount)
            .map { it.comment }
    }

    private fun text(value: String): RequestBody = RequestBody.create(MediaType.parse("text/plain"), value)

    private fun imagePart(path: String): MultipartBody.Part {
        val file = File(path)
        return MultipartBody.Part.createFormData("image", file.name, RequestBody.create(MediaType.parse("*/*"), file))
    }
}
