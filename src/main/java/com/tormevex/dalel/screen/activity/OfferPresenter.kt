/*
 * Passes offer creation and cost lookup straight through to the injected OfferRepository, adding
 * no logic of its own. Each method returns the repository's Observable as it is, so threading,
 * errors and results are all decided there and by the subscriber.
 */
package com.tormevex.dalel.screen.activity

import com.tormevex.dalel.objects.CostResponse
import com.tormevex.dalel.objects.Document
import com.tormevex.dalel.repository.OfferRepository
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

class OfferPresenter @Inject constructor(
    private val offerRepository: OfferRepository
) {
    /**
     * Arguments go to postOffer in the same order, so both signatures must stay aligned when a
     * parameter is added.
     */
    fun addOffer(
        authKey: String,
        activityId: String,
        description: String,
        costId: String,
        userId: String,
        audience: String,
        youtubeLink: String,
        files: ArrayList<Document>,
        tempFile: File
    ): Observable<Int> =
        offerRepository.postOffer(
            authKey,
            activityId,
            description,
            costId,
            userId,
            audience,
            youtubeLink,
            files,
            tempFile
        )

    fun getCosts(authKey: String, userId: String, followers: Int): Observable<CostResponse> = offerRepository.getCosts(
        authKey,
        userId,
        followers
    )
}
