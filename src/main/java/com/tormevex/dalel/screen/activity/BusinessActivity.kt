/*
 * Shows the signed-in user's list of Work items and lets them create a new one or open their
 * wallet. Each time the screen resumes, and on each pull-to-refresh, it asks BusinessViewModel to
 * load the list using the auth key and user id from UserPreferences. The view model reports back
 * through an observed LiveData of Result, and populateUI switches the progress bar, the swipe
 * indicator, the list and the empty-state label to match.
 */
package com.tormevex.dalel.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory
import com.tormevex.dalel.databinding.ActivityBusinessBinding
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Work
import com.tormevex.dalel.screen.wallet.WalletActivity
import com.tormevex.dalel.utils.preferences.UserPreferences
import javax.inject.Inject

/**
 * Displays user's activity list
 */
class BusinessActivity : BaseActivity() {

    private lateinit var binding: ActivityBusinessBinding

    @Inject
    lateinit var factory: ViewModelFactory<BusinessViewModel>
    private lateinit var viewModel: BusinessViewModel

    private lateinit var workAdapter: WorkAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business)
        // Injection must come before initVars, because initVars reads the lateinit factory and
        // would throw if it were still unset.
        activityComponent.inject(this)
        setUpToolbar(
            R.id.tb_activity_business_toolbar,
            R.string.manage_activities
        )
        initVars()
        setViews()
    }

    /**
     * To initialise view model
     * To initialise adapter
     * To initialise layout manager
     */
    private fun initVars() {
        viewModel = ViewModelProvider(this, factory).get(BusinessViewModel::class.java)
        workAdapter = WorkAdapter()

        binding.rvActivityBusinessList.layoutManager = LinearLayoutManager(this)
        binding.rvActivityBusinessList.adapter = workAdapter

        // The observer is tied to this activity's lifecycle, so results reach populateUI only
        // while the screen is started.
        viewModel.getWorkData().observe(this, Observer { result ->
            populateUI(result)
        })
    }

    /**
     * To apply actions on clicking views
     */
    private fun setViews() {
        binding.srlActivityBusinessRefresh.setOnRefreshListener {
            getActivities()
        }

        binding.tvActivityBusinessNoActivitiesFound.setOnClickListener {
            startActivity(
                Intent(this, CreateActivity::class.java)
            )
        }

        binding.btnActivityBusinessCreate.setOnClickListener {
            startActivity(Intent(this, CreateActivity::class.java))
        }

        binding.btnActivityBusinessBalance.setOnClickListener {
            startActivity(
               Intent(this, WalletActivity::class.java)
            )
        }
    }

    /**
     * To get user activities
     */
    private fun getActivities() {
        viewModel.getActivities(
            UserPreferences.getUserAuthKey(this),
            UserPreferences.getUserId(this)
        )
    }

    /**
     * To populate ui according to response
     * @param response [Result] response
     */
    private fun populateUI(response: Result<List<Work>>) {
        // Both SUCCESS and ERROR clear both loading indicators. LOADING picks one of them, based
        // on whether the list already has items.
        when (response.status) {
            Result.Status.SUCCESS -> {
                hideProgressBar()
                stopRefreshing()
                // When data is null, the adapter keeps its previous items and the empty-state
                // label is left unchanged.
                response.data?.let {
                    populateAdapter(it)
                }
            }
            Result.Status.LOADING -> {
                showProgressBar()
                startRefreshing()
            }
            Result.Status.ERROR -> {
                hideProgressBar()
                stopRefreshing()
                showFailureMessage(response.error!!.message)
            }
        }
    }

    /**
     * To populate adapter
     * @param workList [List] of Work
     */
    private fun populateAdapter(workList: List<Work>) {
        workAdapter.setItems(workList)
        // showNoData reads the adapter's itemCount, so it has to run after setItems.
        showNoData()
    }

    override fun showProgressBar() {
        // The full-screen spinner is shown only while the list is empty, for example on the first
        // load. Once items exist, startRefreshing shows the swipe indicator instead, so the two
        // never show together.
        binding.pbActivityBusinessLoading.visibility =
            if (workAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun hideProgressBar() {
        binding.pbActivityBusinessLoading.visibility = View.GONE
    }

    override fun startRefreshing() {
        // With 0 items this sets false, which also stops a swipe gesture's indicator while the
        // spinner takes over.
        binding.srlActivityBusinessRefresh.isRefreshing = workAdapter.itemCount != 0
    }

    override fun stopRefreshing() {
        binding.srlActivityBusinessRefresh.isRefreshing = false
    }

    override fun showNoData() {
        if (workAdapter.itemCount == 0) {
            binding.tvActivityBusinessNoActivitiesFound.visibility = View.VISIBLE
        } else {
            binding.tvActivityBusinessNoActivitiesFound.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // onCreate does not fetch, so this call covers the first load. It also reloads the list
        // when the user returns from CreateActivity or WalletActivity.
        getActivities()
    }
}
