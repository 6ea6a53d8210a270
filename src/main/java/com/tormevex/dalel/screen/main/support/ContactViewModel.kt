/*
 * Passes the note and user id straight to the contact repository, and returns its Observable of
 * whether the note was sent.
 */
package com.tormevex.dalel.screen.main.support

import androidx.lifecycle.ViewModel
import com.tormevex.dalel.repository.ContactUsRepository
import io.reactivex.Observable
import javax.inject.Inject

class ContactViewModel @Inject constructor(private val repository: ContactUsRepository) : ViewModel() {

    fun sendNote(userId: String, note: String): Observable<Boolean> {
        return repository.sendNote(userId, note)
    }
}
