/*
 * Gson-mapped reply with a status flag, a message, a list of reviews, a user count and an average
 * rating.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReviewResponse {

    @Expose
    @SerializedName("msg")
    var msg: String? = null
    @Expose
    @SerializedName("status")
    var status: Boolean = false
    @Expose
    @SerializedName("rating_list")
    var reviewList: List<Review>? = null
    /**
     * Kept as text, unlike averageRating, which is a Double defaulting to 0.0.
     */
    @Expose
    @SerializedName("total_users")
    var totalUsers: String? = null
    @Expose
    @SerializedName("average_rating")
    var averageRating: Double = 0.toDouble()
}
