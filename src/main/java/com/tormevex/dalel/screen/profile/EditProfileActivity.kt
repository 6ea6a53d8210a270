/*
 * Lets the user edit their profile. The form is filled from a Profile passed in the launching
 * intent, and the changes are sent through ProfileViewModel. onCreate fills the form, builds the
 * view model from the injected factory and wires the birthday, image and submit clicks. Submitting
 * runs updateProfile, then validateFields, then the phone check, then the update call, which runs
 * off the main thread and reports back on it. The avatar field links picking and submitting:
 * onActivityResult fills it, and every update sends its current value.
 */
package com.tormevex.dalel.screen.profile

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePicker
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory
import com.tormevex.dalel.databinding.ActivityEditProfileBinding
import com.tormevex.dalel.dialog.BirthdayPicker
import com.tormevex.dalel.objects.Document
import com.tormevex.dalel.objects.Profile
import com.tormevex.dalel.utils.Validation
import com.tormevex.dalel.utils.checkAndValidatePhone
import com.tormevex.dalel.utils.checkText
import com.tormevex.dalel.utils.filterPhone
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.text.equals

class EditProfileActivity : BaseActivity() {

    /**
     * Assigned in onCreate only after injection has run, because building it needs the injected
     * factory.
     */
    private lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var factory: ViewModelFactory<ProfileViewModel>

    private lateinit var binding : ActivityEditProfileBinding


    /**
     * Stays empty unless onActivityResult sets it, and is passed to the update as it is, so an
     * update without a new pick sends the empty value.
     */
    private var avatar: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        setUpToolbar(R.id.tb_activity_edit_profile_toolbar, R.string.edit_profile)
        activityComponent.inject(this)
        if (intent != null) {
            // The extra may be absent, giving null; populateUI uses safe calls, so the fields are
            // then set from null values.
            val profile = intent.getParcelableExtra<Profile>("com.tormevex.dalel.EXTRA_PROFILE")
            populateUI(profile)
        }
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        binding.tvActivityEditProfileBirthday.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val birthdayPicker = BirthdayPicker()
                birthdayPicker.setDateSetListener(object : DatePickerDialog.OnDateSetListener {
                    // Joins the picker's values with dashes and no zero padding, for example year
                    // 2001, month 4, day 9 gives "2001-4-9"; this text is later sent as the
                    // birthdate.
                    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                        val s = StringBuilder()
                        s.append(year)
                        s.append("-")
                        s.append(month)
                        s.append("-")
                        s.append(dayOfMonth)
                        binding.tvActivityEditProfileBirthday.setText(s)
                    }
                })
                birthdayPicker.show(supportFragmentManager, null)
            }
        })
        binding.ivActivityEditProfileImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startImagePicker(1)
            }
        })
        binding.ivActivityEditProfileImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startImagePicker(1)
            }
        })
        binding.btnActivityEditProfileSignUp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                updateProfile()
            }
        })
    }

    /**
     * Caps the number of images that can be picked at size; the chosen file is handled in
     * onActivityResult.
     */
    override fun startImagePicker(size: Int) {
        ImagePicker
            .create(this)
            .limit(size)
            .start()
    }

    private fun updateProfile() {
        // If any of the three required fields fails checkText, nothing is sent and no toast is
        // shown from this method.
        if (validateFields()) {
            val phone = binding.etActivityEditProfilePhoneNumber
            val countryCode = binding.ccpActivityEditProfile.selectedCountryNameCode
            if (phone.checkAndValidatePhone(countryCode)) {
                val authKey = UserPreferences.getUserAuthKey(this)
                val userId = UserPreferences.getUserId(this)
                // The number and its prefix are sent separately: digits go through filterPhone,
                // while the picker supplies the code with its plus sign, such as "+20".
                val uMobile = binding.etActivityEditProfilePhoneNumber.getText().toString().filterPhone()
                val uCcode = binding.ccpActivityEditProfile.selectedCountryCodeWithPlus
                val uName = binding.etActivityEditProfileName.getText().toString()
                val uAddress = binding.etActivityEditProfileAddress.getText().toString()
                val uBirthdate = binding.tvActivityEditProfileBirthday.getText().toString()
                // Gender is sent as "1" for male and "0" otherwise
                var uGender: String
                if (binding.rbActivityEditProfileGenderGroub.getCheckedRadioButtonId() == R.id.rb_activity_edit_profile_radio_male) {
                    uGender = "1"
                } else
                    uGender = "0"

                val uWork = binding.etActivityEditProfileAddress.getText().toString()
                // The subscription is kept in compositeDisposable; work runs on the IO scheduler
                // and callbacks run on the main thread, and the progress dialog is shown on
                // subscribe and hidden in doFinally after either success or error.
                compositeDisposable.add(
                    viewModel.updateProfile(
                        authKey, userId, uCcode, uMobile, uName, uAddress, uBirthdate, uGender, uWork,
                        avatar
                    )
                        .subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    ).doOnSubscribe(object : io.reactivex.functions.Consumer<Disposable> {
                        override fun accept(disposable: Disposable) {
                            showProgressDialog(R.string.processing)
                        }

                    }).doFinally(object : io.reactivex.functions.Action {
                        override fun run() {
                            hideProgressDialog()
                        }

                    })
                        .subscribe(
                            object : io.reactivex.functions.Consumer<String> {
                                override fun accept(s: String) {
                                    // A non-empty reply is stored as the user's avatar; an empty
                                    // one leaves the stored avatar alone, and both cases show the
                                    // toast and close the screen.
                                    if (s.length > 0) {
                                        UserPreferences.setUserAvatar(this@EditProfileActivity, s)
                                        log(s)
                                    }
                                    showToast(R.string.message_data_updated)
                                    finish()
                                }

                            },
                            object : io.reactivex.functions.Consumer<Throwable> {
                                override fun accept(e: Throwable) {
                                    // On error the screen stays open with its entered data, so the
                                    // user can submit again.
                                    showFailureMessage(e.message)
                                }

                            }
                        )
                )
            } else {
                showToast(R.string.invalide_phone_number)
            }
        }
    }

    private fun populateUI(profile: Profile?) {
        binding.etActivityEditProfileName.setText(profile?.name)
        binding.etActivityEditProfileAddress.setText(profile?.address)
        binding.etActivityEditProfilePhoneNumber.setText(profile?.mobile)
        // The profile stores a dialling code, which is mapped to a country name code because the
        // picker selects countries by that code.
        binding.ccpActivityEditProfile.setCountryForNameCode(Validation.getCountryNameCode(profile?.cCode))
        binding.tvActivityEditProfileBirthday.setText(profile?.birthdate)
        val gender = profile?.gender
        // Ignoring case, "female", the Arabic label or "0" selects female; any other value,
        // including null, selects male.
        if ((gender.equals("female",true) || gender.equals("أنثي",true)) || gender.equals("0",true)
        ) binding.rbActivityEditProfileRadioFemale.isChecked = true else binding.rbActivityEditProfileRadioMale.isChecked =
            true
        // A null photo becomes the text "null", which cannot load, so Glide shows the error
        // drawable, which is the same placeholder.
        val picUrl = profile?.profilePhoto.toString()
        Glide.with(this).load(picUrl).placeholder(R.drawable.ic_avatar_place_holder)
            .error(R.drawable.ic_avatar_place_holder).into(binding.ivActivityEditProfileImage)
    }

    private fun validateFields(): Boolean {
        // Checks run in order (name, phone, address) and stop at the first failure; the result is
        // true only when all three pass.
        return if (binding.etActivityEditProfileName.checkText()) {
            if (binding.etActivityEditProfilePhoneNumber.checkText())
                binding.etActivityEditProfileAddress.checkText()
            else false
        } else false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker's result is read from the shared file adapter rather than from the result
        // intent; the adapter holds only the latest pick, which becomes the new avatar, and an
        // empty adapter leaves the previous path untouched.
        if (fileAdapter.itemCount != 0) {
            // Only the first entry is read, matching the picker's limit of one.
            val docs: Document = fileAdapter.documentList.get(0) as Document
            avatar = docs.filePath
            // Shows the picked image right away, before any update is sent.
            Glide.with(this).load(avatar).into(binding.ivActivityEditProfileImage)
        }
    }

}
