/*
 * Gson model shared by two replies: questionList is filled from list_questions and question from
 * view_question.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The questions page (list_questions) or one question with its answers (view_question).
 */
class QuestionResponse {
    @SerializedName("status")
    @Expose
    var isStatus = false

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    /**
     * Starts empty, so it stays an empty list when the reply lacks list_questions.
     */
    @SerializedName("list_questions")
    @Expose
    var questionList: List<Question> = ArrayList()

    @SerializedName("view_question")
    @Expose
    var question: Question? = null
}
