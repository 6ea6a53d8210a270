/*
 * Collects sign-up details and submits them with LoginViewModel.registerUser. onCreate binds the
 * layout, injects the factory and wires the avatar, birthday and sign-up controls. register
 * validates the input and sends the request off the main thread; on a true status it passes the
 * country code and number on to VerificationActivity. The avatar path it sends is set by
 * onActivityResult once an image comes back.
 */
package com.tormevex.dalel.screen.login

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePicker
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityRegisterBinding
import com.tormevex.dalel.dialog.BirthdayPicker
import com.tormevex.dalel.utils.FacebookAppEvent
import com.tormevex.dalel.utils.checkAndValidatePhone
import com.tormevex.dalel.utils.checkText
import com.tormevex.dalel.utils.filterPhone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Sign-up form; a new account goes on to the verification step for its phone number.
 */
class RegisterActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory2

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivityRegisterBinding

    /**
     * Empty until an image is picked; the repository sends no photo part while it is empty.
     */
    private var avatar: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        // Injection has to come before the next line: ViewModelProvider reads the lateinit
        // factory, which would throw if it were still unset.
        activityComponent.inject(this)
        viewModel = ViewModelProvider(this, factory)[LoginViewModel::class.java]

        binding.ivActivityRegisterImage.setOnClickListener { startImagePicker(1) }
        binding.tvActivityRegisterAddImage.setOnClickListener { startImagePicker(1) }

        binding.tvActivityRegisterBirthday.setOnClickListener {
            val birthdayPicker = BirthdayPicker()
            // The picker already passes a 1-based month.
            birthdayPicker.setDateSetListener(DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                binding.tvActivityRegisterBirthday.text = "$year-$month-$dayOfMonth"
            })
            birthdayPicker.show(supportFragmentManager, null)
        }

        binding.btnActivityRegisterSignUp.setOnClickListener { register() }

        binding.ccRegisterContainer.setOnClickListener { BaseActivity.hideKeyboard(this) }
    }

    /**
     * limit(size) caps how many images can be picked; every caller here asks for one, and the
     * result arrives in onActivityResult.
     */
    override fun startImagePicker(size: Int) {
        ImagePicker.create(this).limit(size).start()
    }

    private fun register() {
        // Required text fields are checked first, then the number against the country chosen in
        // the picker; either failure returns before any request is made.
        if (!validateFields()) return
        if (!binding.etActivityRegisterPhoneNumber.checkAndValidatePhone(binding.ccpActivityRegister.selectedCountryNameCode)) {
            showToast(R.string.invalide_phone_number)
            return
        }
        val countryCode = binding.ccpActivityRegister.selectedCountryCodeWithPlus
        // The plus-prefixed code and the filtered number stay separate, and the same two values go
        // to the verification screen below.
        val phoneNumber = binding.etActivityRegisterPhoneNumber.text.toString().filterPhone()
        // Gender is sent as "1" for male and "0" for female, as the profile screens do.
        val gender = if (binding.rbActivityRegisterGenderGroub.checkedRadioButtonId == R.id.rb_activity_register_radio_female) "0" else "1"

        // The request runs on the io scheduler and its result is handled on the main thread; the
        // progress dialog opens on subscribe, and doFinally closes it after success, error or
        // disposal.
        compositeDisposable.add(
            viewModel.registerUser(
                binding.etActivityRegisterName.text.toString(),
                countryCode,
                phoneNumber,
                binding.etActivityRegisterAddress.text.toString(),
                gender,
                binding.tvActivityRegisterBirthday.text.toString(),
                avatar,
                binding.etActivityRegisterInviteCode.text.toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog(R.string.processing) }
                .doFinally { hideProgressDialog() }
                .subscribe({ response ->
                    if (response["status"]?.asBoolean == true) {
                        // Only a status of exactly true reaches here; a missing status field takes
                        // the failure branch below.
                        FacebookAppEvent.logCompleteRegistrationEvent(this)
                        val intent = Intent(this, VerificationActivity::class.java)
                        // These keys must match the strings VerificationActivity reads exactly, or
                        // it falls back to LOGIN with empty phone values.
                        intent.putExtra("com.tormevex.dalel.EXTRA_TYPE", VerificationActivity.VerificationType.REGISTER)
                        intent.putExtra("com.tormevex.dalel.utils.EXTRA_COUNTRY_CODE", countryCode)
                        intent.putExtra("com.tormevex.dalel.utis.EXTRA_PHONE_NUMBER", phoneNumber)
                        startActivity(intent)
                        // Finishing drops the form, so going back from verification does not
                        // reopen it.
                        finish()
                    } else {
                        showFailureMessage(response["msg"]?.asString)
                    }
                }, { throwable -> showFailureMessage(throwable.message) })
        )
    }

    /**
     * The && chain stops at the first field that fails checkText; birthday, avatar and invite code
     * are not checked here.
     */
    private fun validateFields(): Boolean {
        return binding.etActivityRegisterName.checkText() &&
                binding.etActivityRegisterPhoneNumber.checkText() &&
                binding.etActivityRegisterAddress.checkText()
    }

    /**
     * Runs for every returned result, not only the picker's; with no first item in fileAdapter,
     * the avatar keeps its previous value and the preview stays as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base activity fills the file adapter with the picked image.
        val document = fileAdapter.getItemAtPosition(0)
        if (document != null) {
            avatar = document.filePath
            Glide.with(this).load(avatar).into(binding.ivActivityRegisterImage)
        }
    }
}
