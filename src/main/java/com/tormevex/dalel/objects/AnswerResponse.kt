/*
 * Wraps a response carrying the answer list under "list_answers" and a status flag.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AnswerResponse {
    @SerializedName("list_answers")
    @Expose
    var answers: List<Answer>? = null

    @SerializedName("status")
    @Expose
    var status = false

}
