/*
 * Shows the signed-in user's promo history in a pull-to-refresh list, with the stored points count
 * on a button. onCreate reads the user id and auth key from UserPreferences. initVars then wires
 * the adapter, the swipe listener and an observer on the view model's promoData before the first
 * fetch. Every fetch, whether initial or from a swipe, goes through fetchUserPromo. populateUI
 * routes each emitted Result by status: it toggles the loading cues and hands successful data to
 * the adapter.
 */
package com.tormevex.dalel.screen.discount

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityDiscountHistoryBinding
import com.tormevex.dalel.objects.Promo
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.utils.preferences.UserPreferences
import javax.inject.Inject

class UserDiscountHistoryActivity : BaseActivity() {

    private lateinit var userId: String
    private lateinit var userAuth: String
    private lateinit var binding: ActivityDiscountHistoryBinding
    private lateinit var viewModel: DiscountViewModel
    private lateinit var adapter: PromoAdapter

    @Inject
    lateinit var factory: ViewModelFactory2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_history, null)
        // Injection has to run before initVars, because the lateinit factory field is read there
        // to build the view model.
        activityComponent.inject(this)

        setUpToolbar(binding.tbActivityDiscountHistoryToolbar, getString(R.string.discounts_history))
        binding.btnActivityDiscountHistoryPoints.text =
            UserPreferences.getUserPoints(this).toString() + "\n" + getString(R.string.points)

        // Both values must be assigned before initVars, because its first fetchData call reads
        // them, and reading an unassigned lateinit throws.
        userId = UserPreferences.getUserId(this)
        userAuth = UserPreferences.getUserAuthKey(this)

        initVars()
    }

    private fun initVars() {
        adapter = PromoAdapter()
        binding.contentListMain.rvRecyclerView.run {
            layoutManager = LinearLayoutManager(this@UserDiscountHistoryActivity)
            adapter = this@UserDiscountHistoryActivity.adapter
        }

        binding.contentListMain.pbProgressBar.indeterminateDrawable
            .setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)

        binding.contentListMain.srlSwipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                fetchData()
            }
        })

        viewModel = ViewModelProvider(this, factory).get(DiscountViewModel::class.java)

        // The observer is bound to this activity's lifecycle, so emissions reach populateUI only
        // while the activity is active.
        viewModel.promoData.observe(this, object : Observer<Result<List<Promo>>>{
            override fun onChanged(result: Result<List<Promo>>?) {
                populateUI(result)
            }

        })

        fetchData()
    }

    private fun fetchData() {
        viewModel.fetchUserPromo(userAuth, userId)
    }

    private fun populateUI(result: Result<List<Promo>>?) {
        // A null result or status falls into the empty null branch and leaves the UI unchanged.
        when (result?.status) {
            Result.Status.SUCCESS -> {
                hideProgressBar()
                stopRefreshing()
                // A SUCCESS with null data only clears the indicators, and the previously shown
                // list stays as it was.
                result.data?.let {populateAdapter(it)}
            }
            Result.Status.ERROR -> {
                hideProgressBar()
                stopRefreshing()
                // The message passed here is null when the result carries no error.
                showFailureMessage(result?.error?.message)
            }
            Result.Status.LOADING -> {
                // These two calls are complementary. With an empty adapter only the progress bar
                // shows, and otherwise only the swipe indicator does, so exactly one loading cue
                // appears.
                showProgressBar()
                startRefreshing()

            }
            null -> {}
        }
    }

    override fun hideProgressBar() {
        binding.contentListMain.pbProgressBar.visibility = (View.GONE)
    }

    // The progress bar is only shown while the list is still empty
    override fun showProgressBar() {
        binding.contentListMain.pbProgressBar.visibility =
            (if (adapter.itemCount == 0) View.VISIBLE else View.GONE)
    }

    // The swipe indicator is only shown once the list already has items
    override fun startRefreshing() {
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing= (adapter.itemCount != 0)
    }

    override fun stopRefreshing() {
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing = (false)
    }

    private fun populateAdapter(list: List<Promo>) {
        // The adapter gets a fresh mutable copy rather than the list the view model emitted.
        adapter.setItems(list.toMutableList())
    }
}
