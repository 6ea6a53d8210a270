/*
 * Wraps an injected ApiService for question-and-answer calls, passing the caller's arguments
 * straight through and returning the service's Observables unchanged. Several methods add fixed
 * arguments the caller never supplies, so callers only pass user-facing values.
 */
package com.tormevex.dalel.repository.remote

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.AnswerResponse
import com.tormevex.dalel.objects.QuestionResponse
import io.reactivex.Observable
import javax.inject.Inject

class FAQApi @Inject constructor(private val apiService: ApiService) {
    fun viewQuestion(
        authKey: String,
        areaId: String,
        userId: String,
        id: String,
        count: Int
    ): Observable<QuestionResponse> {
        // The caller's count goes through as given and a constant 10 is appended as the final
        // argument, unlike getQuestions and getAnswers, which append 20.
        return apiService.viewQuestion(authKey, areaId, userId, id, count, 10)
    }

    fun answerQuestion(
        authKey: String,
        userId: String,
        questionId: String,
        body: String
    ): Observable<JsonObject> {
        return apiService.answerQuestion(authKey, userId, questionId, body)
    }

    fun askQuestion(authKey: String, userId: String, body: String): Observable<JsonObject> {
        //area id is fixed to "1"
        return apiService.askQuestion(authKey, "1", userId, body)
    }

    fun getQuestions(
        authKey: String,
        areaId: String,
        userId: String,
        itemCount: Int
    ): Observable<QuestionResponse> {
        // A constant 20 follows itemCount here, and callers cannot change it.
        return apiService.getQuestions(authKey, areaId, userId, itemCount, 20)
    }

    fun getAnswers(
        authKey: String,
        userId: String,
        questionId: String,
        itemCount: Int
    ): Observable<AnswerResponse> {
        return apiService.getAnswers(authKey, userId, questionId, itemCount, 20)
    }

    fun upVote(
        authKey: String,
        userId: String,
        questionId: String,
        answerId: String,
        vote: Int
    ): Observable<JsonObject> {
        return apiService.upVote(authKey, userId, questionId, answerId, vote)
    }

    fun logAd(userId: String, activityId: String, actionType: Int):Observable<JsonObject> {
        // Reuses the service's viewNumber call with the offer argument fixed to "0", so only the
        // user, activity and action type vary; OfferApi.viewNumber calls the same method with a
        // real offer id.
        return apiService.viewNumber(userId, activityId, "0", actionType)
    }

}
