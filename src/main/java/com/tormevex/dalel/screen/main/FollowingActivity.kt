/*
 * Shows the activities the user follows, one page at a time, with follow, unfollow and
 * notification buttons on each row. The base list activity drives paging through fetchData and
 * getAdapter. BusinessViewModel loads each page and publishes it as a Result through getWorkData,
 * and populateUI routes each status to progress, error or list updates. A refresh replaces the
 * list and later pages are appended, using the isRefreshed, isLastPage and isLoading flags shared
 * with the base class. Row buttons send follow or mute requests on the IO scheduler and ignore the
 * outcome, so the list is never updated from them.
 */
package com.tormevex.dalel.screen.main

import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseListActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Work
import com.tormevex.dalel.screen.activity.BusinessViewModel
import com.tormevex.dalel.screen.activity.WorkAdapter
import com.tormevex.dalel.utils.preferences.UserPreferences

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FollowingActivity : BaseListActivity(), WorkAdapter.OnFollowClickListener {
    /**
     * Created lazily by getAdapter and then kept; the null-safe calls below do nothing until the
     * base class has asked for it.
     */
    private var adapter: WorkAdapter? = null
    private lateinit var viewModel: BusinessViewModel

    @Inject
    lateinit var factory: ViewModelFactory2

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the id is already in place when the base class's onCreate
        // runs.
        setLayoutId(R.layout.activity_list)
        super.onCreate(savedInstanceState)
        setUpToolbar(R.id.tb_activity_like_toolbar, R.string.following_activities)
        // Injection has to come before initVars, which reads the lateinit factory; reading it
        // earlier would throw.
        activityComponent.inject(this)
        // With change animations off, rows updated in place do not cross-fade.
        if (recyclerView.itemAnimator != null) (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // set divider
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.grey)))
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        initVars()
    }

    private fun initVars() {
        viewModel = ViewModelProvider(this, factory).get(BusinessViewModel::class.java)
        // The observer is bound to this activity, so it gets no updates while the activity is
        // stopped and is removed on destroy.
        viewModel.getWorkData().observe(this, Observer<Result<List<Work>>?> { this.populateUI(it) })
        getRefreshData()
    }

    /** update UI based on received data  */
    private fun populateUI(result: Result<List<Work>>?) {
        // A null result, or any other status, falls through to the else branch and changes
        // nothing.
        when (result?.status) {
            Result.Status.SUCCESS -> {
                // On success the refresh indicator stops, and a result whose data is null leaves
                // the list as it was.
                stopRefreshing()
                // recycle view population
                result.data?.let { populateAdapter(it) }
            }
            Result.Status.ERROR -> {
                hideProgressBar()
                stopRefreshing()
                // The error message may be null when the Result carries no error.
                showFailureMessage(result.error?.message)
            }
            Result.Status.LOADING -> {
                // show progress bar
                showProgressBar()
                startRefreshing()
            }
            else -> {}
        }
    }

    private fun populateAdapter(data: List<Work>) {
        // After a refresh this page replaces the list; otherwise it is appended after the rows
        // already shown.
        if (isRefreshed) {
            adapter?.clear()
            adapter?.setItems(data.toMutableList())
        } else {
            adapter?.addItems(data)
        }
        // A page with fewer than 10 items counts as the last one. For example, 7 items sets
        // isLastPage and hides the footer, an empty page does the same, and exactly 10 keeps
        // paging open.
        isLastPage = data.size < 10
        if (isLastPage) {
            hideProgressBar()
            adapter?.hideFooter()
        }
        // isLoading is reset only on this success path; the error branch leaves it unchanged.
        isLoading = false
        // Checked after the update, so an empty result after a refresh shows the not-following
        // message, and any rows hide it.
        if (adapter?.itemCount == 0) {
            showNoData(getString(R.string.message_not_following_any_activity))
        } else hideNoData()
    }

    override fun getAdapter(): RecyclerView.Adapter<*>? {
        if (adapter == null) {
            // The paging, listener and following settings are applied once, when the single
            // instance is created.
            adapter = WorkAdapter().apply {
                isPaged = true
                setFollowClickListener(this@FollowingActivity)
                setIsFollowing(true)
            }
        }
        return adapter
    }

    override fun fetchData(count: Int) {
        // The result does not come back as a return value; it arrives through the getWorkData
        // observer set up in initVars.
        viewModel.getFollowingPages(UserPreferences.getUserAuthKey(this), UserPreferences.getUserId(this), count)
    }

    /**
     * Follow sends 1 as the last argument. The response and any error are dropped by the empty
     * handlers, and observeOn IO keeps them off the main thread.
     */
    override fun onFollowClick(position: Int, element: Work) {
        compositeDisposable.add(viewModel.followBusiness(UserPreferences.getUserAuthKey(this),
                UserPreferences.getUserId(this),
                element.activityId.toString(),
                1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { }))
    }

    /**
     * Same request as onFollowClick but with 0; nothing on screen is updated from the response.
     */
    override fun onUnFollowClick(position: Int, element: Work) {
        compositeDisposable.add(viewModel.followBusiness(UserPreferences.getUserAuthKey(this),
                UserPreferences.getUserId(this),
                element.activityId.toString(),
                0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { }))
    }

    override fun onNotifyClick(position: Int, element: Work) {
        // Passes the row's current notificationStatus unchanged; the result and any error are
        // ignored.
        compositeDisposable.add(viewModel.muteNotification(UserPreferences.getUserAuthKey(this),
                UserPreferences.getUserId(this),
                element.activityId.toString(),
                element.notificationStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { }))
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the first page in place of the list, for example after
        // returning from another screen.
        getRefreshData()
    }
}
