/*
 * Lets a user sign in by phone number, go to sign-up, or skip to the public main screen. Sign-in
 * first checks the number against the country picked in the code picker. It then calls
 * LoginViewModel.login off the main thread and shows a progress dialog for the length of the call.
 * A true status sends the login object, country code and phone number to VerificationActivity. A
 * false status offers a dialog leading to RegisterActivity. The subscription goes into
 * compositeDisposable from BaseActivity.
 */
package com.tormevex.dalel.screen.login

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory
import com.tormevex.dalel.databinding.ActivityLoginBinding
import com.tormevex.dalel.screen.main.open.PublicMainActivity
import com.tormevex.dalel.utils.checkAndValidatePhone
import com.tormevex.dalel.utils.filterPhone

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.content.DialogInterface

import javax.inject.Inject

class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var loginFactory: ViewModelFactory<LoginViewModel>

    lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // Injection must run before the ViewModelProvider call below, because loginFactory is
        // lateinit and reading it earlier throws.
        getActivityComponent().inject(this)

        viewModel = ViewModelProvider(this, loginFactory).get(LoginViewModel::class.java)

        binding.btnActivityLoginSignUp.setOnClickListener {
            val intent = Intent(this, RegisterActivity::class.java)
            startActivity(intent)
        }

        binding.btnActivityLoginSignIn.setOnClickListener {
            if (binding.etActivityLoginPhoneNumber.checkAndValidatePhone(
                    binding.ccpActivityLoginCountryCode.selectedCountryNameCode
                )
            ) {
                // filterPhone is applied only after validation has passed on the raw text, and the
                // filtered number is what the server and the next screen receive.
                val phoneNumber: String =
                    binding.etActivityLoginPhoneNumber.text.toString().filterPhone()
                val countryCode: String = binding.ccpActivityLoginCountryCode.selectedCountryCodeWithPlus

                // The request runs on the io scheduler, and its result is handled on the main
                // thread, where dialogs and activities can be started.
                compositeDisposable.add(
                    viewModel.login(countryCode, phoneNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showProgressDialog(R.string.logging) }
                        .doFinally { hideProgressDialog() }
                        .subscribe(
                            { response ->
                                if (response.isStatus) {
                                    val intent: Intent =
                                        Intent(
                                            this,
                                            VerificationActivity::class.java
                                        )
                                    // These extra keys are plain strings, so each one must match,
                                    // character for character, the key that VerificationActivity
                                    // reads.
                                    intent.putExtra(
                                        "com.tormevex.dalel.EXTRA_TYPE",
                                        VerificationActivity.VerificationType.LOGIN
                                    )
                                    intent.putExtra("com.tormevex.dalel.utils.EXTRA_LOGIN", response.login)
                                    intent.putExtra("com.tormevex.dalel.utils.EXTRA_COUNTRY_CODE", countryCode)
                                    intent.putExtra("com.tormevex.dalel.utis.EXTRA_PHONE_NUMBER", phoneNumber)
                                    startActivity(intent)
                                } else {
                                    // A false status is handled as a number with no account: the
                                    // first button leads to sign-up, and the second only closes
                                    // the dialog.
                                    showAlertDialog(
                                        R.string.register,
                                        R.string.confirm_phone_number,
                                        R.string.message_unregistered_number,
                                        R.string.message_sign_and_enjoy,
                                        { dialog: DialogInterface, which: Int ->
                                            dialog.dismiss()
                                            val signUp: Intent =
                                                Intent(this, RegisterActivity::class.java)
                                            // CLEAR_TOP drops any activities above an existing
                                            // RegisterActivity in the task. finish then removes
                                            // this login screen, so going back from sign-up does
                                            // not return here.
                                            signUp.addFlags(
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                            )
                                            startActivity(signUp)
                                            finish()
                                        }, { dialog: DialogInterface, which: Int ->
                                            dialog.dismiss()
                                        })
                                }
                            },
                            { throwable -> showFailureMessage(throwable.message) })
                )
            } else {
                // A number that fails validation never reaches the network.
                showToast(R.string.invalide_phone_number)
            }
        }

        binding.btnActivityLoginSkip.setOnClickListener {
            val intent = Intent(this, PublicMainActivity::class.java)
            startActivity(intent)
        }

        binding.ccLoginContainer.setOnClickListener {
            BaseActivity.hideKeyboard(this)
        }
    }
}
