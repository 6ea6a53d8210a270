/*
 * Gson-mapped reply with a status flag, a message, a list of OfferComment and a single
 * OfferComment; absent keys leave nulls or false.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentResponse {

    @SerializedName("status")
    @Expose
    var isStatus: Boolean = false
    @SerializedName("msg")
    @Expose
    var msg: String? = null
    @SerializedName("comments")
    @Expose
    var comments: List<OfferComment>? = null

    @SerializedName("comment")
    @Expose
    var comment: OfferComment? = null
}
