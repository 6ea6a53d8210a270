/*
 * Gives screens business data in two ways. Create, update, follow, details and similar calls
 * return the repository's stream for the caller to subscribe to. List queries are subscribed here
 * on background schedulers, and their outcome is posted as Result values into LiveData. Category
 * fetches feed categoryData, and every work-list query (activities, premium, following, filter,
 * search) feeds the single workData, so the query that finishes last overwrites any earlier one.
 * Screens observe getCategories or getWorkData, then trigger the matching fetch.
 */
package com.tormevex.dalel.screen.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.tormevex.dalel.objects.BusinessResponse
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.objects.Offer
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Work
import com.tormevex.dalel.repository.BusinessRepository
import com.tormevex.dalel.repository.CategoryRepository

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BusinessViewModel @Inject constructor(private val repository: BusinessRepository,
                                            private val categoryRepository: CategoryRepository)
    : ViewModel() {

    /**
     * The same holder is asked for every state of the category stream, and observers receive
     * whatever setData or setError returns.
     */
    private var categoryResult: Result<List<Category>> = Result()
    private var categoryData: MutableLiveData<Result<List<Category>>> = MutableLiveData()

    /**
     * All five work-list queries share this one instance and ask it for their loading, data or
     * error value.
     */
    private var workResult: Result<List<Work>> = Result()
    private var workData: MutableLiveData<Result<List<Work>>> = MutableLiveData()
    /**
     * Collects the subscriptions opened by the fetch methods. Methods that return a stream add
     * nothing here, so their callers own those subscriptions.
     */
    private var compositeDisposable = CompositeDisposable()


    fun createActivity(authKey: String, mainCategoryId: String, categoryId: String,
                       name: String, address: String,
                       about: String, phoneOne: String,
                       phoneTwo: String,
                       workingTime: String, openOn: String,
                       closedOn: String, ownerUserId: String, areaId: String,
                       cover: String, avatar: String,
                       latitude: Double, longitude: Double): Observable<Boolean> {

        // Nothing runs until the caller subscribes, and the caller also handles threading and
        // errors.
        return repository.createActivity(authKey, mainCategoryId, categoryId, name, address, about,
                phoneOne, phoneTwo, workingTime, openOn, closedOn, ownerUserId,
                areaId, cover, avatar, latitude, longitude)
    }

    fun updateBusiness(authKey: String, activityId: String, mainCategoryId: String,
                       categoryId: String, name: String, address: String,
                       about: String, phoneOne: String,
                       phoneTwo: String, workingTime: String,
                       openOn: String, closedOn: String,
                       cover: String, avatar: String,
                       latitude: Double, longitude: Double): Observable<Boolean> {

        // Works like createActivity but is keyed by activityId, and ownerUserId and areaId are not
        // sent on update.
        return repository.updateBusiness(authKey, activityId, mainCategoryId, categoryId, name, address, about, phoneOne,
                phoneTwo, workingTime, openOn, closedOn, cover, avatar, latitude, longitude)
    }


    /**
     * An error from getCategories is posted to categoryData. Observers never see a loading state
     * from this call.
     */
    fun fetchCategories() {
        // Schedulers.newThread starts a fresh thread for each subscription, so the callbacks run
        // off the main thread. postValue is used because LiveData.setValue throws there.
        compositeDisposable.add(categoryRepository.getCategories()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({ data ->
                    categoryData.postValue(categoryResult.setData(data))
                }, { throwable ->
                    categoryData.postValue(categoryResult.setError(throwable))
                }))

    }

    /**
     * Because this is returned as MutableLiveData, a caller could also post into it. Screens
     * observe it, then call fetchCategories.
     */
    fun getCategories(): MutableLiveData<Result<List<Category>>> {
        return categoryData
    }

    fun getLocalCategories(): Flowable<List<Category>> {
        // Returned unsubscribed, so the caller picks its schedulers and disposes of it.
        return categoryRepository.getLocalCategories()
    }


    fun getActivities(authKey: String, userId: String) {
        // addAll with a single disposable behaves like add. doOnSubscribe posts a loading value
        // first, so observers see loading, then either data or an error.
        compositeDisposable.addAll(repository.getActivities(authKey, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { workData.postValue(workResult.loading()) }
                .subscribe({ data -> workData.postValue(workResult.setData(data)) },
                        { throwable -> workData.postValue(workResult.setError(throwable)) }))
    }

    fun getPremiumWork(authKey: String, userId: String, areaId: String) {
        // Follows the same pattern as getActivities, with areaId added, and its list replaces any
        // earlier work list in workData.
        compositeDisposable.addAll(repository.getPremiumActivities(authKey, userId, areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { workData.postValue(workResult.loading()) }
                .subscribe({ data -> workData.postValue(workResult.setData(data)) },
                        { throwable -> workData.postValue(workResult.setError(throwable)) }))
    }

    fun getFollowingPages(authKey: String, userId: String, count: Int) {
        // count is passed straight to the repository, and the result shares workData with the
        // other work-list queries.
        compositeDisposable.addAll(repository.getFollowingPages(authKey, userId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { workData.postValue(workResult.loading()) }
                .subscribe({ data -> workData.postValue(workResult.setData(data)) },
                        { throwable -> workData.postValue(workResult.setError(throwable)) }))
    }

    /**
     * Observers get whichever work-list query posted last and cannot tell from the value which
     * query produced it.
     */
    fun getWorkData(): MutableLiveData<Result<List<Work>>> {
        return workData
    }

    fun getBusinessDetails(authKey: String, userId: String, activityId: String, itemCount: Int):
            Observable<BusinessResponse> {
        return repository.getBusinessDetails(authKey, userId, activityId, itemCount)
    }

    fun getOffersFromBusiness(authKey: String, userId: String, activityId: String, itemCount: Int): Observable<List<Offer>> {
        // Each BusinessResponse becomes its workDetail, then that detail's offers, and an error
        // from the details request reaches the subscriber unchanged. In RxJava 2, a null returned
        // by either map ends the stream with a NullPointerException.
        return getBusinessDetails(authKey, userId, activityId, itemCount)
                .map { businessDetails ->
                    businessDetails.workDetail
                }.map { workDetail ->
                    workDetail.offers
                }
    }

    fun getBusinessByFilter(authKey: String, categoryId: String,
                            subcategoryId: String, areaId: String, userId: String) {

        // The category, subcategory and area ids go to the repository unchanged, and the matching
        // list replaces workData's content like the other work-list queries.
        compositeDisposable.addAll(repository.getBusinessByFilter(authKey, categoryId, subcategoryId, areaId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { workData.postValue(workResult.loading()) }
                .subscribe({ data ->
                    workData.postValue(workResult.setData(data))
                }, { throwable ->
                    workData.postValue(workResult.setError(throwable))
                }))
    }

    fun getBusinessBySearch(authKey: String, keyWord: String, areaId: String, userId: String) {
        // keyWord is forwarded as given, so an empty keyword also reaches the repository.
        compositeDisposable.addAll(repository.getBusinessBySearch(authKey, keyWord, areaId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { workData.postValue(workResult.loading()) }
                .subscribe({ data -> workData.postValue(workResult.setData(data)) },
                        { throwable -> workData.postValue(workResult.setError(throwable)) }))
    }


    fun followBusiness(authKey: String, userId: String, activityId: String, following: Int): Observable<JsonObject> {
        // following is an Int flag chosen by the caller, and the raw JsonObject reply is returned
        // for the caller to interpret.
        return repository.followBusiness(authKey, userId, activityId, following)
    }

    fun muteNotification(authKey: String, userId: String, activityId: String, notificationStatus: Int): Observable<JsonObject> {
        // Has the same shape as followBusiness, with notificationStatus as the flag.
        return repository.muteNotification(authKey, userId, activityId, notificationStatus)
    }

    fun joinPremium(authKey: String, activityId: String, userId: String): Observable<JsonObject> {
        return repository.joinPremium(authKey, activityId, userId)
    }

    /**
     * Fire-and-forget: a failure is ignored and nothing is reported to the screen.
     */
    fun logUsage(userId: String, activityId: String, actionType: Int) {
        // The empty error callback is still needed, because without it RxJava would send the
        // failure to its global error handler instead of dropping it.
        compositeDisposable.add(repository.viewNumber(userId, activityId, actionType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { }))
    }

    fun updateBusinessProfile(authKey: String, userId: String, avatar: String):
            Observable<JsonObject> {
        // Forwards to updateBusinessLogo, so avatar is sent as the business logo.
        return repository.updateBusinessLogo(authKey, userId, avatar)
    }

}
