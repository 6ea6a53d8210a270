/*
 * Runs a keyword search over businesses and shows the matches in a vertical list, with a
 * horizontal, auto-advancing ad strip above. The key arrives as an intent extra and is placed in
 * the search field; the search button, pull-to-refresh, the error snackbar's retry and the initial
 * load all call getSearchResult. Results come back through the view model's LiveData, whose
 * observer runs populateUI and populateAdapter. Row follow, unfollow and notification clicks call
 * the view model without waiting on the result. The injected factory and the binding must both
 * exist before initViews runs, because every later step uses them.
 */
package com.tormevex.dalel.screen.main

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivitySearchBinding
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Work
import com.tormevex.dalel.screen.activity.BusinessViewModel
import com.tormevex.dalel.screen.activity.WorkAdapter
import com.tormevex.dalel.utils.FacebookAppEvent
import com.tormevex.dalel.utils.checkText
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchActivity : BaseActivity(), WorkAdapter.OnFollowClickListener {

    private lateinit var binding: ActivitySearchBinding

    @Inject
    lateinit var businessFactory: ViewModelFactory2
    private lateinit var viewModel: BusinessViewModel
    private lateinit var adViewModel: AdViewModel

    private lateinit var workAdapter: WorkAdapter
    private lateinit var adsAdapter: AdsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because initViews builds both view models from
        // businessFactory.
        activityComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search) as ActivitySearchBinding

        setUpToolbar(binding.tbActivitySearchToolbar)

        initViews()
    }

    private fun initViews() {
        viewModel = ViewModelProvider(this, businessFactory).get(BusinessViewModel::class.java)
        adViewModel = ViewModelProvider(this, businessFactory).get(AdViewModel::class.java)

        // The observer is registered before the first getSearchResult call, so the LOADING state
        // of that first request also reaches populateUI.
        viewModel.getWorkData().observe(this, Observer {
            populateUI(it)
        })

        binding.ivActivitySearchCancel.setOnClickListener {
            binding.etFragmentMainSearchKey.setText("")
        }

        binding.rvActivitySearchRecyclerView.layoutManager = LinearLayoutManager(this)

        // Turning off change animations lets rebound rows redraw in place without the cross-fade.
        if(binding.rvActivitySearchRecyclerView.itemAnimator != null) {
            (binding.rvActivitySearchRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.grey)))
        binding.rvActivitySearchRecyclerView.addItemDecoration(dividerItemDecoration)
        workAdapter = WorkAdapter()
        workAdapter.setFollowClickListener(this)
        binding.rvActivitySearchRecyclerView.adapter = workAdapter

        binding.srlActivitySearchRefreshLayout.setOnRefreshListener {
            getSearchResult()
        }

        binding.etFragmentMainSearchKey.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only when the trimmed text is non-empty, so "  " disables
                // it and " a " enables it.
                binding.btnActivitySearch.isEnabled = s.toString().trim().isNotEmpty()
            }
        })

        binding.btnActivitySearch.setOnClickListener {
            getSearchResult()
        }

        // The launching intent has to carry this extra. Setting the text also fires onTextChanged,
        // which sets the button state to match the key.
        val key = intent.getStringExtra("com.tormevex.dalel.EXTRA_KEY") as String
        binding.etFragmentMainSearchKey.setText(key)

        adsAdapter = AdsAdapter()
        binding.rvActivitySearchAdList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvActivitySearchAdList)
        binding.rvActivitySearchAdList.adapter = adsAdapter

        // This first search uses the key from the intent, without the user pressing the button.
        getSearchResult()

        getAds()
    }

    private fun populateUI(response: Result<List<Work>>?) {
        when(response!!.status) {
            // While loading, the refresh spinner and the separate progress bar are both shown;
            // SUCCESS and ERROR each hide both.
            Result.Status.LOADING -> {
                startRefreshing()
                showProgressBar()
            }

            Result.Status.SUCCESS -> {
                stopRefreshing()
                hideProgressBar()
                response.data?.let { populateAdapter(it) }
            }

            Result.Status.ERROR -> {
                stopRefreshing()
                hideProgressBar()
                // The snackbar action runs the same search again with the current text.
                showSnackBarMessage(getString(R.string.connection_interruption), binding.srlActivitySearchRefreshLayout, View.OnClickListener {
                    getSearchResult()
                })
            }
        }
    }

    private fun populateAdapter(list: List<Work>) {
        workAdapter.setItems(list)
        // The label is read from the adapter after setItems, so an empty result shows it and any
        // match hides it.
        binding.tvActivitySearchNoDataLabel.visibility = if(workAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    private fun getSearchResult() {
        // The event log and the request both happen only when checkText passes. The current field
        // text is read at call time, so a refresh uses whatever the user has typed since.
        if(binding.etFragmentMainSearchKey.checkText()){
            FacebookAppEvent.logSearchEvent(this, binding.etFragmentMainSearchKey.text.toString())
            viewModel.getBusinessBySearch(UserPreferences.getUserAuthKey(this), binding.etFragmentMainSearchKey.text.toString(),
                    "1", UserPreferences.getUserId(this))
        }
    }

    private fun getAds() {
        adViewModel.fetchAds(UserPreferences.getUserAuthKey(this), "1", "",
                UserPreferences.getUserId(this))

        // An emission with data replaces the adapter items and then starts auto-scroll only if the
        // list is not empty, so listSize in autoScroll is never zero.
        adViewModel.getAds().observe(this, Observer {
            it.data?.let { list ->
                adsAdapter.setItems(list.toMutableList())
                if(adsAdapter.itemCount > 0) {
                    autoScroll(adsAdapter.itemCount)
                }
            }
        })
    }

    // Slides the ad list to the next position every five seconds, wrapping around.
    private fun autoScroll(listSize: Int) {
        // The first tick comes at once, then one follows every five seconds. The subscription is
        // added to compositeDisposable, so it lasts until that container is disposed or cleared.
        compositeDisposable.add(Flowable.interval(0, 5L, TimeUnit.SECONDS)
                .map {
                    // This turns the tick count into a 1-based position. With listSize 3, ticks 0,
                    // 1, 2, 3 map to 1, 2, 3, 1, and the subscriber scrolls to 0, 1, 2, 0.
                    it % listSize + 1
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.rvActivitySearchAdList.smoothScrollToPosition(it.toInt() - 1)
                })
    }

    override fun showProgressBar() {
        binding.pbActivitySearchProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.pbActivitySearchProgressBar.visibility = View.GONE
    }

    override fun startRefreshing() {
        binding.srlActivitySearchRefreshLayout.isRefreshing = true
    }

    override fun stopRefreshing() {
        binding.srlActivitySearchRefreshLayout.isRefreshing = false
    }

    /**
     * The final argument 1 marks a follow, and onUnFollowClick sends 0. Both callbacks are empty,
     * so neither success nor failure changes the screen.
     */
    override fun onFollowClick(position: Int, element: Work) {
        compositeDisposable.add(viewModel.followBusiness(UserPreferences.getUserAuthKey(this), UserPreferences.getUserId(this),
                element.activityId.toString(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { }))
    }

    override fun onUnFollowClick(position: Int, element: Work) {
        compositeDisposable.add(viewModel.followBusiness(UserPreferences.getUserAuthKey(this), UserPreferences.getUserId(this),
                element.activityId.toString(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { }))
    }

    /**
     * The row's notificationStatus is sent exactly as it is. Like the follow calls, the request
     * runs on the io scheduler and its outcome is ignored.
     */
    override fun onNotifyClick(position: Int, element: Work) {
        compositeDisposable.add(viewModel.muteNotification(UserPreferences.getUserAuthKey(this), UserPreferences.getUserId(this),
                element.activityId.toString(), element.notificationStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { }))
    }
}
