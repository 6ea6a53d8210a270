/*
 * Fetches FAQ questions and answers through FAQApi and prepares them for display. Question lists
 * are expanded so that every question carrying an ad also appears once more without it. Each item
 * is then tagged with the layout that renders it: the ad layout when an ad is present, and the
 * plain FAQ layout otherwise. Viewing a question and listing answers unwrap the single question or
 * the answer list from the response. Asking, answering, voting and ad logging return the raw JSON
 * reply.
 */
package com.tormevex.dalel.repository

import com.tormevex.dalel.R
import com.tormevex.dalel.objects.Answer
import com.tormevex.dalel.objects.Question
import com.tormevex.dalel.repository.remote.FAQApi
import com.google.gson.JsonObject
import io.reactivex.Observable
import javax.inject.Inject

class FAQRepository @Inject constructor(private val faqApi: FAQApi) {


    fun getQuestions(authKey: String, areaId: String, userId: String, itemCount: Int): Observable<List<Question>> {
        return faqApi.getQuestions(authKey, areaId, userId, itemCount)
                .map { listingResponse -> listingResponse.questionList }
                .flatMapIterable({ it ->
                    var newList: MutableList<Question> = mutableListOf()
                    newList.addAll(it)
                    // Each question carrying an ad is repeated as a plain question without the ad
                    for (q in it) {
                        if (q.ad != null) {
                            val singleAd = Question()
                            singleAd.copyOffer(q)
                            // The ad is cleared after copyOffer, so the copy takes the plain
                            // layout below whatever copyOffer copied.
                            singleAd.ad = null
                            newList.add(singleAd)
                        }
                    }
                    return@flatMapIterable newList
                })
                .map { question ->
                    if (question.ad == null)
                        question.resourceId = R.layout.item_faq
                    else
                        question.resourceId = R.layout.item_ad
                    return@map question
                }
                .toList()
                .toObservable()
    }

    fun viewQuestion(authKey: String, areaId: String, userId: String, id: String, count: Int): Observable<Question> {
        return faqApi.viewQuestion(authKey, areaId, userId, id, count)
                .map { task -> task.question }
    }

    fun answerQuestion(authKey: String, userId: String, questionId: String, body: String): Observable<JsonObject> {
        return faqApi.answerQuestion(authKey, userId, questionId, body)
    }

    fun askQuestion(authKey: String, userId: String, body: String): Observable<JsonObject> {
        return faqApi.askQuestion(authKey, userId, body)
    }

    fun getAnswers(authKey: String, userId: String, questionId: String, itemCount: Int): Observable<List<Answer>> {
        // Emits only the answers list from the response envelope.
        return faqApi.getAnswers(authKey, userId, questionId, itemCount)
                .map { answerResponse -> answerResponse.answers }

    }

    fun upVote(authKey: String, userId: String, questionId: String, answerId: String, vote: Int): Observable<JsonObject> {
        return faqApi.upVote(authKey, userId, questionId, answerId, vote)
    }

    /**
     * Unlike the other calls in this class, this one sends no auth key.
     */
    fun logAd(userId: String, activityId: String, actionType: Int): Observable<JsonObject> {
        return faqApi.logAd(userId, activityId, actionType)
    }
}
