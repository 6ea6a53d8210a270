/*
 * Shows the signed-in user's profile and fetches it again each time the screen resumes. onCreate
 * injects the factory, binds the layout and obtains the ProfileViewModel. onResume then calls
 * getProfile, which subscribes on an IO thread to the view model's Observable using the auth key
 * and user id from UserPreferences, and shows a progress dialog while the request runs. On the
 * main thread the result goes to populateUI, which fills the views and wires the edit button to
 * open EditProfileActivity with the loaded Profile.
 */
package com.tormevex.dalel.screen.profile

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityProfileBinding
import com.tormevex.dalel.objects.Profile
import com.tormevex.dalel.utils.GlideRequestOption
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ProfileActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory2
    private lateinit var viewModel: ProfileViewModel
    private lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the factory is read on the ViewModelProvider line, or the
        // lateinit property throws when it is first used.
        getActivityComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        setUpToolbar(binding.tbActivityProfile, getString(R.string.my_profile))
        // Because the provider is scoped to this activity, the same ProfileViewModel is returned
        // across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
    }

    private fun getProfile() {
        // Adding the subscription to BaseActivity's compositeDisposable ties its lifetime to what
        // that base class does with the container.
        compositeDisposable.add(
            viewModel.getProfile(
                UserPreferences.getUserAuthKey(this),
                UserPreferences.getUserId(this)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressDialog(R.string.fetching_data)
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so the dialog is hidden on
                    // every exit path.
                    hideProgressDialog()
                }
                .subscribe(
                    {
                        populateUI(it)
                    },
                    {
                        showFailureMessage(it.message)
                        hideProgressDialog()
                    }
                )
        )
    }

    private fun populateUI(profile: Profile) {
        with(binding) {
            tvActivityProfileName.text = profile.name
            tvCvActivityProfileName.text = profile.name
            // The code and number are joined with no separator, so a code of 44 and a number of
            // 7000 show as "447000".
            tvActivityProfilePhone.text = StringBuilder().append(profile.cCode).append(profile.mobile)
            // Gender may arrive as English text, Arabic text or a numeric code
            tvActivityProfileGender.text = if (profile.gender.equals("female", true)
                || profile.gender.equals("\u0623\u0646\u062b\u064a", true)
                || profile.gender.equals("0", true)) {
                getString(R.string.female)
            } else {
                // Any value that matches none of the three case-insensitive checks, such as "1" or
                // "Male", shows the male label.
                getString(R.string.male)
            }
            tvActivityProfileBirthday.text = profile.birthdate
            tvActivityProfileAddress.text = profile.address

            // The avatar comes from UserPreferences rather than from the fetched Profile, so it
            // shows whatever image is stored locally.
            Glide.with(this@ProfileActivity)
                .load(UserPreferences.getUserAvatar(this@ProfileActivity))
                .apply(GlideRequestOption.getRoundedProfileRequests())
                .into(ivActivityProfileImage)

            // The listener is set again on every populateUI call, so the edit screen always
            // receives the most recently fetched profile.
            ivActivityProfileEdit.setOnClickListener {
                val intent = Intent(this@ProfileActivity, EditProfileActivity::class.java).apply {
                    putExtra("com.tormevex.dalel.EXTRA_PROFILE", profile)
                }
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because fetching happens here rather than in onCreate, returning from
        // EditProfileActivity reloads the edited data.
        getProfile()
    }

}
