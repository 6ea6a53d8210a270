/*
 * Shows impression statistics for one offer. The offer's avatar, name, date, description and id
 * come from intent extras, and the view model is asked for impressions using the stored user auth
 * key and that id. Results arrive through a LiveData observer in populateUI, which switches
 * between the full-screen progress bar, the swipe-refresh spinner, an error message and the list.
 * The adapter's item count decides which loading indicator appears.
 */
package com.tormevex.dalel.screen.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityStatisticsBinding
import com.tormevex.dalel.objects.OfferImpression
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Result.Status.*
import com.tormevex.dalel.screen.main.support.CallUsActivity
import com.tormevex.dalel.screen.statistics.StatisticsAdapter
import com.tormevex.dalel.screen.statistics.StatisticsViewModel
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.preferences.UserPreferences
import javax.inject.Inject

class StatisticsActivity : BaseActivity() {

    private lateinit var binding: ActivityStatisticsBinding
    private lateinit var adapter: StatisticsAdapter
    private lateinit var viewModel: StatisticsViewModel
    private lateinit var offerId: String

    @Inject
    lateinit var factory: ViewModelFactory2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before initVar, which builds the view model from the lateinit
        // factory.
        activityComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistics)
        setUpToolbar(binding.tbActivityStatistic, getString(R.string.statistics))
        initVar()
    }

    private fun initVar() {
        Glide.with(this).load(intent.getStringExtra("com.tormevex.dalel.EXTRA_AVATAR"))
            .placeholder(R.drawable.ic_avatar_place_holder)
            .error(R.drawable.ic_avatar_place_holder)
            .into(binding.ivActivityStatisticWithActivityImageAvatar)
        binding.tvActivityStatisticWithImageName.text = intent.getStringExtra("com.tormevex.dalel.EXTRA_NAME")
        binding.tvActivityStatisticWithImageDate.text = TimeUtil.getTimeSpanString(intent.getStringExtra("com.tormevex.dalel.EXTRA_DATE"))
        binding.tvActivityStatisticWithImageDescription.text = intent.getStringExtra("com.tormevex.dalel.EXTRA_DESCRIPTION")
        // The id extra is required: if it is missing, the non-null assertion throws before the
        // adapter and view model are set up.
        offerId = intent.getStringExtra("com.tormevex.dalel.EXTRA_ID")!!.toString()
        // The adapter is created before the observer is registered because showProgressBar and
        // startRefreshing read its item count on every LOADING emission.
        adapter = StatisticsAdapter()
        binding.rvActivityStatisticContent.adapter = adapter
        binding.rvActivityStatisticContent.layoutManager = LinearLayoutManager(this)
        binding.btnActivityStatisticCallUs.setOnClickListener {
            startActivity(Intent(this, CallUsActivity::class.java))
        }
        binding.srlActivityStatisticRefresh.setOnRefreshListener { fetchData() }
        viewModel = ViewModelProvider(this, factory).get(StatisticsViewModel::class.java)
        // Observing before the first fetch lets the initial LOADING state reach the UI.
        viewModel.getImpressions().observe(this, Observer { populateUI(it) })
        fetchData()
    }

    /**
     * Also called by the swipe-refresh listener, so every reload uses the current stored auth key.
     */
    fun fetchData() {
        val userAuthKey = UserPreferences.getUserAuthKey(this)
        viewModel.fetchImpressions(userAuthKey, offerId)
    }

    private fun populateUI(result: Result<MutableList<OfferImpression>>?) {
        // A null result or any other status leaves the screen unchanged.
        when (result?.status) {
            SUCCESS -> {
                stopRefreshing()
                hideProgressBar()
                // A success with null data stops the indicators but leaves the list and the
                // no-data label as they were.
                result.data?.let { populateAdapter(it) }
            }
            ERROR -> {
                hideProgressBar()
                stopRefreshing()
                showFailureMessage(result.error?.message)
            }
            LOADING -> {
                showProgressBar()
                startRefreshing()
            }
            else -> {}
        }
    }

    private fun populateAdapter(data: MutableList<OfferImpression>) {
        adapter.load(data)
        if (adapter.itemCount == 0) showNoData()
        else hideNoData()
    }

    override fun hideProgressBar() {
        binding.pbActivityStatistic.visibility = View.GONE
    }

    override fun showProgressBar() {
        // With 0 items the full-screen bar shows and startRefreshing turns the spinner off. With,
        // say, 5 items the bar stays hidden and the spinner shows instead.
        binding.pbActivityStatistic.visibility =
            if (adapter.itemCount == 0) View.VISIBLE // First Time Request
            else View.GONE
    }

    override fun startRefreshing() {
        binding.srlActivityStatisticRefresh.isRefreshing = adapter.itemCount != 0
    }

    override fun stopRefreshing() {
        binding.srlActivityStatisticRefresh.isRefreshing = false
    }

    override fun showNoData() {
        binding.tvActivityStatisticNoData.visibility = View.VISIBLE
    }

    private fun hideNoData() {
        binding.tvActivityStatisticNoData.visibility = View.GONE
    }
}
