/*
 * Sits between the rating screens and RatingRepository. rateActivity and checkOurPage return the
 * repository's Observables unsubscribed, so the caller chooses the threads and the lifetime.
 * fetchReview subscribes by itself and posts loading, data and error states to reviewData for
 * observers. Its subscriptions live in compositeDisposable and are cleared in onCleared.
 */
package com.tormevex.dalel.screen.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Review
import com.tormevex.dalel.repository.RatingRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RatingViewModel @Inject constructor(private val repository: RatingRepository) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val reviewData = MutableLiveData<Result<List<Review>>>()
    /**
     * This single Result is shared by every fetchReview call; the values posted come from its
     * loading, setData and setError methods.
     */
    private val reviewResponse = Result<List<Review>>()

    /**
     * Returns the repository Observable unchanged, so nothing is sent until a caller such as
     * RateDialog subscribes.
     */
    fun rateActivity(authKey: String, userId: String, activityId: String, rating: Int, review: String):
            Observable<JsonObject> {
        return repository.rateActivity(authKey, userId, activityId, rating, review)
    }

    fun fetchReview(authKey: String, activityId: String) {
        compositeDisposable.add(
                repository.getReviews(authKey, activityId)
                        .subscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // postValue may be called from a background thread and delivers the
                            // value on the main thread, so observers see the loading state before
                            // the data or error.
                            reviewData.postValue(reviewResponse.loading())
                        }
                        .subscribe({ reviews ->
                            reviewData.postValue(reviewResponse.setData(reviews))
                        }, { error ->
                            reviewData.postValue(reviewResponse.setError(error))
                        })
        )
    }

    fun checkOurPage(authKey: String, activityId: String): Observable<Boolean> {
        return repository.checkOurPage(authKey, activityId)
    }

    override fun onCleared() {
        // Disposes of pending review requests so that they stop posting to reviewData once the
        // ViewModel is discarded.
        compositeDisposable.clear()
        super.onCleared()
    }
}
