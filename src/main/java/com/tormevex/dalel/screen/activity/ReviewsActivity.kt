/*
 * Shows a paged list of reviews for the activity whose id arrives in the starting intent, with a
 * button that opens a rating dialog. initVars creates a RatingViewModel and observes its
 * reviewData, so every Result it publishes flows through populateUI into ReviewsAdapter. After
 * that, fetchData asks the view model for reviews and populateAdapter either replaces or appends
 * them. A finished rating reloads the list. A rating of four or more on a page where ourPage is
 * true also offers to open this app's store listing.
 */
package com.tormevex.dalel.screen.activity

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseListActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Review
import com.tormevex.dalel.utils.preferences.UserPreferences
import com.tormevex.dalel.widget.NpaLinearLayoutManager

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * This activity handle display activity reviews and rating
 */
class ReviewsActivity : BaseListActivity() {

    /**
     * Created in initVars; fetchData and checkOurPage dereference it, so neither may run before
     * initVars.
     */
    private lateinit var viewModel: RatingViewModel
    @Inject
    lateinit var factory: ViewModelFactory2
    private var adapter : ReviewsAdapter? = null
    private lateinit var activityId : String
    /**
     * Written from a background thread by checkOurPage and false until that result arrives, so a
     * rating sent before then shows no store prompt.
     */
    var ourPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        layoutId = R.layout.activity_reviews
        layoutManager = NpaLinearLayoutManager(this)
        super.onCreate(savedInstanceState)
        // Injection must come before initVars, which passes factory to ViewModelProvider.
        activityComponent.inject(this)
        setUpToolbar(R.id.tb_activity_reviews , getString(R.string.reviews_list))
        // Turning off change animations makes item updates redraw in place without the cross-fade;
        // the cast assumes the animator is a SimpleItemAnimator.
        if (recyclerView.itemAnimator != null)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The !! throws if the intent lacks this extra, so every caller must supply the activity
        // id.
        activityId = intent.getStringExtra("com.tormevex.dalel.EXTRA_ACTIVITY_ID")!!
        val publisherId = intent.getStringExtra("com.tormevex.dalel.EXTRA_ID")
        val userId = UserPreferences.getUserId(this)

        val tvRate = findViewById<TextView>(R.id.tv_activity_reviews_create_rate)
        // The rate button is hidden when the stored user id matches the publisher id or is empty;
        // its click listener is still attached.
        if (publisherId == userId || userId.isEmpty())
            tvRate.visibility = View.GONE
        tvRate.setOnClickListener{
            val dialog = RateDialog.newInstance(activityId)
            dialog.setCompleteListener(object : RateDialog.OnCompleteListener
            {
                override fun onComplete(rateNumber: Int) {
                    dialog.dismiss()
                    getRefreshData()
                    // A rating of 5 with ourPage true shows the prompt; a rating of 3, or any
                    // rating while ourPage is false, only reloads.
                    if (rateNumber >= 4 && ourPage)
                        buildAlertDialog(getString(R.string.message_rate_us_on_google_play)
                                , getString(R.string.ok) , getString(R.string.cancel) ,
                                DialogInterface.OnClickListener { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                    // The market: scheme targets an installed store app first.
                                    val uri =
                                        Uri.parse("market://details?id=$packageName")
                                    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
                                    // The flags keep the store out of this back stack and open it
                                    // as a separate task; FLAG_ACTIVITY_NEW_DOCUMENT needs API 21,
                                    // hence the check.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                        myAppLinkToMarket.addFlags(
                                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                        )
                                    try {
                                        startActivity(myAppLinkToMarket)
                                    } catch (e: ActivityNotFoundException) {
                                        // Reached when no app handles market: links, so the same
                                        // listing opens as a web page instead.
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                                            )
                                        )
                                    }
                                },
                                DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
                        ).show()
                }
            })
            dialog.show(supportFragmentManager , null)
        }
        initVars()
    }

    private fun initVars()
    {
         viewModel = ViewModelProvider(this , factory).get(RatingViewModel::class.java)
         // The observer is bound to this activity's lifecycle and receives every status, including
         // LOADING.
         viewModel.reviewData.observe(this, Observer { resource -> populateUI(resource) })

        // checkOurPage runs asynchronously, and the first page is requested without waiting for
        // it.
        checkOurPage()
        getRefreshData()
    }

    private fun checkOurPage()
    {
        val authKey = UserPreferences.getUserAuthKey(this)
        // Both subscribeOn and observeOn use io, so ourPage is assigned off the main thread; an
        // error is only logged and leaves ourPage false.
        compositeDisposable.add(
            this.viewModel.checkOurPage(authKey , activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ ourPage -> this.ourPage = ourPage },
                {error -> log(error.message)})
        )
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {

        // Built lazily once and reused, so populateAdapter and the base list work on the same
        // instance.
        if (adapter == null)
            adapter = ReviewsAdapter()
        return adapter!!
    }

    override fun fetchData(count: Int) {
        // The first argument is the user's auth key despite the variable name; count is not
        // forwarded to fetchReview.
        val lang = UserPreferences.getUserAuthKey(this)
        this.viewModel.fetchReview(lang , activityId)
    }

    /**
     * handle result status and populate ui
     */
    private fun populateUI(resource: Result<List<Review>>?)
    {
        // A null resource makes the status null, which falls to the empty else branch.
        when(resource?.status)
        {
            Result.Status.SUCCESS -> {
                stopRefreshing()
                // A success with null data only stops refreshing and leaves the list and footer
                // unchanged.
                if (resource.data != null)
                    populateAdapter(resource.data!!)
            }
            Result.Status.ERROR -> {
                hideProgressBar()
                stopRefreshing()
                showFailureMessage(resource.error?.message)
            }
            Result.Status.LOADING -> {
                showProgressBar()
                startRefreshing()
            }
            else -> {}
        }
    }

    private fun populateAdapter(list: List<Review>)
    {
        // A refresh replaces the list with a mutable copy of the page, while any other load
        // appends the page after the existing reviews.
        if (isRefreshed) {
            adapter?.clear()
            adapter?.setItems(list.toMutableList())
        }
        else
            adapter?.addItems(list)

        // A page shorter than 10 ends paging: 7 reviews hide the footer, while exactly 10 leaves
        // it and allows another request.
        isLastPage = list.size < 10
        if (isLastPage)
        {
            hideProgressBar()
            adapter?.hideFooter()
        }
        // Clearing isLoading lets the base list request the next page.
        isLoading = false
        // itemCount is 0 only when no reviews are held, because the adapter omits the footer for
        // an empty list.
        if (adapter?.itemCount == 0)
            showNoData(getString(R.string.message_no_reviews_yet))
        else
            hideNoData()
    }
}
