/*
 * Shows the businesses of one subcategory as a vertical list, with a horizontal strip of ads above
 * it that pages one at a time and advances on its own. onCreateView injects the factory and
 * creates two view models scoped to this fragment. It then sets up both lists and reads the
 * category and subcategory from the arguments. The subcategory triggers the filtered business
 * request, whose LiveData states drive populateUI, and the ads are requested afterwards on a later
 * main-loop pass. Follow, unfollow and notify taps from WorkAdapter go straight to the view model
 * as Rx calls, and their results are ignored.
 */
package com.tormevex.dalel.screen.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.FragmentCategoryDetailBinding
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Subcategory
import com.tormevex.dalel.objects.Work
import com.tormevex.dalel.screen.activity.BusinessViewModel
import com.tormevex.dalel.screen.activity.WorkAdapter
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SubCategoryFragment : BaseFragment(), WorkAdapter.OnFollowClickListener {

    companion object {
        private const val CATEGORY_KEY = "category_key"
        /**
         * Puts only the category into the arguments. The list and its title are filled only when a
         * Subcategory is also stored under "sub_category_key".
         */
        fun newInstance(category: Category): SubCategoryFragment {
            val fragment = SubCategoryFragment()
            val bundle = Bundle()
            bundle.putParcelable(CATEGORY_KEY, category)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Must be injected before any ViewModelProvider call, which is why inject(this) is the first
     * step in onCreateView.
     */
    @Inject
    lateinit var factory: ViewModelFactory2

    private lateinit var viewModel: BusinessViewModel
    private lateinit var binding: FragmentCategoryDetailBinding
    private lateinit var adViewModel: AdViewModel
    private lateinit var workAdapter: WorkAdapter
    private lateinit var adsAdapter: AdsAdapter

    private lateinit var category: Category
    private lateinit var selectedSubCategory: Subcategory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection fills factory, which the two ViewModelProvider calls below need. Moving this
        // line after them would hit an uninitialized lateinit.
        getFragmentComponent().inject(this)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_category_detail, container, false)

        // init view models
        adViewModel = ViewModelProvider(this, factory).get(AdViewModel::class.java)
        viewModel = ViewModelProvider(this, factory).get(BusinessViewModel::class.java)
        // The observer is registered before getFilterResult runs further down, so every state of
        // that request reaches populateUI.
        viewModel.getWorkData().observe(viewLifecycleOwner, Observer {
            populateUI(it)
        })

        // setup ads recycler view
        adsAdapter = AdsAdapter()
        binding.rvFragmentCategoryAdList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // With the snap helper attached, a fling or a programmatic smooth scroll settles on
        // exactly one ad per screen.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvFragmentCategoryAdList)
        binding.rvFragmentCategoryAdList.adapter = adsAdapter

        // setup list recycler view
        workAdapter = WorkAdapter()
        // This fragment receives the follow, unfollow and notify taps for each row.
        workAdapter.setFollowClickListener(this@SubCategoryFragment)
        binding.rvFragmentCategoryList.layoutManager = LinearLayoutManager(context)
        binding.rvFragmentCategoryList.adapter = workAdapter
        (binding.rvFragmentCategoryList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        // handle back pressed
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // The callback is enabled from the start and tied to the view's lifecycle. It is removed
        // when the view is destroyed, and until then back always navigates up through the
        // navigation graph.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // get bundle args and set the values
        arguments?.getParcelable<Category>("category_key")?.let {
            // category must be present. getAds and the filter menu read it unconditionally and
            // would throw if it were never set.
            category = it
        }
        arguments?.getParcelable<Subcategory>("sub_category_key")?.let {
            selectedSubCategory = it
            // When the default language is "ar", the Arabic subcategory name is shown; any other
            // value shows the English name.
            if (SettingSharedPreferences.getDefaultLanguage(requireContext()) == "ar")
                binding.tvFragmentCategoryTitle.text = selectedSubCategory.subcatName
            else binding.tvFragmentCategoryTitle.text = selectedSubCategory.subcatNameEn
            getFilterResult()
        }

        // Posting defers getAds until the main thread runs again after onCreateView has returned
        // the root view.
        Handler().post { getAds() }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the filter action does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
    }

    // The filter starts from this list's category and subcategory, and lets the user switch both.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both category and selectedSubCategory must be initialized here, or reading them throws.
        if (item.itemId != R.id.action_filter) return super.onOptionsItemSelected(item)
        startActivity(Intent(context, FilterActivity::class.java).apply {
            putExtra("com.tormevex.dalel.EXTRA_ID", category.mainCategoryId)
            putExtra("com.tormevex.dalel.EXTRA_SECONDARY_ID", selectedSubCategory.categoryId)
        })
        return true
    }

    private fun populateUI(response: Result<List<Work>>?) {
        // A null response throws here. LOADING shows the spinners, SUCCESS hides them and fills
        // the list when data is non-null, and ERROR only hides them, so the list keeps its
        // previous items.
        when (response!!.status) {
            Result.Status.LOADING -> {
                startRefreshing()
                showProgressBar()
            }
            Result.Status.SUCCESS -> {
                stopRefreshing()
                hideProgressBar()
                response.data?.let {
                    populateAdapter(it)
                }
            }
            Result.Status.ERROR -> {
                stopRefreshing()
                hideProgressBar()
            }
        }
    }

    private fun populateAdapter(list: List<Work>) {
        workAdapter.setItems(list)
    }

    /**
     * The matching businesses are not returned here; they arrive through the getWorkData LiveData
     * observed in onCreateView.
     */
    private fun getFilterResult() {
        viewModel.getBusinessByFilter(
            UserPreferences.getUserAuthKey(requireContext()),
            category.mainCategoryId,
            selectedSubCategory.categoryId,
            "1",
            UserPreferences.getUserId(requireContext())
        )
    }

    private fun getAds() {
        adViewModel.fetchAds(
            UserPreferences.getUserAuthKey(requireContext()),
            "1",
            category.mainCategoryId,
            UserPreferences.getUserId(requireContext())
        )
        // When data is null, both the adapter and the placeholder are left as they are. Otherwise
        // the placeholder shows only when the list is empty, and auto-scrolling starts only when
        // it has items.
        adViewModel.getAds().observe(viewLifecycleOwner, Observer { response ->
            response.data?.let {
                adsAdapter.setItems(it.toMutableList())
                if (adsAdapter.itemCount > 0) {
                    autoScroll(adsAdapter.itemCount)
                }
                binding.tvFragmentCategoryAdPlaceHolder.visibility =
                    if (adsAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * The timer first ticks immediately and then every 5 seconds. With listSize 3, ticks 0,1,2,3,4
     * map to 1,2,3,1,2, and the subtraction below turns them into positions 0,1,2,0,1, so the
     * strip wraps back to the first ad.
     */
    private fun autoScroll(listSize: Int) {
        // Each call adds its own interval subscription to compositeDisposable, which is how it
        // gets disposed along with the fragment's other subscriptions.
        compositeDisposable.add(
            Flowable.interval(0, 5, TimeUnit.SECONDS)
                .map { x -> (x % listSize) + 1 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Subtracting 1 turns the 1-based value from map back into a 0-based adapter
                    // position.
                    binding.rvFragmentCategoryAdList.smoothScrollToPosition(it.toInt() - 1)
                })
    }

    /**
     * Sends 1 to follow. onUnFollowClick sends 0 through the same call. Success and errors are
     * both swallowed, so nothing in this fragment updates the row afterwards.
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
                .subscribe({ }, { })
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
                .subscribe({ }, { })
        )
    }

    /**
     * Passes the row's current notificationStatus as it is, leaving how it is interpreted to
     * muteNotification.
     */
    override fun onNotifyClick(position: Int, element: Work) {
        compositeDisposable.add(
            viewModel.muteNotification(
                UserPreferences.getUserAuthKey(requireContext()),
                UserPreferences.getUserId(requireContext()),
                element.activityId.toString(),
                element.notificationStatus
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { })
        )
    }

    /**
     * Left empty, so whatever calls show() has no effect on this screen.
     */
    override fun show() {}

}
