/*
 * Shows a paged list of offers from OfferViewModel's LiveData, with keyword search, a "top" sort
 * toggle and an add-offer button that only business users see. onCreateView sets up the base list,
 * injects dependencies and then calls initVars, which binds views and starts observing
 * viewModel.offerData; each Result then goes through populateUI to the adapter and the progress
 * and refresh indicators. Item actions from OfferAdapter (like, follow, delete, message, share)
 * call the view model, subscribe on the io scheduler, handle results on the main thread and keep
 * their disposables in compositeDisposable. Each page request from fetchData carries the current
 * search text and the isTop flag.
 */
package com.tormevex.dalel.screen.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseListFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.common.AdClickListener
import com.tormevex.dalel.objects.Offer
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.screen.activity.BusinessActivity
import com.tormevex.dalel.screen.activity.CreateOfferActivity
import com.tormevex.dalel.screen.activity.OfferAdapter
import com.tormevex.dalel.screen.chat.UserChatActivity
import com.tormevex.dalel.utils.DeepLinkUtil
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import com.tormevex.dalel.utils.viewRotation
import com.tormevex.dalel.widget.NpaLinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Open so subclasses can override search and getDistanceBetweenViews; isTop and etFragmentOfferKey
 * are protected so subclasses can read them.
 */
open class OfferFragment : BaseListFragment(), OfferAdapter.ItemOfferClickListener {
    // region Variables
    private var _offerAdapter: OfferAdapter? = null
    /**
     * Largest list size seen so far; populateAdapter only ever raises it and uses it to decide
     * isLastPage.
     */
    private var _previousItemCount = 0

    /**
     * Rotation state of the add button as returned by viewRotation; check flips it on every tap.
     */
    private var _isRotate: Boolean = false
    /**
     * Sort toggle flipped by filter; fetchData sends it with every request, but search always
     * sends false.
     */
    protected var isTop: Boolean = false
    /**
     * Width of the add-offer label, read once at first layout before the label is hidden.
     */
    private var _popupWidth: Int = 0
    /**
     * Read in onCreateView; initVars uses it to pick which way the add button is offset.
     */
    private var _language: String? = null

    protected lateinit var etFragmentOfferKey: EditText

    private lateinit var _llTransition: ViewGroup
    private lateinit var _tvAddOffer: TextView
    private lateinit var _fabAddOffer: FloatingActionButton
    private lateinit var _btnSort: ImageView
    private lateinit var _ivClearSearch: ImageView
    private lateinit var _btnSearch: Button

    // endregion Variables
    // region Binding Variables
    @Inject
    lateinit var factory: ViewModelFactory2

    protected lateinit var viewModel: OfferViewModel

    // endregion Binding Variables

    // region Life Cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout id and layout manager go to the base class before its onCreateView runs and
        // returns the view used below.
        setLayoutId(R.layout.fragment_offer)
        setLayoutManager(NpaLinearLayoutManager(requireContext()))
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.off_white))
        // Injection must happen before initVars, because initVars reads the lateinit factory to
        // build the view model.
        fragmentComponent.inject(this)
        _language = SettingSharedPreferences.getDefaultLanguage(requireContext())
        initVars(view)
        return view
    }

    // endregion Life Cycle
    // region User Define Methods
    private fun initVars(view: View?) {
        // Requires a non-null view; the base onCreateView result is force-unwrapped here.
        _llTransition = view!!.findViewById(R.id.tr_offer_fragment_transitions)
        _tvAddOffer = view.findViewById(R.id.tv_offer_fragment_animatedText)
        _fabAddOffer = view.findViewById(R.id.fab_offer_fragment_add_offer)

        // Measure the label once, then hide it until the add button is toggled
        _llTransition.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // The label's width is 0 until the first layout pass, so it is read here; the listener
            // then removes itself so this runs once, and the label is hidden only after its width
            // is taken.
            override fun onGlobalLayout() {
                _popupWidth = _tvAddOffer.width
                _llTransition.viewTreeObserver.removeOnGlobalLayoutListener(this)
                _tvAddOffer.visibility = View.GONE
            }
        })

        // For Arabic, a right-to-left language, the button is shifted 20 px left; for every other
        // language it is shifted 20 px right.
        when (_language) {
            "ar" -> _fabAddOffer.translationX = -20f
            else -> _fabAddOffer.translationX = 20f
        }

        when {
            // Users without a business get the whole add-offer container hidden, and no click
            // listener is attached.
            UserPreferences.hasBusiness(requireContext()) -> {
                _llTransition.visibility = View.VISIBLE
                _fabAddOffer.setOnClickListener { check() }
            }
            else -> _llTransition.visibility = View.GONE
        }
        _ivClearSearch = view.findViewById(R.id.iv_fragment_offer_cancel_search)
        // Clearing the text fires onTextChanged, which hides this icon and disables search;
        // getRefreshData then reloads the list without a filter.
        _ivClearSearch.setOnClickListener {
            etFragmentOfferKey.setText("")
            getRefreshData()
        }
        etFragmentOfferKey = view.findViewById(R.id.et_fragment_offer_search)
        // This watcher touches _btnSearch, which is assigned a few lines below; that order works
        // only because no text is set in between.
        etFragmentOfferKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                _btnSearch.isEnabled = s.isNotEmpty()
                _ivClearSearch.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        _btnSearch = view.findViewById(R.id.btn_fragment_offer_search)
        _btnSearch.setOnClickListener { search(etFragmentOfferKey.text.toString()) }
        _btnSort = view.findViewById(R.id.iv_fragment_offer_sort)
        _btnSort.setOnClickListener { filter() }
        // The view model is scoped to this fragment, and it is observed with viewLifecycleOwner so
        // the observer is dropped when the view is destroyed; null results are skipped.
        viewModel = ViewModelProvider(this, factory).get(OfferViewModel::class.java)
        viewModel.offerData.observe(viewLifecycleOwner, Observer { result ->
            if (result == null) return@Observer
            populateUI(result)
        })
    }

    /**
     * Rotates the button and, with an animated transition, toggles the label; showing the label
     * also rebinds its click target through createPopupMenu.
     */
    private fun check() {
        _isRotate = _fabAddOffer.viewRotation(!_isRotate)
        TransitionManager.beginDelayedTransition(_llTransition)
        if (_tvAddOffer.visibility == View.VISIBLE) _tvAddOffer.visibility = View.GONE else {
            _tvAddOffer.visibility = View.VISIBLE
            createPopupMenu(_popupWidth)
        }
    }

    private fun populateUI(result: Result<List<Offer>>) {
        when (result.status) {
            Result.Status.SUCCESS -> {
                populateAdapter(result.data)
                stopRefreshing()
                hideProgressBar()
            }
            // On error a snackbar offers a retry that calls getRefreshData.
            Result.Status.ERROR -> {
                hideProgressBar()
                stopRefreshing()
                showSnackBarMessage(getString(R.string.connection_interruption), refreshLayout) { getRefreshData() }
            }
            Result.Status.LOADING -> {
                showProgressBar()
                startRefreshing()
            }
        }
    }

    /**
     * Sets isLastPage from the size history. Example: previous 40 and new size 35 gives 40 > 35
     * with a gap of 5 < 20, so it is the last page; new size 60 raises the count to 60, so it is
     * not; new size 10 gives a gap of 30, so it is not.
     */
    private fun populateAdapter(data: List<Offer>?) {
        data?.let {
            _offerAdapter?.load(data.toMutableList())
            val size = data.size
            if (size >= _previousItemCount) _previousItemCount = size
            isLastPage = _previousItemCount > size && (_previousItemCount - size < 20)
            isLoadingMore = false
            // An empty list shows "no data" only while a search term is present; an empty list
            // with no filter just hides the message.
            when (_offerAdapter?.itemCount) {
                0 -> when (etFragmentOfferKey.text.isNotEmpty()) {
                    true -> showNoData(R.string.no_data_found)
                    false -> hideNoData()
                }
                else -> hideNoData()
            }
        }
        // This sits outside the let, so even a null data list hides the footer when isLastPage is
        // already true.
        if (isLastPage) _offerAdapter?.hideFooter()
    }

    /**
     * Creates the adapter on the first call and returns the same instance after that;
     * PREVENT_WHEN_EMPTY delays scroll-state restoration until the adapter has items.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> {
        if (_offerAdapter == null) {
            _offerAdapter = OfferAdapter().apply {
                setPaged(true)
                setLifecycle(activity?.lifecycle)
                setOnItemOfferClickListener(this@OfferFragment)
                setAdClickListener(object : AdClickListener {
                    override fun onAdClick(id: String?) {
                        // A null ad id becomes the string "null" through toString.
                        viewModel.logUsage(UserPreferences.getUserId(requireContext()), id.toString(), "0", 4)
                    }
                })
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
        }
        // Non-null here, because the branch above assigns it when it was null.
        return _offerAdapter!!
    }

    /**
     * Always requests from offset 0 with isTop false, whatever the current sort toggle is.
     */
    open fun search(keyWord: String) {
        viewModel.getOffers(UserPreferences.getUserAuthKey(requireContext()), "1", 0, UserPreferences.getUserId(requireContext()), keyWord, false)
    }

    /**
     * count is the paging offset; the current search text is sent so later pages keep the same
     * filter.
     */
    override fun fetchData(count: Int) {
        Log.e("TagUserId", "${UserPreferences.getUserId(requireContext())} bbbb")
        viewModel.getOffers(UserPreferences.getUserAuthKey(requireContext()), "1", count, UserPreferences.getUserId(requireContext()), etFragmentOfferKey.text.toString(), isTop)
    }

    /**
     * The request uses flag 1 for like and 0 for unlike; success is ignored and failures are only
     * logged.
     */
    override fun onLikeClick(offer: Offer, position: Int) {
        compositeDisposable.add(
            viewModel.likeOffer(UserPreferences.getUserAuthKey(requireContext()), UserPreferences.getUserId(requireContext()), offer.id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { error -> Log.e("OfferFragment", "Like request failed", error) })
        )
    }

    override fun onUnLikeClick(offer: Offer, position: Int) {
        compositeDisposable.add(
            viewModel.likeOffer(UserPreferences.getUserAuthKey(requireContext()), UserPreferences.getUserId(requireContext()), offer.id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { error -> Log.e("OfferFragment", "Unlike request failed", error) })
        )
    }

    /**
     * After confirmation the row is removed from the adapter at once, without waiting for the
     * server; a failed delete shows a retry snackbar that reloads the list.
     */
    override fun onDeleteClick(position: Int, offer: Offer) {
        showAlertDialog(
            R.string.delete,
            R.string.cancel,
            R.string.warning,
            R.string.message_delete_offer,
            { dialog, _ ->
                dialog.dismiss()
                removeOfferRecord(offer)
                _offerAdapter?.removeRecordByIndex(position)
            }, { dialog, _ -> dialog.dismiss() })
    }

    override fun onViewNumberClick(position: Int, offer: Offer) {
        viewModel.logUsage(UserPreferences.getUserId(requireContext()), offer.activityId.toString(), offer.id, 1)
    }

    private fun removeOfferRecord(offer: Offer) {
        compositeDisposable.add(
            viewModel.removeRecord(UserPreferences.getUserAuthKey(requireContext()), UserPreferences.getUserId(requireContext()), offer.id, "offer")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { error ->
                    Log.e("OfferFragment", "Delete request failed", error)
                    showSnackBarMessage(getString(R.string.connection_interruption), refreshLayout) { getRefreshData() }
                })
        )
    }

    /**
     * Requires offer.activityId to be non-null. The current following flag is sent, and only a
     * response whose "status" is true updates the adapter for that business id.
     */
    override fun onFollowClick(position: Int, offer: Offer) {
        compositeDisposable.add(
            viewModel.followBusiness(UserPreferences.getUserAuthKey(requireContext()), UserPreferences.getUserId(requireContext()), offer.activityId!!, offer.following)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val status = response["status"].asBoolean
                    if (status) {
                        _offerAdapter?.updateFollowingStatus(offer.following == 1, offer.activityId.toString())
                    }
                }, { error -> Log.e("OfferFragment", "Follow request failed", error) }))
    }

    /**
     * Opens a chat with the offer's owner, using the extras below, and then logs the usage.
     */
    override fun onMessageClick(position: Int, offer: Offer) {
        val intent = Intent(context, UserChatActivity::class.java).apply {
            putExtra("com.tormevex.dalel.EXTRA_TYPE", UserChatActivity.Type.USER)
            putExtra("com.tormevex.dalel.EXTRA_RECEIVER_NAME", offer.activityName)
            putExtra("com.tormevex.dalel.EXTRA_RECEIVER_AVATAR", offer.logo)
            putExtra("com.tormevex.dalel.EXTRA_RECEIVER_ID", offer.userId)
            putExtra("com.tormevex.dalel.EXTRA_ACTIVITY_ID", offer.activityId)
        }
        startActivity(intent)
        viewModel.logUsage(UserPreferences.getUserId(requireContext()), offer.activityId.toString(), "0", 6)
    }

    override fun onShareClick(position: Int, offer: Offer) {
        DeepLinkUtil.shareOffer(requireContext(), offer)
    }

    /**
     * When the top sort is on, scrolling to the top also calls filter, which switches the sort off
     * and refetches.
     */
    override fun scrollToTop() {
        super.scrollToTop()
        if (isTop) filter()
    }

    /**
     * Flips the sort, swaps the icon, shows the refresh spinner, scrolls up and reloads from
     * offset 0.
     */
    private fun filter() {
        isTop = !isTop
        _btnSort.setImageResource(if (isTop) R.drawable.ic_heart_top else R.drawable.ic_heart_grey)
        refreshLayout.isRefreshing = true
        super.scrollToTop()
        fetchData(0)
    }

    /**
     * With more than one business the label opens BusinessActivity; otherwise it opens
     * CreateOfferActivity for the first business. Follower counts that are not numbers become 0.
     */
    private fun createPopupMenu(width: Int) {
        val workList = (activity as? MainActivity)?.workList

        workList?.let {
            if (workList.size > 1) _tvAddOffer.setOnClickListener { startActivity(Intent(context, BusinessActivity::class.java)) }
            else _tvAddOffer.setOnClickListener {
                val work = workList[0]
                val intent = Intent(context, CreateOfferActivity::class.java).apply {
                    putExtra("com.tormevex.dalel.EXTRA_NAME", work.name)
                    putExtra("com.tormevex.dalel.EXTRA_AVATAR", work.logo)
                    putExtra("com.tormevex.dalel.EXTRA_ID", work.activityId)
                    putExtra("com.tormevex.dalel.EXTRA_FOLLOWERS", work.followers?.toIntOrNull() ?: 0)
                    putExtra("com.tormevex.dalel.EXTRA_TYPE", work.premium == 1)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Measures the first view with unspecified specs and returns the absolute on-screen gap
     * between its bottom and the second view's top. Example: first top 100 and height 50 with
     * second top 300 gives |150 − 300| = 150.
     */
    open fun getDistanceBetweenViews(firstView: View, secondView: View): Int {
        val xy1 = IntArray(2)
        val xy2 = IntArray(2)

        firstView.measure(0, 0)
        firstView.getLocationOnScreen(xy1)
        secondView.getLocationOnScreen(xy2)

        return Math.abs(firstView.measuredHeight + xy1[1] - xy2[1])
    }

    override fun show() {

    }

    override fun requestAuth() {

    }

    // endregion User Define Methods
}
