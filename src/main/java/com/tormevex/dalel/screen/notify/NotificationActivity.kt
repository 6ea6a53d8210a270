/*
 * Shows the signed-in user's notifications as a paged list backed by NotificationAdapter. onCreate
 * wires the layout, toolbar and NotificationViewModel, then asks for a first load. Each page is
 * fetched through fetchData with an offset, and the result flows into populateAdapter. That method
 * replaces the rows when the offset is 0 and appends them otherwise. It also updates the paging
 * flags that decide whether more pages are requested and whether the adapter keeps its loading
 * footer.
 */
package com.tormevex.dalel.screen.notify

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseListActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.objects.Notification
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import com.tormevex.dalel.widget.NpaLinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NotificationActivity : BaseListActivity() {

    @Inject
    lateinit var factory: ViewModelFactory2
    private lateinit var viewModel: NotificationViewModel
    private var adapter: NotificationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setLayoutId(R.layout.activity_list)
        setLayoutManager(NpaLinearLayoutManager(this))
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)

        setUpToolbar(R.id.tb_activity_like_toolbar, R.string.notifications)
        viewModel = ViewModelProvider(this, factory).get(NotificationViewModel::class.java)
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        getRefreshData()
    }

    /**
     * Requests the page starting at offset count using the stored auth key and user id. The
     * network call runs on the io scheduler and results arrive on the main thread. The
     * subscription is held in compositeDisposable so it can be disposed along with the screen.
     */
    override fun fetchData(count: Int) {
        compositeDisposable.add(
            viewModel.getNotificationList(
                UserPreferences.getUserAuthKey(this),
                UserPreferences.getUserId(this),
                count
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs as soon as the request is subscribed, so the refresh and progress
                    // indicators appear before any network work.
                    startRefreshing()
                    showProgressBar()
                }
                .subscribe({
                    hideProgressBar()
                    stopRefreshing()
                    populateAdapter(it, count)
                }, {
                    // Both the success and the error path stop the indicators, so a failed request
                    // never leaves a spinner running.
                    hideProgressBar()
                    stopRefreshing()
                    showFailureMessage(it.message)
                })
        )
    }

    private fun populateAdapter(data: List<Notification>, count: Int) {
        // Offset 0 is a fresh load, so old rows are dropped. The adapter gets a mutable copy
        // because addItems and clear later cast its list to MutableList.
        if (count == 0) {
            adapter?.clear()
            adapter?.setItems(data.toMutableList())
        }
        else adapter?.addItems(data)

        // Receiving any page clears the stored notification state in AppPreferences.
        AppPreferences.clearNotification(this)
        isLoading = false
        // A page shorter than the requested 20 items means there is nothing more to load
        isLastPage = data.size < 20
        // For example, a page of 12 items makes isLastPage true, so the footer row is removed and
        // no further page is shown as loading.
        if (isLastPage) adapter?.hideFooter()
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        // Created lazily once, so populateAdapter always works on the same instance that this
        // method hands out.
        if (adapter == null) adapter = NotificationAdapter()
        return adapter!!
    }
}
