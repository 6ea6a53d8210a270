/*
 * Shows businesses filtered by a category and a subcategory chosen in two spinners, starting from
 * the ids passed in the intent. Categories are read from local storage through Rx, and
 * setupCategories selects the intent's category. The category listener fills the subcategory
 * spinner, and the subcategory listener calls getFilterResult. Results come back through the view
 * model's LiveData into populateUI, which drives the progress bar, the refresh indicator, the list
 * and the empty label. Follow, unfollow and notify clicks from the list send requests whose
 * outcomes are ignored.
 */
package com.tormevex.dalel.screen.main

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory
import com.tormevex.dalel.databinding.ActivityFilterBinding
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Subcategory
import com.tormevex.dalel.objects.Work
import com.tormevex.dalel.screen.activity.BusinessViewModel
import com.tormevex.dalel.screen.activity.CategorySpinnerAdapter
import com.tormevex.dalel.screen.activity.SubCategorySpinnerAdapter
import com.tormevex.dalel.screen.activity.WorkAdapter
import com.tormevex.dalel.utils.preferences.UserPreferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Listens for the list's follow, unfollow and notify clicks and passes each one to the view model
 * with the stored user credentials.
 */
class FilterActivity : BaseActivity(), WorkAdapter.OnFollowClickListener {

    private lateinit var viewModel: BusinessViewModel
    private lateinit var binding: ActivityFilterBinding
    private lateinit var workAdapter: WorkAdapter
    private lateinit var categoryAdapter: CategorySpinnerAdapter
    private lateinit var subCategoryAdapter: SubCategorySpinnerAdapter
    /**
     * Set only by the category spinner listener; getFilterResult reads it, so it must be assigned
     * before any request is made.
     */
    private lateinit var selectedCategory: Category
    /**
     * Set only by the subcategory spinner listener, which also starts the request, so it is
     * assigned before its first use there.
     */
    private lateinit var selectedSubCategory: Subcategory
    // The first category selection restores the subcategory passed in the intent
    private var firstSelection = false

    @Inject
    lateinit var businessFactory: ViewModelFactory<BusinessViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initViews, because initViews builds the view model from
        // businessFactory.
        activityComponent.inject(this)
        binding = DataBindingUtil.setContentView(this@FilterActivity, R.layout.activity_filter)
        setUpToolbar(binding.tbActivityFilterToolbar)
        initViews()
    }

    private fun initViews() {
        viewModel = ViewModelProvider(this, businessFactory).get(BusinessViewModel::class.java)
        // Every Result the view model posts, whether loading, success or error, goes through
        // populateUI.
        viewModel.getWorkData().observe(this, Observer {
            populateUI(it)
        })

        categoryAdapter = CategorySpinnerAdapter()
        binding.spActivityFilterCategory.adapter = categoryAdapter
        binding.spActivityFilterCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Runs after getCategories has finished, so subCategoryAdapter is already assigned
                // even though it is created further down.
                selectedCategory = categoryAdapter.getItem(position) as Category
                // A category without subcategories empties the subcategory list.
                subCategoryAdapter.setSubCategories(selectedCategory.subcategory ?: listOf())
                // The extra must be present, because a null value fails the cast to String; it is
                // read on each selection but used only the first time.
                val subCategoryId = intent.getStringExtra("com.tormevex.dalel.EXTRA_SECONDARY_ID") as String
                if (!firstSelection) {
                    // The first selection places the subcategory spinner on the item whose id came
                    // in the intent.
                    binding.spActivityFilterSubCategory.setSelection(subCategoryAdapter.getItemPosition(subCategoryId))
                    firstSelection = true
                } else {
                    // Later category changes start from the first subcategory.
                    binding.spActivityFilterSubCategory.setSelection(0)
                    // Right after setSelection(0), a non-empty list sits at position 0. If the
                    // spinner was already at 0, no event fires, so the listener is called directly
                    // and the new category's first subcategory is still requested.
                    if (binding.spActivityFilterSubCategory.selectedItemPosition == 0 && subCategoryAdapter.count > 0) {
                        reselectItem(binding.spActivityFilterSubCategory as Spinner)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        subCategoryAdapter = SubCategorySpinnerAdapter()
        binding.spActivityFilterSubCategory.adapter = subCategoryAdapter
        binding.spActivityFilterSubCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each subcategory selection starts a new filtered request.
                selectedSubCategory = subCategoryAdapter.getItem(position) as Subcategory
                getFilterResult()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.rvActivityFilterRecyclerView.layoutManager = LinearLayoutManager(this@FilterActivity)
        // Change animations are turned off only when an animator exists; the cast assumes it is a
        // SimpleItemAnimator.
        if (binding.rvActivityFilterRecyclerView.itemAnimator != null) {
            (binding.rvActivityFilterRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val decoration = DividerItemDecoration(this@FilterActivity, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ColorDrawable(ContextCompat.getColor(this@FilterActivity, R.color.grey)))
        binding.rvActivityFilterRecyclerView.addItemDecoration(decoration)
        workAdapter = WorkAdapter()
        workAdapter.setFollowClickListener(this)
        binding.rvActivityFilterRecyclerView.adapter = workAdapter

        binding.srlActivityFilterRefreshLayout.setOnRefreshListener {
            // With no subcategories no request can be built, so the pull-to-refresh indicator is
            // simply stopped.
            if (subCategoryAdapter.count > 0) getFilterResult() else stopRefreshing()
        }

        getCategories()
    }

    // Selecting the already selected position does not fire the listener, so invoke it directly
    private fun reselectItem(spinner: Spinner) {
        // Passes position 0 because its only caller has just reset the spinner to 0.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner.selectedView, 0, spinner.selectedItemId)
    }

    private fun populateUI(response: Result<List<Work>>?) {
        // A null Result throws here, so the view model must post non-null values.
        when (response!!.status) {
            Result.Status.SUCCESS -> {
                stopRefreshing()
                hideProgressBar()
                // A successful result with null data leaves the current list unchanged.
                response.data?.let {
                    populateAdapter(it)
                }
            }

            Result.Status.ERROR -> {
                stopRefreshing()
                hideProgressBar()
                // The snackbar action retries with the spinners' current selections.
                showSnackBarMessage(getString(R.string.connection_interruption), binding.srlActivityFilterRefreshLayout) {
                    getFilterResult()
                }
            }

            Result.Status.LOADING -> {
                startRefreshing()
                showProgressBar()
            }
        }
    }

    private fun populateAdapter(list: List<Work>) {
        workAdapter.setItems(list)
        // The empty label follows the adapter's count after setItems, so an empty success result
        // shows it.
        binding.tvActivityFilterNoDataLabel.visibility = if (workAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    private fun getFilterResult() {
        // The category and subcategory ids come from the current selections, and the user's key
        // and id come from UserPreferences.
        viewModel.getBusinessByFilter(
            UserPreferences.getUserAuthKey(this@FilterActivity),
            selectedCategory.mainCategoryId,
            selectedSubCategory.categoryId,
            "1",
            UserPreferences.getUserId(this@FilterActivity)
        )
    }

    private fun getCategories() {
        // Categories are loaded on the io scheduler and delivered on the main thread, because
        // setupCategories touches views; the subscription is kept in compositeDisposable.
        compositeDisposable.add(viewModel.getLocalCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    setupCategories(response)
                },
                { throwable ->
                    showFailureMessage(throwable.message)
                }
            )
        )
    }

    private fun setupCategories(categories: List<Category>) {
        // Same precondition as the subcategory extra: a missing value fails the cast. Selecting
        // this position lets the category listener start the subcategory and request chain.
        val categoryId: String = intent.getStringExtra("com.tormevex.dalel.EXTRA_ID") as String
        categoryAdapter.setCategories(categories)
        binding.spActivityFilterCategory.setSelection(
            categoryAdapter.getItemPosition(categoryId)
        )
    }

    override fun showProgressBar() {
        binding.pbActivityFilterProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.pbActivityFilterProgressBar.visibility = View.GONE
    }

    /**
     * Called on LOADING and paired with stopRefreshing on SUCCESS, ERROR, and a refresh without
     * subcategories.
     */
    override fun startRefreshing() {
        binding.srlActivityFilterRefreshLayout.isRefreshing = true
    }

    override fun stopRefreshing() {
        binding.srlActivityFilterRefreshLayout.isRefreshing = false
    }

    override fun onFollowClick(position: Int, element: Work) {
        // Sends 1 as the follow flag. The result and any error are both discarded on the io
        // scheduler, so the list is not updated from here.
        compositeDisposable.add(viewModel.followBusiness(
            UserPreferences.getUserAuthKey(this@FilterActivity),
            UserPreferences.getUserId(this@FilterActivity),
            element.activityId.toString(),
            1
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, {})
        )
    }

    override fun onUnFollowClick(position: Int, element: Work) {
        // Same request as onFollowClick, with 0 as the flag; the outcome is likewise ignored.
        compositeDisposable.add(viewModel.followBusiness(
            UserPreferences.getUserAuthKey(this@FilterActivity),
            UserPreferences.getUserId(this@FilterActivity),
            element.activityId.toString(),
            0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, {})
        )
    }

    override fun onNotifyClick(position: Int, element: Work) {
        // Passes the item's current notificationStatus unchanged; whatever the server returns is
        // discarded.
        compositeDisposable.add(viewModel.muteNotification(
            UserPreferences.getUserAuthKey(this@FilterActivity),
            UserPreferences.getUserId(this@FilterActivity),
            element.activityId.toString(),
            element.notificationStatus
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, {})
        )
    }
}
