/*
 * Shows premium businesses as Work items in a WorkAdapter, fed by BusinessViewModel's work
 * LiveData, and sends follow, unfollow and notification actions from the adapter back through the
 * view model. onCreateView injects dependencies, styles the list, and then creates the view model
 * and its observer. Each Result from the LiveData switches the base list's progress, refresh,
 * failure and empty states. Follow and notification requests are subscriptions whose results are
 * ignored, added to the base class's compositeDisposable.
 */
package com.tormevex.dalel.screen.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseListFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Result.Status
import com.tormevex.dalel.objects.Work
import com.tormevex.dalel.screen.activity.BusinessViewModel
import com.tormevex.dalel.screen.activity.WorkAdapter
import com.tormevex.dalel.utils.preferences.UserPreferences
import com.tormevex.dalel.widget.NpaLinearLayoutManager
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class PremiumBusinessFragment : BaseListFragment(), WorkAdapter.OnFollowClickListener {
    protected lateinit var viewModel: BusinessViewModel
    private var adapter: WorkAdapter? = null

    @Inject
    lateinit var factory: ViewModelFactory2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutManager = NpaLinearLayoutManager(requireContext())
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Injection must come before initVars, which reads the lateinit factory and would throw if
        // it were still unset.
        fragmentComponent.inject(this)
        constraintLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.white_background)
        // Turning off change animations stops items that are rebound in place from cross-fading.
        if (recyclerView.itemAnimator != null) (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        initVars()
        return view
    }

    private fun initVars() {
        viewModel = ViewModelProvider(this, factory).get(BusinessViewModel::class.java)
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // registers a fresh observer while the fragment-scoped view model and its data stay the
        // same.
        viewModel.getWorkData().observe(viewLifecycleOwner, {
            populateUI(it)
        })
    }

    private fun populateUI(result: Result<List<Work>>?) {
        // A null result or a null status falls through to the empty else branch and changes
        // nothing.
        when (result?.status) {
            Status.ERROR -> {
                hideProgressBar()
                stopRefreshing()
                showFailureMessage(result.error?.message)
            }
            Status.SUCCESS -> {
                hideProgressBar()
                stopRefreshing()
                populateAdapter(result.data)
            }
            Status.LOADING -> {
                showProgressBar()
                startRefreshing()
            }
            else -> {}
        }
    }

    private fun populateAdapter(data: List<Work>?) {
        // On SUCCESS the data must be non-null, or !! throws. If the adapter was never created,
        // the whole setItems call is skipped, itemCount is null, the comparison with 0 is false,
        // and hideNoData runs.
        adapter?.setItems(data!!)
        if (adapter?.itemCount == 0) {
            showNoData()
        } else {
            hideNoData()
        }
    }

    override fun getAdapter(): RecyclerView.Adapter<*>? {
        // Created once and reused, with this fragment as its follow listener.
        if (null == adapter) adapter = WorkAdapter().apply { setFollowClickListener(this@PremiumBusinessFragment) }
        return adapter
    }

    override fun fetchData(count: Int) {
        // count is not passed on, so every call sends the same fixed third argument whatever page
        // the base list asks for.
        viewModel.getPremiumWork(
            UserPreferences.getUserAuthKey(requireContext()),
            UserPreferences.getUserId(requireContext()),
            "1"
        )
    }

    override fun show() {}

    override fun requestAuth() {
        super.requestAuth()
    }

    /**
     * Sends following 1 here and 0 in onUnFollowClick. With empty handlers, the response and any
     * error are ignored, and the adapter is not changed here.
     */
    override fun onFollowClick(position: Int, element: Work) {
        compositeDisposable.add(
            viewModel.followBusiness(
                UserPreferences.getUserAuthKey(requireContext()),
                UserPreferences.getUserId(requireContext()),
                element.activityId.toString(),
                1
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({}, {})
        )
    }

    override fun onUnFollowClick(position: Int, element: Work) {
        compositeDisposable.add(
            viewModel.followBusiness(
                UserPreferences.getUserAuthKey(requireContext()),
                UserPreferences.getUserId(requireContext()),
                element.activityId.toString(),
                0
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({}, {})
        )
    }

    override fun onNotifyClick(position: Int, element: Work) {
        // Passes the item's current notificationStatus unchanged, so any switching of it is left
        // to muteNotification.
        compositeDisposable.add(
            viewModel.muteNotification(
                UserPreferences.getUserAuthKey(requireContext()),
                UserPreferences.getUserId(requireContext()),
                element.activityId.toString(),
                element.notificationStatus
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({}, {})
        )
    }
}
