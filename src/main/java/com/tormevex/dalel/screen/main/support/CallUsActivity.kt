/*
 * Lets the user write a note to support and send it with the user's id. The screen closes once the
 * server confirms, and it stays open on any other outcome so the note can be sent again.
 */
package com.tormevex.dalel.screen.main.support

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityCallUsBinding
import com.tormevex.dalel.utils.checkText
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Sends a note to the support team, who contact the user back (recharge by mobile wallet, offer
 * statistics, transfers).
 */
class CallUsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory2

    private lateinit var viewModel: ContactViewModel
    private lateinit var binding: ActivityCallUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_us)
        setUpToolbar(binding.tbActivityCallUsToolbar, getString(R.string.call_us))
        // Injection comes before the view model is obtained, because the provider reads the
        // injected factory.
        activityComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ContactViewModel::class.java]

        binding.btnActivityCallUsSend.setOnClickListener {
            // Sends only when checkText accepts the field's content.
            if (binding.etActivityCallUsNote.checkText()) {
                sendNote(binding.etActivityCallUsNote.text.toString())
            }
        }
    }

    /**
     * A progress dialog is shown on subscribe, and doFinally hides it on success, on error or on
     * disposal. A true answer shows a toast and closes the screen; false shows a failure toast; an
     * error goes to showFailureMessage.
     */
    private fun sendNote(note: String) {
        compositeDisposable.add(
            viewModel.sendNote(UserPreferences.getUserId(this), note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog(R.string.processing) }
                .doFinally { hideProgressDialog() }
                .subscribe({ sent ->
                    if (sent) {
                        showToast(R.string.message_note_sent)
                        finish()
                    } else {
                        showToast(R.string.failure)
                    }
                }, { showFailureMessage(it.message) })
        )
    }
}
