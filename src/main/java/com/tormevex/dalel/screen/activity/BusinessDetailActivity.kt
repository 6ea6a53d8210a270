/*
 * Shows one business and its offers in a single list that refreshes on pull and loads more pages
 * as it scrolls. The business id comes from the launching intent or from a Firebase dynamic link,
 * and only once it is known does initVars build the view models, the adapter and the scroll
 * listener. getActivity fetches the business detail, populateUI puts it at the head of the
 * adapter, and getMoreOffers then appends pages of offers. The isLoading and isLastPage flags are
 * shared between the scroll listener, getMoreOffers and checkLoadMore so that no page is requested
 * twice. Each RxJava request goes into the inherited compositeDisposable, and the adapter's click
 * callbacks reach the two view models through this activity.
 */
package com.tormevex.dalel.screen.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePicker
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonObject
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityWorkDetailBinding
import com.tormevex.dalel.dialog.SignUpDialog
import com.tormevex.dalel.objects.BusinessResponse
import com.tormevex.dalel.objects.Document
import com.tormevex.dalel.objects.Offer
import com.tormevex.dalel.objects.Work
import com.tormevex.dalel.objects.WorkDetail
import com.tormevex.dalel.screen.chat.UserChatActivity
import com.tormevex.dalel.screen.login.LoginActivity
import com.tormevex.dalel.screen.main.MainActivity
import com.tormevex.dalel.screen.main.OfferViewModel
import com.tormevex.dalel.utils.DeepLinkUtil.shareOffer
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences.getDefaultLanguage
import com.tormevex.dalel.utils.preferences.UserPreferences.getUserAuthKey
import com.tormevex.dalel.utils.preferences.UserPreferences.getUserId
import com.tormevex.dalel.utils.preferences.UserPreferences.setTotalOffers
import com.tormevex.dalel.utils.viewRotation
import com.tormevex.dalel.widget.NpaLinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Open so that subclasses can change the list setup through setupAdapter and reach the protected
 * binding, viewModel, activityId and adapter.
 */
open class BusinessDetailActivity : BaseActivity(), OfferAdapter.ItemOfferClickListener {
    @Inject
    lateinit var factory: ViewModelFactory2
    protected lateinit var binding: ActivityWorkDetailBinding
    protected lateinit var viewModel: BusinessViewModel
    private lateinit var offerViewModel: OfferViewModel
    /**
     * Business id sent with every request; it is set by checkBusniess from one of three sources
     * before initVars runs.
     */
    protected var activityId: String? = null
    protected lateinit var adapter: OfferAdapter
    private var work: Work? = null
    /**
     * Detail from the last load; updateAvatar needs its id and the add-offer button copies its
     * fields.
     */
    private var workDetail: WorkDetail? = null
    /**
     * True while a page request is running, so the scroll listener does not ask for the same page
     * again.
     */
    private var isLoading = false
    /**
     * Set once a page comes back short, after which scrolling stops loading.
     */
    private var isLastPage = false
    /**
     * Rotation state of the add-offer button, as returned by viewRotation.
     */
    private var isRotate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initVars, which builds both view models from the injected
        // factory.
        getActivityComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_detail)
        checkBusniess()
    }

    /**
     * Picks the business id in this order: a Work parcelable, then a plain id extra, then a
     * dynamic link, but the link is read only for a logged-in user. A user who is not logged in is
     * sent to login and this screen closes. If the link lookup fails or gives no link, initVars
     * never runs and the screen stays empty.
     */
    private fun checkBusniess() {
        if (intent != null) {
            // The is check accepts only a Work, so any other parcelable under the same key falls
            // through to the id extra.
            if (intent.getParcelableExtra<Parcelable>("com.tormevex.dalel.EXTRA_WORK_ACTIVITY") is Work) {
                work = intent.getParcelableExtra("com.tormevex.dalel.EXTRA_WORK_ACTIVITY")
                activityId = work!!.activityId.toString()
                initVars()
            } else {
                if (intent.getStringExtra("com.tormevex.dalel.EXTRA_ID") != null) {
                    activityId = intent.getStringExtra("com.tormevex.dalel.EXTRA_ID")
                    initVars()
                } else {
                    if (AppPreferences.hasLogin(this)) {
                        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this
                        ) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                            var deepLink: Uri? = null
                            if (pendingDynamicLinkData != null) {
                                deepLink = pendingDynamicLinkData.link
                            }
                            if (deepLink != null) {
                                // The business id is read from the link's id query parameter.
                                activityId = deepLink.getQueryParameter("id").toString()
                                initVars()
                            }
                        }
                            .addOnFailureListener(this) { e -> log(e.toString()) }
                    } else {
                        startActivity(Intent(this@BusinessDetailActivity, LoginActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Runs only after activityId is set, because the refresh listener, the scroll listener and the
     * first load all send that id.
     */
    private fun initVars() {
        viewModel = ViewModelProvider(this, factory).get(BusinessViewModel::class.java)
        offerViewModel = ViewModelProvider(this, factory).get(OfferViewModel::class.java)
        binding.srlActivityBusinessDetailRefresh.setOnRefreshListener { getActivity(true) }
        setupAdapter()
        binding.rvActivityWorkDetailsOfferList.addOnScrollListener(scrollListener)
        getActivity(false)
    }

    /**
     * Sets up the adapter for one business: header callbacks for follow, view number, photo change
     * and premium, offer callbacks handled by this activity, and paging turned on.
     */
    open fun setupAdapter() {
        adapter = OfferAdapter()
        adapter!!.setOnItemOfferClickListener(this)
        adapter!!.setItemBusinessClickListener(object : OfferAdapter.ItemBusinessClickListener {
            override fun onFollowClick(id: String, following: Int) {
                compositeDisposable.add(viewModel.followBusiness(
                    getUserAuthKey(this@BusinessDetailActivity),
                    getUserId(this@BusinessDetailActivity),
                    activityId.toString(),
                    following
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({ }) { e -> log(e.toString()) })
            }

            override fun onViewNumberClick(id: String) {
                // Logs usage with "0" in place of an offer id and code 1.
                offerViewModel.logUsage(
                    getUserId(this@BusinessDetailActivity),
                    id,
                    "0",
                    1
                )
            }

            override fun onChangePhoto() {
                // Allows one image, because only one avatar is chosen.
                startImagePicker(1)
            }

            override fun OnCreateRateClick(id: String) {
            }

            override fun onJoinPremiumClick(id: String) {
                // Confirm sends the request and reloads the page once it is answered.
                val dialog = JoinPremiumDialog()
                // The request runs only after confirm, and a reply leads to getActivity(true),
                // which reloads the detail and the first page of offers.
                dialog.setOnConfirmListener(object : JoinPremiumDialog.OnConfirmListener {
                    override fun onConfirm() {
                        dialog.dismiss()
                        compositeDisposable.add(viewModel.joinPremium(
                            getUserAuthKey(this@BusinessDetailActivity),
                            id,
                            getUserId(this@BusinessDetailActivity)
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ getActivity(true) }) { e -> showFailureMessage(e.message) })
                    }
                })
                dialog.show(supportFragmentManager, null)
            }
        })
        adapter!!.isPublicBusiness = false
        adapter!!.isPaged = true
        // Passes the activity lifecycle on to the adapter.
        adapter!!.lifecycle = lifecycle
        adapter!!.hasActions(false)
        binding.rvActivityWorkDetailsOfferList.layoutManager = NpaLinearLayoutManager(this)
        (binding.rvActivityWorkDetailsOfferList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        binding.rvActivityWorkDetailsOfferList.adapter = adapter
    }

    override fun startImagePicker(size: Int) {
        ImagePicker.create(this).limit(size).start()
    }

    /**
     * The request code is not checked: whenever the inherited file adapter holds a file, its first
     * Document becomes the new avatar. The header preview is shown at once with Glide and the
     * upload starts next.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fileAdapter = fileAdapter
        if (fileAdapter!!.itemCount != 0) {
            newAvatar =
                (fileAdapter.documentList[0] as Document).filePath
            // The business header binding is null when no header row is bound, and then only the
            // preview is skipped.
            val binding = adapter!!.getviewBusiness()
            if (binding != null) {
                val viewHolder = adapter.BusinessViewHolder(binding)
                if (viewHolder.binding.ivCreateActivityAvatar != null) {
                    Glide.with(this@BusinessDetailActivity).load(newAvatar)
                        .into(viewHolder.binding.ivCreateActivityAvatar)
                }
            }
            updateAvatar()
        }
    }

    private var newAvatar: String =""

    /**
     * Uploads newAvatar for the loaded business and shows a progress dialog while it runs. Nothing
     * is sent before populateUI has stored a workDetail with an id.
     */
    fun updateAvatar() {
        val authKey = getUserAuthKey(this)
        var value: Disposable? = null
        val id = workDetail?.id
        if (id != null)  value= viewModel!!.updateBusinessProfile(authKey, id, newAvatar)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable? -> showProgressDialog(R.string.processing) }
            .doFinally { hideProgressDialog() }
            .subscribe({ response: JsonObject ->
                if (response.get("logo").asString.length > 0) {
                    Log.e("TagBusiness", response.get("logo").asString)
                }
            }) { e -> showFailureMessage(e.message) }
        value?.let { compositeDisposable.add(it) }
    }

    /**
     * Loads the business detail. The isRefreshing flag picks the loading indicator: the
     * pull-to-refresh spinner for a refresh, or a progress dialog for the first load. The same
     * flag is passed on through populateUI to getMoreOffers.
     */
    private fun getActivity(isRefreshing: Boolean) {
        compositeDisposable.add(viewModel.getBusinessDetails(
            getUserAuthKey(this@BusinessDetailActivity),
            getUserId(this@BusinessDetailActivity),
            activityId.toString(),
            0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable? ->
                if (isRefreshing) {
                    binding.srlActivityBusinessDetailRefresh.isRefreshing = isRefreshing
                } else {
                    showProgressDialog(R.string.fetching_data)
                }
            }
            .doFinally {
                // doFinally clears both indicators whichever one was shown.
                binding.srlActivityBusinessDetailRefresh.isRefreshing = false
                hideProgressDialog()
            }
            .subscribe({ response: BusinessResponse ->
                setTotalOffers(this@BusinessDetailActivity, response.totalOffers)
                if (response.workDetail != null) {
                    // Gives the detail the item_business_detail layout resource before populateUI
                    // adds it to the adapter.
                    response.workDetail!!.resourceId = R.layout.item_business_detail
                }
                populateUI(response, isRefreshing)
            }) { e ->
                showFailureMessage(e.message)
                hideProgressDialog()
                binding.srlActivityBusinessDetailRefresh.isRefreshing = false
            })
    }

    /**
     * Requests a page of offers. A refresh sends 0 and clears the old offers only once the new
     * page arrives. Otherwise it sends the adapter's real item count minus one, so 11 real items
     * send 10. isLoading is cleared on error here, and on success in checkLoadMore.
     */
    private fun getMoreOffers(isRefreshing: Boolean) {
        isLoading = true
        val lastOfferId: Int
        lastOfferId = if (isRefreshing) {
            0
        } else {
            adapter!!.realItemCount - 1
        }
        compositeDisposable.add(viewModel.getOffersFromBusiness(
            getUserAuthKey(this@BusinessDetailActivity), getUserId(
                this@BusinessDetailActivity
            ), activityId.toString(), lastOfferId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ offers: List<Offer> ->
                if (isRefreshing) adapter!!.clearOffers()
                loadAdapter(offers)
            }) { e ->
                isLoading = false
                showFailureMessage(e.message)
            })
    }

    /**
     * Called after every detail load, so the click listeners are set again each time and always
     * read the latest workDetail.
     */
    private fun populateUI(businessResponse: BusinessResponse, isRefreshing: Boolean) {
        workDetail = businessResponse.workDetail
        binding.btnActivityWorkDetailAddOffer.setOnClickListener {
            val intent = Intent(this@BusinessDetailActivity, CreateOfferActivity::class.java)
            intent.putExtra("com.tormevex.dalel.EXTRA_NAME", workDetail?.name)
            intent.putExtra("com.tormevex.dalel.EXTRA_AVATAR", workDetail?.logo)
            intent.putExtra("com.tormevex.dalel.EXTRA_ID", workDetail?.id)
            intent.putExtra("com.tormevex.dalel.EXTRA_FOLLOWERS", workDetail?.followers)
            // The premium flag is sent as a boolean: true only when premium equals 1.
            intent.putExtra("com.tormevex.dalel.EXTRA_TYPE", workDetail?.premium == 1)
            startActivity(intent)
        }
        // Moves the button 20 pixels to the left for Arabic and 20 to the right for any other
        // language.
        if ("ar" == getDefaultLanguage(this)) {
            binding.fabActivityWorkDetailAddOffer.translationX = -20f
        } else {
            binding.fabActivityWorkDetailAddOffer.translationX = 20f
        }
        binding.fabActivityWorkDetailAddOffer.setOnClickListener {
            // viewRotation returns the new state, which is kept in isRotate so the next tap turns
            // the button back.
            isRotate = binding.fabActivityWorkDetailAddOffer.viewRotation(
                !isRotate
            )
            // The delayed transition animates the show or hide of the label inside the transitions
            // container.
            TransitionManager.beginDelayedTransition(binding.trActivityWorkDetailsTransitions)
            val visible =
                binding.tvActivityWorkDetailsAnimatedText.visibility == View.VISIBLE
            binding.tvActivityWorkDetailsAnimatedText.visibility =
                if (visible) View.GONE else View.VISIBLE
        }
        // The detail is added before any offers are fetched, so it comes before them in the list.
        workDetail?.let { adapter!!.addItem(it) }
        getMoreOffers(isRefreshing)
    }

    override fun onLikeClick(offer: Offer, position: Int) {
        compositeDisposable.add(offerViewModel!!.likeOffer(
            getUserAuthKey(this), getUserId(
                this
            ), offer.id, 1
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }) { e -> showFailureMessage(e.message) })
    }

    override fun onUnLikeClick(offer: Offer, position: Int) {
        compositeDisposable.add(offerViewModel!!.likeOffer(
            getUserAuthKey(this), getUserId(
                this
            ), offer.id, 0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }) { e -> showFailureMessage(e.message) })
    }

    /**
     * Sends the offer's current following value for its business. Only a reply whose status is
     * true updates the adapter, which is given whether that value equals 1 and the business id.
     */
    override fun onFollowClick(position: Int, offer: Offer) {
        compositeDisposable.add(viewModel!!.followBusiness(
            getUserAuthKey(this), getUserId(
                this
            ), offer.activityId!!, offer.following
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: JsonObject ->
                if (response["status"].asBoolean) {
                    adapter!!.updateFollowingStatus(
                        offer.following == 1,
                        offer.activityId.toString()
                    )
                }
            }) { e -> showFailureMessage(e.message) })
    }

    /**
     * On confirm, the delete request is sent and the row is removed right away. An error shows a
     * message but does not put the row back.
     */
    override fun onDeleteClick(position: Int, offer: Offer) {
        showAlertDialog(R.string.delete,
            R.string.cancel,
            R.string.warning,
            R.string.message_delete_offer,
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                removeOfferRecord(offer)
                adapter!!.removeRecordByIndex(position)
            }
        ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
    }

    override fun onViewNumberClick(position: Int, offer: Offer) {
        // Logs usage with the business id, the offer id and code 1.
        offerViewModel!!.logUsage(
            getUserId(this),
            offer.activityId.toString(), offer.id, 1
        )
    }

    override fun onShareClick(position: Int, offer: Offer) {
        shareOffer(this, offer)
    }

    override fun requestAuth() {
        SignUpDialog.getInstance().show(supportFragmentManager, null)
    }

    override fun onMessageClick(position: Int, offer: Offer) {
        val intent = Intent(this, UserChatActivity::class.java)
        intent.putExtra("com.tormevex.dalel.EXTRA_TYPE", UserChatActivity.Type.USER)
        intent.putExtra("com.tormevex.dalel.EXTRA_RECEIVER_NAME", offer.activityName)
        intent.putExtra("com.tormevex.dalel.EXTRA_RECEIVER_AVATAR", offer.logo)
        intent.putExtra("com.tormevex.dalel.EXTRA_RECEIVER_ID", offer.userId)
        intent.putExtra("com.tormevex.dalel.EXTRA_ACTIVITY_ID", offer.activityId)
        startActivity(intent)
        // Logs the chat opening with code 6 and "0" in place of an offer id, after the chat screen
        // is started.
        offerViewModel!!.logUsage(
            getUserId(this),
            offer.activityId.toString(),
            "0",
            6
        )
    }

    private fun removeOfferRecord(offer: Offer) {
        compositeDisposable.add(offerViewModel!!.removeRecord(
            getUserAuthKey(this), getUserId(
                this
            ), offer.id, "offer"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }) { e -> showFailureMessage(e.message) })
    }

    /**
     * A null page is ignored, and then isLoading stays true.
     */
    private fun loadAdapter(offers: List<Offer>?) {
        if (offers != null) {
            adapter!!.addItems(offers)
            checkLoadMore(offers)
        }
    }

    /**
     * Pages of 10 or more keep paging on: a page of 7 sets isLastPage and hides the footer, while
     * a page of 10 leaves it open.
     */
    private fun checkLoadMore(offers: List<Offer>) {
        // A page shorter than 10 offers is the last one
        isLastPage = offers.size < 10
        isLoading = false
        if (isLastPage) adapter!!.hideFooter()
    }

    // Loads the next page once the list is scrolled to within 3 items of its end
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            val totalItemCount = layoutManager?.itemCount ?: 0
            if (layoutManager is GridLayoutManager) {
                // With 20 items, the last visible position 17 gives 20 > 20 and does not load,
                // while position 18 gives 21 > 20 and loads. An empty list never triggers a load.
                if (layoutManager.findLastVisibleItemPosition() + 3 > totalItemCount && !isLastPage && !isLoading && totalItemCount > 0) {
                    getMoreOffers(false)
                }
            } else if (layoutManager is LinearLayoutManager) {
                if (layoutManager.findLastVisibleItemPosition() + 3 > totalItemCount && !isLastPage && !isLoading && totalItemCount > 0) {
                    getMoreOffers(false)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When this activity is the only one in its task, the main screen is started so that going
        // back does not leave the app.
        if (isTaskRoot) startActivity(
            Intent(
                this@BusinessDetailActivity,
                MainActivity::class.java
            )
        )
    }
}
