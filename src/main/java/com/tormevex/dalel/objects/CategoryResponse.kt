/*
 * Gson model of the categories reply: a status flag, a message and the list of Category records.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryResponse {
    @SerializedName("status")
    @Expose
    var isStatus = false

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("categories")
    @Expose
    var categories: List<Category>? = null
}
