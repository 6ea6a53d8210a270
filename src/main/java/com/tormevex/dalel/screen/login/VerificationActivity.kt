/*
 * Finishes a login or sign-up after the code field is filled. onCreate reads the flow type, an
 * optional Login and the two phone parts from the intent. verify either reuses the passed Login or
 * fetches one with LoginViewModel.login, and both paths meet in startSession. That method writes
 * the account fields, then sends any stored push token through addToken before openMain clears the
 * task.
 */
package com.tormevex.dalel.screen.login

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityVerifiactionBinding
import com.tormevex.dalel.objects.Login
import com.tormevex.dalel.screen.main.MainActivity
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Confirms the phone number, then saves the session (the stored auth key is the login flag),
 * registers the push token and opens the main screen. No verification service is reachable from
 * the app, so the code typed into the field is accepted as it is.
 */
class VerificationActivity : BaseActivity() {

    /**
     * Passed as a Serializable extra; only LOGIN can reuse a Login handed in by the caller.
     */
    enum class VerificationType { LOGIN, REGISTER }

    @Inject
    lateinit var factory: ViewModelFactory2

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivityVerifiactionBinding

    private var type: VerificationType = VerificationType.LOGIN
    private var login: Login? = null
    private var countryCode: String = ""
    private var phoneNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verifiaction)
        setUpToolbar(binding.tbActivityVerificationToolbar, getString(R.string.confirm_phone_number))
        activityComponent.inject(this)
        viewModel = ViewModelProvider(this, factory)[LoginViewModel::class.java]

        // The as? cast turns a missing or differently typed extra into LOGIN instead of throwing.
        type = intent.getSerializableExtra("com.tormevex.dalel.EXTRA_TYPE") as? VerificationType ?: VerificationType.LOGIN
        login = intent.getParcelableExtra("com.tormevex.dalel.utils.EXTRA_LOGIN")
        // Both keys must match RegisterActivity's strings exactly; an absent value becomes an
        // empty string, so the message and the preferences never get null.
        countryCode = intent.getStringExtra("com.tormevex.dalel.utils.EXTRA_COUNTRY_CODE") ?: ""
        phoneNumber = intent.getStringExtra("com.tormevex.dalel.utis.EXTRA_PHONE_NUMBER") ?: ""

        // The parts are joined directly, for example +20 and 1001234567 show as +201001234567.
        binding.tvActivityVerificationMessage.text =
            getString(R.string.message_enter_verification_code, "$countryCode$phoneNumber")

        // The button is enabled only once every box of the code field is filled.
        binding.pvActivityVerificationCode.doAfterTextChanged { code ->
            binding.btnActivityVerificationConfirm.isEnabled =
                code?.length == binding.pvActivityVerificationCode.itemCount
        }
        binding.btnActivityVerificationConfirm.setOnClickListener { verify() }
    }

    private fun verify() {
        val knownLogin = login
        // REGISTER, or LOGIN without a Login extra, falls through to the request below with the
        // phone parts read in onCreate.
        if (type == VerificationType.LOGIN && knownLogin != null) {
            startSession(knownLogin)
            return
        }
        // A new account has no session yet: it is fetched with the number just verified.
        compositeDisposable.add(
            viewModel.login(countryCode, phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog(R.string.logging) }
                .doFinally { hideProgressDialog() }
                .subscribe({ response ->
                    val newLogin = response.login
                    // A true status alone is not enough: a null login also shows msg.
                    if (response.isStatus && newLogin != null) startSession(newLogin)
                    else showFailureMessage(response.msg)
                }, { throwable -> showFailureMessage(throwable.message) })
        )
    }

    private fun startSession(login: Login) {
        UserPreferences.setUserAuthKey(this, login.authKey)
        UserPreferences.setUserId(this, login.userId)
        UserPreferences.setUserName(this, login.name)
        UserPreferences.setUserAvatar(this, login.profilePhoto)
        UserPreferences.setUserPoints(this, login.points)
        UserPreferences.setUserBalance(this, login.wal)
        // Only the exact string "1" marks business ownership; any other value, null included, is
        // stored as false.
        UserPreferences.setHasBusiness(this, login.activityOwner == "1")
        // The phone parts come from this screen's extras, not from the Login, so they are stored
        // empty when the caller passed none.
        UserPreferences.setUserPhoneCode(this, countryCode)
        UserPreferences.setUserPhoneNumber(this, phoneNumber)

        val token = UserPreferences.getToken(this)
        // An empty stored token skips addToken and opens the main screen directly.
        if (token.isEmpty()) {
            openMain()
            return
        }
        // The main screen opens once the token is stored, or after a failure is logged.
        compositeDisposable.add(
            viewModel.addToken(login.authKey.orEmpty(), login.userId.orEmpty(), token)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ openMain() }, {
                    log(it.message)
                    openMain()
                })
        )
    }

    private fun openMain() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every earlier activity, so going back from MainActivity
        // leaves the app rather than reopening this flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
