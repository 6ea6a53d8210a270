/*
 * Builds the home screen: a three-column category grid, a search box, and a horizontal ad carousel
 * that snaps to one ad at a time and scrolls itself. onCreateView injects dependencies, inflates
 * the binding and calls initVars. initVars connects both view models' LiveData to the adapters and
 * sets up the lists and search handlers. Categories are requested once, after setup. Ads are
 * requested on every onResume, and each ad result starts or stops a five-second scroll timer.
 * Searches open SearchActivity with the typed text, and ad clicks are logged through the ad view
 * model.
 */
package com.tormevex.dalel.screen.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.common.AdClickListener
import com.tormevex.dalel.databinding.FragmentMainBinding
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.screen.activity.BusinessViewModel
import com.tormevex.dalel.utils.FacebookAppEvent
import com.tormevex.dalel.utils.checkText
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class MainFragment : BaseFragment(), AdClickListener {

    @Inject
    lateinit var factory: ViewModelFactory2

    /**
     * Protected in an open class, so a subclass that overrides getAds can reach the same view
     * model.
     */
    protected lateinit var adViewModel: AdViewModel
    private lateinit var viewModel: BusinessViewModel
    private lateinit var binding: FragmentMainBinding
    private lateinit var adsAdapter: AdsAdapter
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Handle of the running auto-scroll timer. It is null until the first non-empty ad result and
     * is replaced on each autoScroll call.
     */
    private var scrollDisposable: Disposable? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Injection comes first because initVars immediately reads the injected factory.
        fragmentComponent.inject(this)
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_main, container, false
        )
        initVars()
        return binding.getRoot()
    }

    private fun initVars() {
        viewModel = ViewModelProvider(this, factory).get(BusinessViewModel::class.java)
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again on each onCreateView.
        viewModel.getCategories().observe(viewLifecycleOwner, Observer { result ->
            val data = result.data
            if (data != null) {
                Handler().post { setupCategories(data) }
            }
        })
        adViewModel = ViewModelProvider(this, factory).get(AdViewModel::class.java)
        // adsAdapter is only assigned further down in initVars. This works because LiveData
        // delivers to an observer only once the view lifecycle is started, which is after initVars
        // returns.
        adViewModel.getAds().observe(viewLifecycleOwner, Observer { result ->
            val data = result.data
            if (data != null) {
                adsAdapter.setItems(data.toMutableList())
                // autoScroll divides by itemCount, so it only starts when there is at least one
                // ad, and a running timer stops when the list empties (the ads table is shared
                // with the category screens' fetches).
                if (adsAdapter.itemCount > 0) {
                    autoScroll()
                } else {
                    scrollDisposable?.dispose()
                }
            }
        })

        // setup categories
        categoryAdapter = CategoryAdapter()
        categoryAdapter.setAuthRequestListener(this)
        binding.rvFragmentMainCategoryList.layoutManager = GridLayoutManager(context, 3)
        binding.rvFragmentMainCategoryList.adapter = categoryAdapter
        // The search action is consumed (returns true) even when checkText is false, so the
        // keyboard does not act on it further. Any other action returns false and falls through.
        binding.etFragmentMainSearchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etFragmentMainSearchKey.checkText()) {
                    openSearchActivity()
                }
                return@setOnEditorActionListener true
            }
            false
        }
        binding.btnFragmentMainSearch.setOnClickListener {
            if (binding.etFragmentMainSearchKey.checkText()) {
                openSearchActivity()
            }
        }

        // setup ads
        adsAdapter = AdsAdapter()
        adsAdapter.setAdClickListener(this)
        binding.rvFragmentMainAdList.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
        )
        // PagerSnapHelper makes the carousel settle on a single ad after a swipe, matching the
        // one-step auto-scroll.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvFragmentMainAdList)
        binding.rvFragmentMainAdList.adapter = adsAdapter
        // Posted to the main looper, so the request runs after view creation has finished.
        Handler().post { getCategories() }
    }

    /**
     * Logs the search text as an app event, then passes the same text to SearchActivity under
     * EXTRA_KEY.
     */
    open fun openSearchActivity() {
        FacebookAppEvent.logSearchEvent(requireContext(), binding.etFragmentMainSearchKey.text.toString())
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra(
                "com.tormevex.dalel.EXTRA_KEY",
                binding.etFragmentMainSearchKey.text.toString()
        )
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Requesting ads on every resume refreshes the carousel when the user returns. Through the
        // ads observer, this also restarts the scroll timer from the first ad.
        Handler().post { getAds() }
    }

    /**
     * Open so a subclass can change the request; results still arrive through the observer set up
     * in initVars.
     */
    open fun getAds() {
        adViewModel.fetchAds(
                UserPreferences.getUserAuthKey(requireContext()),
                "1",
                "",
                UserPreferences.getUserId(requireContext())
        )
    }

    private fun getCategories() {
        viewModel.fetchCategories()
    }

    fun setupCategories(categories: List<Category>) {
        categoryAdapter.setItems(categories.toMutableList())
    }

    // scrolls the ad list one item forward every 5 seconds, wrapping around
    private fun autoScroll() {
        // Disposes and removes any previous timer first, so repeated ad results leave only one
        // timer running.
        if (scrollDisposable != null) {
            scrollDisposable!!.dispose()
            compositeDisposable.remove(scrollDisposable!!)
        }
        // interval emits 0, 1, 2 and so on, starting at once and then every 5 seconds. With 3 ads,
        // the map gives 1, 2, 3, 1, and subtracting 1 scrolls to positions 0, 1, 2, 0. itemCount
        // is read on every tick, so the wrap follows the current list size.
        scrollDisposable = Flowable.interval(0, 5, TimeUnit.SECONDS)
                .map { time -> time % adsAdapter.itemCount + 1 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { position ->
                    binding.rvFragmentMainAdList.smoothScrollToPosition(position.toInt() - 1)
                }
        if (compositeDisposable != null) {
            compositeDisposable.add(scrollDisposable!!)
        }
    }

    override fun onAdClick(id: String?) {
        // Sends the current user id with the clicked ad id; a null id becomes the text "null"
        // through toString.
        adViewModel.logAd(UserPreferences.getUserId(requireContext()), id.toString(), 2)
    }

    override fun show() {}
}
