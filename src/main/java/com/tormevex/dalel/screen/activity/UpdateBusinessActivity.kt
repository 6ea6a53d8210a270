/*
 * Reuses its parent's creation screen to edit an existing business passed in through the launching
 * intent. onCreate reads the WorkDetail, and populateUI then fills the form fields, images, hours
 * and a static map preview from it. When the category and subcategory lists arrive, the overridden
 * hooks preselect the stored main category and check the stored subcategory id. createBusiness is
 * repurposed to send an update for the same record id, combining the edited form text with
 * inherited state such as coordinates, hours and image paths.
 */
package com.tormevex.dalel.screen.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.tormevex.dalel.R
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.objects.Subcategory
import com.tormevex.dalel.objects.WorkDetail
import com.tormevex.dalel.screen.location.LocationActivity
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpdateBusinessActivity : CreateActivity() {

    /**
     * Set in onCreate and read later by the category hooks and createBusiness, so those depend on
     * onCreate having run first.
     */
    private lateinit var workDetail: WorkDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar(binding.tbCreateActivityToolbar, getString(R.string.update_activity))
        // The !! makes a missing extra throw at launch, so callers must always supply the business
        // under this key.
        workDetail = intent.getParcelableExtra<WorkDetail>("com.tormevex.dalel.EXTRA_BUSINESS")!!
        // The map preview is made visible because an existing business already has a location to
        // show.
        binding.ivCreateActivityLocationImage.visibility = View.VISIBLE
        populateUI(workDetail)
    }

    /**
     * Categories come from the local source only. A null emission is skipped, and an error is
     * shown as a message instead of being rethrown.
     */
    override fun getCategories() {
        compositeDisposable.add(
            viewModel.getLocalCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        setupCategories(it)
                    }
                }, {
                    showFailureMessage(it.message)
                })
        )
    }

    private fun populateUI(business: WorkDetail) {
        log(business.toString())

        Glide.with(this).load(business.logo)
            .error(R.drawable.ic_business_place_holder)
            .placeholder(R.drawable.ic_business_place_holder)
            .into(binding.ivCreateActivityAvatar)

        Glide.with(this).load(business.coverPhoto)
            .into(binding.ivCreateActivityCover)

        loadMapImage(workDetail)

        binding.etCreateActivityName.setText(business.name)
        binding.etCreateActivityFirstPhoneNumber.setText(business.phone1)
        binding.etCreateActivitySecondPhoneNumber.setText(business.phone2)
        binding.etCreateActivityAddress.setText(business.address)
        binding.etCreateActivityDescription.setText(business.about)
        binding.etCreateActivityWorkHours.setText(business.workingTime)
        // When openOn is present it is copied into the inherited field, so saving without touching
        // the picker still sends the original time. When it is absent, the button text becomes
        // null and the field keeps its prior value.
        binding.btnCreateActivityFromHours.text = business.openOn?.let {
            openOn = it
            TimeUtil.getTime(it)
        }
        binding.btnCreateActivityToHours.text = business.closeOn?.let {
            closedOn = it
            TimeUtil.getTime(it)
        }

        binding.ivCreateActivityLocationImage.setOnClickListener {
            val intent = Intent(this, LocationActivity::class.java)
            // Prefer a newly picked location over the stored one
            val loadLatLang = if (latitude != 0.0 && longitude != 0.0) {
                LatLng(latitude, longitude)
            } else {
                LatLng(business.latitude, business.longitude)
            }
            intent.putExtra("com.tormevex.dalel.EXTRA_USER_LOCATION", loadLatLang)
            startActivityForResult(intent, 276)
        }
        binding.btnCreateActivityAdd.text = getString(R.string.save)

        // Both flags are set unconditionally, even when the business has no stored open or close
        // time.
        isOpenOnSet = true
        isClosedOnSet = true
    }

    private fun loadMapImage(model: WorkDetail) {
        // Builds a Static Maps request centred on the stored coordinates, with a red marker at the
        // same point. For example, latitude 30.1 and longitude 31.2 give center "30.1,31.2" at
        // zoom 17 in a 600x400 image. The key is read from a string resource.
        val center = model.latitude.toString() + "," + model.longitude.toString()
        val zoom = 17
        val size = "600x400"
        val url =
            "https://maps.googleapis.com/maps/api/staticmap?center=" + center + "&zoom=" + zoom + "&size=" + size + "&markers=color:red%7Clabel:S%7C" + center + "&key=" + getString(
                R.string.google_maps_key
            )
        Glide.with(this).load(url).into(binding.ivCreateActivityLocationImage)
    }

    override fun setupCategories(categories: List<Category>) {
        categoryAdapter.setCategories(categories)
        // With a non-empty list, the spinner moves to the position of the stored main category.
        // With an empty list, it falls back to position 0.
        if (categories.isNotEmpty()) {
            binding.spCreateActivityCategory.setSelection(
                workDetail.mainCategoryId?.let { categoryAdapter.getItemPosition(it) }!!
            )
        } else {
            binding.spCreateActivityCategory.setSelection(0)
        }
    }

    override fun populateSubCategoryAdapter(it: List<Subcategory>) {
        subAdapter.setCheckableItems(it.toMutableList())
        // The stored categoryId is passed as a string to mark it checked, and this is applied
        // after the checkable items are set.
        subAdapter.setCheckedIds(workDetail.categoryId.toString())
    }

    override fun createBusiness() {
        val name = binding.etCreateActivityName.text.toString()
        val phone1 = binding.etCreateActivityFirstPhoneNumber.text.toString()
        val phone2 = binding.etCreateActivitySecondPhoneNumber.text.toString()
        val address = binding.etCreateActivityAddress.text.toString()
        val about = binding.etCreateActivityDescription.text.toString()
        val category = selectedCategory.mainCategoryId
        val selectedSpecialization = subAdapter.getCheckedIds()
        val workHours = binding.etCreateActivityWorkHours.text.toString()
        val userKey = UserPreferences.getUserAuthKey(this)

        // At least one checked subcategory is required. Otherwise a toast is shown and no request
        // is made.
        if (selectedSpecialization.isEmpty()) {
            showToast(R.string.please_select_specialization)
        } else {
            compositeDisposable.add(
                viewModel.updateBusiness(
                    userKey,
                    workDetail.id.toString(),
                    category,
                    selectedSpecialization,
                    name,
                    address,
                    about,
                    phone1,
                    phone2,
                    workHours,
                    openOn,
                    closedOn,
                    coverPath,
                    avatarPath,
                    latitude,
                    longitude
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // The progress dialog appears on subscription, and doFinally hides it on
                        // success, error or disposal.
                        showProgressDialog(R.string.updating_your_info)
                    }
                    .doFinally {
                        hideProgressDialog()
                    }
                    .subscribe({
                        // Only a true result finishes the screen, once the dialog is dismissed. A
                        // false result leaves the user on the form.
                        if (it) {
                            showAlertDialog(
                                R.string.ok,
                                R.string.congrats,
                                R.string.message_activity_updated,
                                DialogInterface.OnClickListener { dialog, _ ->
                                    dialog.dismiss()
                                    finishActivityWithTransition()
                                })
                        } else {
                            showAlertDialog(
                                R.string.ok,
                                R.string.failure,
                                R.string.message_activity_not_updated,
                                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        }
                    }, {
                        // Errors such as network failures arrive here rather than in the false
                        // branch, and the form stays open.
                        showFailureMessage(it.message)
                    })
            )
        }
    }

}
