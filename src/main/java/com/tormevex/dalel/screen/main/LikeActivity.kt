/*
 * Shows a paged list of users who liked an item, where the item id comes from the launching
 * intent's EXTRA_ID extra. onCreate injects the factory, builds the view model, styles the list
 * and asks for the first data. fetchData loads one page on the io scheduler and passes it on the
 * main thread to populateAdapter. populateAdapter replaces the list for page 0, appends for any
 * later page, and updates the paging flags.
 */
package com.tormevex.dalel.screen.main

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseListActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.objects.UserLike
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LikeActivity : BaseListActivity() {

    private var adapter: UserAdapter? = null

    @Inject
    lateinit var factory: ViewModelFactory2
    private lateinit var viewModel: OfferViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setLayoutId(R.layout.activity_list)
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProvider call below, because reading the lateinit factory
        // before injection throws UninitializedPropertyAccessException.
        activityComponent.inject(this)
        setUpToolbar(R.id.tb_activity_like_toolbar, R.string.likes)
        viewModel = ViewModelProvider(this, factory).get(OfferViewModel::class.java)
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        getRefreshData()
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        // Creates one UserAdapter lazily, so every caller and populateAdapter work on the same
        // instance.
        if (adapter == null) {
            adapter = UserAdapter()
        }
        return adapter!!
    }

    override fun fetchData(page: Int) {
        // The !! throws NullPointerException if the activity was started without this extra.
        val id = intent.getStringExtra("com.tormevex.dalel.EXTRA_ID")!!
        compositeDisposable.add(
                viewModel.getLikes(UserPreferences.getUserAuthKey(this), id, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // doOnSubscribe sits below subscribeOn, so it runs on the thread that
                            // calls subscribe rather than on io; that keeps these UI calls off the
                            // background thread.
                            startRefreshing()
                            showProgressBar()
                        }
                        .subscribe(
                                { data ->
                                    hideProgressBar()
                                    stopRefreshing()
                                    populateAdapter(data, page)
                                },
                                { throwable ->
                                    hideProgressBar()
                                    stopRefreshing()
                                    // Both result paths first clear the progress and refresh
                                    // indicators; the throwable's message can be null.
                                    showFailureMessage(throwable.message)
                                }
                        )
        )
    }

    private fun populateAdapter(
            data: List<UserLike>,
            page: Int
    ) {
        // Page 0 is a fresh load, so earlier pages are discarded. For example, 10 items on page 0
        // and then 4 on page 1 give 14 rows, with isLastPage set to true.
        if (page == 0) {
            adapter?.clear()
            adapter?.setItems(data.toMutableList())
        } else {
            adapter?.addItems(data)
        }
        // a page shorter than 10 items is the last one
        isLastPage = data.size < 10
        // This runs only on success; the error path leaves isLoading as it was.
        isLoading = false
    }
}
