/*
 * Forwards profile reads and edits to ProfileRepository. getProfile and updateProfile return the
 * repository's Observables without subscribing, so the caller picks the threads and owns the
 * subscription, as ProfileActivity does. fetchProfile subscribes on its own and pushes the result
 * into profileData. Errors from that path are only printed.
 */
package com.tormevex.dalel.screen.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tormevex.dalel.objects.Profile
import com.tormevex.dalel.repository.ProfileRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ProfileViewModel @Inject constructor(private val profileRepository: ProfileRepository) :
    ViewModel() {

    /**
     * This container holds only the subscriptions made by fetchProfile.
     */
    private val compositeDisposable = CompositeDisposable()
    val profileData = MutableLiveData<Profile>()

    fun getProfile(authKey: String, userId: String): Observable<Profile> {
        return profileRepository.getProfile(authKey, userId)
    }

    fun fetchProfile(authKey: String, userId: String) {
        compositeDisposable.add(
            profileRepository.getProfile(authKey, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    // postValue is required here because this callback runs on an IO thread, where
                    // setValue would throw.
                    profileData.postValue(it)
                }, { it.printStackTrace() }))

    }

    fun updateProfile(
        authKey: String,
        userId: String,
        countryCode : String,
        mobile : String,
        name: String,
        address: String,
        birthDate: String,
        gender: String,
        mail: String,
        avatar: String
    ): Observable<String> {
        // All ten arguments are passed positionally, so their order must match editProfile's
        // parameters.
        return profileRepository.editProfile(
            authKey,
            userId,
            countryCode,
            mobile,
            name,
            address,
            birthDate,
            gender,
            mail,
            avatar
        )
    }
}
