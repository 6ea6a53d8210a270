/*
 * Runs a form screen for creating a business listing and sends it through BusinessViewModel.
 * onCreate wires every listener, creates the view model and starts loading categories, in that
 * order. Choosing a category in the spinner fills the horizontal subcategory list, and the two
 * time pickers fill openOn and closedOn. The add button checks the text fields, both times and the
 * subcategory selection before createActivity runs on an IO thread, and a dialog reports the
 * result. onActivityResult puts a picked location or image into the shared fields that
 * createBusiness later sends.
 */
package com.tormevex.dalel.screen.activity

import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityCreateBinding
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Subcategory
import com.tormevex.dalel.screen.location.LocationActivity
import com.tormevex.dalel.screen.main.SubCategoryAdapter
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.checkText
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject

/**
 * The class is open and most of its state is protected, so a subclass can reuse the form and
 * override createBusiness, getCategories, setupCategories or populateSubCategoryAdapter.
 */
open class CreateActivity : BaseActivity() {
    /**
     * This is filled by the inject call in onCreate, which runs before initVars builds the view
     * model from it.
     */
    @Inject
    lateinit var factory: ViewModelFactory2

    protected lateinit var binding: ActivityCreateBinding
    protected lateinit var viewModel: BusinessViewModel
    protected lateinit var categoryAdapter: CategorySpinnerAdapter
    protected lateinit var subAdapter: SubCategoryAdapter
    protected lateinit var selectedCategory: Category
    /**
     * This chooses which image view, and which path, the next image-picker result goes to. The
     * cover and avatar click listeners set it just before the picker opens.
     */
    private var isAvatar = false
    /**
     * Both paths stay empty until an image is picked, and are sent as they are, even when empty.
     */
    protected var avatarPath = ""
    protected var coverPath = ""
    /**
     * These hold the hour and minute without zero padding, so hour 9 and minute 5 are stored as
     * "9:5".
     */
    protected var openOn = ""
    protected var closedOn = ""
    /**
     * These stay at 0.0 unless a location result that carries a map image arrives.
     */
    protected var latitude = 0.0
    protected var longitude = 0.0
    /**
     * These become true only when the user confirms a time picker. The add button will not submit
     * until both are set.
     */
    protected var isOpenOnSet = false
    protected var isClosedOnSet = false

    /**
     * initVars must run after the inject call and after the binding is set, because it uses both
     * factory and binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivityComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create)
        setUpToolbar(binding.tbCreateActivityToolbar, getString(R.string.add_activity))
        initVars()
    }

    private fun initVars() {
        // Each picker opens at the current time in 12-hour mode. Confirming it stores the raw
        // string, shows it formatted by TimeUtil on the button, and marks that time as set.
        binding.btnCreateActivityFromHours.setOnClickListener {
            val calendar = Calendar.getInstance()
            val timePickerDialog = TimePickerDialog(
                this,
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    openOn = "$hourOfDay:$minute"
                    binding.btnCreateActivityFromHours.text = TimeUtil.getTime("$hourOfDay:$minute")
                    isOpenOnSet = true
                },
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                false
            )
            timePickerDialog.show()
        }

        binding.btnCreateActivityToHours.setOnClickListener {
            val calendar = Calendar.getInstance()
            val timePickerDialog = TimePickerDialog(
                this,
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    closedOn = "$hourOfDay:$minute"
                    binding.btnCreateActivityToHours.text = TimeUtil.getTime("$hourOfDay:$minute")
                    isClosedOnSet = true
                },
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                false
            )
            timePickerDialog.show()
        }

        // The subcategory adapter scrolls horizontally. It is replaced with new checkable items
        // each time the category changes.
        subAdapter = SubCategoryAdapter()
        binding.rvCreateActivitySubcategoryList.setLayoutManager(
            LinearLayoutManager(this,
                                RecyclerView.HORIZONTAL, false))
        binding.rvCreateActivitySubcategoryList.setAdapter(subAdapter)
        categoryAdapter = CategorySpinnerAdapter()
        binding.spCreateActivityCategory.setAdapter(categoryAdapter)
        binding.spCreateActivityCategory.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // This is the only place selectedCategory is assigned, and createBusiness reads it. If
            // the chosen category has null subcategories, the previous subcategory list stays on
            // screen.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                selectedCategory = categoryAdapter.getItem(position) as Category
                val subCategories: List<Subcategory>? = selectedCategory.subcategory
                if (subCategories != null) {
                    populateSubCategoryAdapter(subCategories)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The checks run in order: required text fields first, then both times, and only then
        // createBusiness, which makes its own check on the subcategories.
        binding.btnCreateActivityAdd.setOnClickListener {
            if (validateInput()) {
                if (isOpenOnSet && isClosedOnSet) {
                    createBusiness()
                } else {
                    showToast(R.string.message_set_time)
                }
            }
        }
        // Clearing the file adapter means the picked image lands at position 0, which is where
        // onActivityResult reads it.
        binding.tvCreateActivityAddCover.setOnClickListener {
            isAvatar = false
            getFileAdapter().clear()
            startImagePicker(1)
        }
        binding.flCreateActivityAddAvatar.setOnClickListener {
            isAvatar = true
            getFileAdapter().clear()
            startImagePicker(1)
        }
        // The location screen is started with request code 276.
        binding.tvCreateActivityLocation.setOnClickListener {
            val intent = Intent(this, LocationActivity::class.java)
            startActivityForResult(intent, 276)
        }
        // The view model is created only after all listeners are attached, and getCategories needs
        // it to already exist.
        viewModel = ViewModelProvider(this, factory).get(BusinessViewModel::class.java)
        getCategories()
    }

    /**
     * Reads every form field at click time and sends the request. The time strings, image paths
     * and coordinates come from the shared fields filled by the pickers and by onActivityResult.
     */
    open fun createBusiness() {
        val activityName = binding.etCreateActivityName.text.toString()
        val firstNumber = binding.etCreateActivityFirstPhoneNumber.text.toString()
        val secondNumber = binding.etCreateActivitySecondPhoneNumber.text.toString()
        val address = binding.etCreateActivityAddress.text.toString()
        val description = binding.etCreateActivityDescription.text.toString()
        val categoryId: String = selectedCategory.mainCategoryId
        val subcategoryIds = subAdapter.getCheckedIds()
        val workingHours = binding.etCreateActivityWorkHours.text.toString()
        val userAuthKey = UserPreferences.getUserAuthKey(this)
        val userId = UserPreferences.getUserId(this)
        // If no subcategory is checked, a toast is shown and the method returns before any request
        // is made.
        if (subcategoryIds.length == 0) {
            showToast(R.string.please_select_specialization)
            return
        }
        // The request is added to compositeDisposable. doOnSubscribe shows the progress dialog,
        // and doFinally hides it after success, after an error, or when the subscription is
        // disposed. An error shows its message through showFailureMessage.
        compositeDisposable.add(viewModel.createActivity(userAuthKey,
                                                         categoryId,
                                                         subcategoryIds,
                                                         activityName,
                                                         address,
                                                         description,
                                                         firstNumber,
                                                         secondNumber,
                                                         workingHours,
                                                         openOn,
                                                         closedOn,
                                                         userId,
                                                         "1",
                                                         coverPath,
                                                         avatarPath,
                                                         latitude,
                                                         longitude)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe { showProgressDialog(R.string.processing) }
                                    .doFinally(Action { hideProgressDialog() })
                                    .subscribe(Consumer<Boolean> { response ->
                                        if (response) {
                                            // On true, the dialog's button dismisses it and closes
                                            // the screen with a transition.
                                            showAlertDialog(R.string.yes,
                                                            R.string.congrats,
                                                            R.string.message_activity_added
                                            ) { dialog, which ->
                                                dialog.dismiss()
                                                finishActivityWithTransition()
                                            }
                                        } else {
                                            // On false, the dialog only dismisses itself, so the
                                            // form keeps what the user entered.
                                            showAlertDialog(R.string.yes,
                                                            R.string.failure,
                                                            R.string.message_activity_not_added
                                            ) { dialog, which -> dialog.dismiss() }
                                        }
                                    }, Consumer<Throwable> { e -> showFailureMessage(e.message) })
        )
    }

    /**
     * fetchCategories starts the load, and the observer then runs for each Result the LiveData
     * emits. A Result whose data is null is ignored.
     */
    open fun getCategories() {
        viewModel.fetchCategories()
        viewModel.getCategories().observe(this, Observer<Result<List<Category>>> { result ->
            result.data?.let {
                setupCategories(it)
            }
        })
    }

    /**
     * This fills the spinner and also fills the subcategory list from the first category. With an
     * empty list, or when the first category has null subcategories, the subcategory list is left
     * unchanged.
     */
    open fun setupCategories(categories: List<Category>) {
        categoryAdapter.setCategories(categories)
        if (categories.isNotEmpty() && categories[0].subcategory != null) subAdapter.setCheckableItems(
            categories[0].subcategory!!.toMutableList())
    }

    open fun populateSubCategoryAdapter(subcategories: List<Subcategory>) {
        subAdapter.setCheckableItems(subcategories.toMutableList())
    }

    /**
     * The && chain stops at the first field whose checkText returns false, so the fields after it
     * are not checked.
     */
    private fun validateInput(): Boolean {
        return binding.etCreateActivityName.checkText() &&
               binding.etCreateActivityFirstPhoneNumber.checkText() &&
               binding.etCreateActivityAddress.checkText() &&
               binding.etCreateActivityDescription.checkText()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Location picker result; anything else is treated as an image picker result
        if (resultCode == 276 && data != null) {
            // Both extras are read under fixed keys. The location may be null even when a map
            // image is present.
            val location = data.getParcelableExtra<LatLng>("com.tormevex.dalel.EXTRA_USER_LOCATION")
            val mapImageData = data.getByteArrayExtra("com.tormevex.dalel.EXTRA_MAP_IMAGE")
            // The coordinates are updated only when a map image came back as well. Without one,
            // the previous latitude and longitude are kept.
            if (mapImageData != null) {
                val mapImage = BitmapFactory.decodeByteArray(mapImageData,
                                                             0,
                                                             mapImageData.size)
                binding.ivCreateActivityLocationImage.setImageBitmap(mapImage)
                binding.ivCreateActivityLocationImage.visibility = View.VISIBLE
                if (location != null) {
                    latitude = location.latitude
                    longitude = location.longitude
                }
            }
        } else {
            // Position 0 holds the newly picked file because the adapter was cleared before the
            // picker opened. If there is no item, neither path changes.
            val item = getFileAdapter().getItemAtPosition(0)
            if (item != null) {
                // isAvatar, set by the listener that opened the picker, decides whether the avatar
                // or the cover field and view receive the file.
                if (isAvatar) {
                    avatarPath = item.filePath
                    Glide.with(this).load(avatarPath).into(binding.ivCreateActivityAvatar)
                } else {
                    coverPath = item.filePath
                    Glide.with(this).load(coverPath).into(binding.ivCreateActivityCover)
                }
            }
        }
    }
}
