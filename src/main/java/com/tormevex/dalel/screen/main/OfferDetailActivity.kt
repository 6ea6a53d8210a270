/*
 * Shows one offer with its photos, YouTube video, video thumbnail, likes and a paged comment list,
 * and lets the user like it, comment with an optional photo, reply, delete comments or open chats.
 * The offer comes from a parcel in the intent, from an id extra, from the shared companion offerId
 * or from a Firebase dynamic link, and each path that finds an offer ends in populateUI, which
 * fills the views and loads the first comment page. Comments arrive by three routes: REST pages
 * through getComments, live socket events through openCommentSocket, and local ones that are added
 * at once with status -1 until the view model's work report confirms them. The awaitingResult flag
 * ties onStop to the sub-screens this one launches: the activity finishes itself on every stop
 * unless it is waiting for a result.
 */
package com.tormevex.dalel.screen.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.base.BaseApplication
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityOfferDetailsBinding
import com.tormevex.dalel.objects.Offer
import com.tormevex.dalel.objects.OfferComment
import com.tormevex.dalel.objects.chat.Chat
import com.tormevex.dalel.repository.remote.socket.SocketEvent
import com.tormevex.dalel.repository.remote.socket.SocketMessage
import com.tormevex.dalel.repository.remote.socket.SocketState
import com.tormevex.dalel.screen.activity.BusinessDetailActivity
import com.tormevex.dalel.screen.activity.PhotoAdapter
import com.tormevex.dalel.screen.activity.PublicBusinessActivity
import com.tormevex.dalel.screen.chat.BusinessChatActivity
import com.tormevex.dalel.screen.chat.UserChatActivity
import com.tormevex.dalel.screen.login.LoginActivity
import com.tormevex.dalel.screen.main.youtube.CustomPlayerUiController
import com.tormevex.dalel.utils.checkText
import com.tormevex.dalel.utils.StringUtils
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.ContentPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import com.tormevex.dalel.widget.GridItemDecoration
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OfferDetailActivity : BaseActivity() {
    /**
     * Current offer, replaced on each successful fetch; the reply, chat and comment builders read
     * it with safe calls, so they pass nulls on while it is unset.
     */
    var offer: Offer? = null
    /**
     * Link resolved by Firebase dynamic links; only its id query parameter is used.
     */
    var deepLink: Uri? = null
    /**
     * Local path of the photo for the next comment; onActivityResult sets it, and createComment
     * sends it and resets it to null. A set path alone is enough to allow sending with no text.
     */
    private var commentPath: String? = null

    /**
     * True when the screen was opened by id with the boolean extra set; every comment page load
     * then scrolls to the bottom.
     */
    private var isComment: Boolean = false
    /**
     * Set just before a screen is launched for a result and cleared in onResume; while it is true,
     * onStop does not finish this activity.
     */
    private var awaitingResult: Boolean = false

    private lateinit var viewModel: OfferViewModel
    private lateinit var commentViewModel: CommentViewModel
    lateinit var binding: ActivityOfferDetailsBinding

    @Inject
    lateinit var factory: ViewModelFactory2
    lateinit var commentAdapter: CommentAdapter
    /**
     * Id taken from the offer's YouTube link and kept here so onReady can cue it when the player
     * becomes ready after populateYoutube has run.
     */
    private var videoId: String = ""
    /**
     * Null until onReady; populateYoutube uses it to decide whether the player can be cued now.
     */
    private var youtubePlayer: YouTubePlayer? = null
    /**
     * Assigned in onReady before youtubePlayer, so any code that finds a non-null player can also
     * use the controller.
     */
    private lateinit var customPlayerController: CustomPlayerUiController
    /**
     * Kept in a field so populateOfferPhotos can remove the old decoration before adding a new
     * one; without that, each refresh would add another layer of spacing.
     */
    private var itemDecoration: GridItemDecoration = GridItemDecoration(2, 2, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before initVars, which builds the view models from factory.
        activityComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_details)
        setUpToolbar(binding.tbActivityOfferDetailsToolbar)
        // At the task root there is no screen to go back to, so the main screen is started; this
        // screen then finishes itself in onStop because awaitingResult is false.
        binding.tbActivityOfferDetailsToolbar.setNavigationOnClickListener {

            if (isTaskRoot) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } else {
                onBackPressed()
            }
        }
        // initVars has to run before checkOffer, because checkOffer can call populateUI at once
        // and populateUI uses commentAdapter.
        initVars()
        checkOffer()
        // Pull-to-refresh fetches again with the shared offerId, not with the offer field.
        binding.srlActivityOfferDetailRefresh.setOnRefreshListener {
            Log.e("Tag", "onReferesh")
            getOffer(offerId)
        }

        binding.tvActivityOfferDetailsLikesNumber.setOnClickListener {
            startActivity(Intent(this, LikeActivity::class.java).apply {
                putExtra("com.tormevex.dalel.EXTRA_ID", offerId)
            })
        }

        binding.ibActivityOfferDetailMenu.setOnClickListener(MenuButtonClickListener(this))

        // The player will automatically release itself when the activity is destroyed.
        // If you don't add YouTubePlayerView as a lifecycle observer, you will have to release it manually.
        val customPlayerUi =
            binding.yvItemOfferVideoPlayer.inflateCustomPlayerUi(R.layout.custom_player_ui)

        binding.yvItemOfferVideoPlayer.addYouTubePlayerListener(object :
            AbstractYouTubePlayerListener() {
            // Runs once the player is ready. It wires the custom UI to the player and cues
            // whatever videoId populateYoutube stored by then.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                customPlayerController =
                    CustomPlayerUiController(this@OfferDetailActivity, customPlayerUi, youTubePlayer)
                customPlayerController.setVideoKey(videoId)
                this@OfferDetailActivity.youtubePlayer = youTubePlayer
                this@OfferDetailActivity.youtubePlayer?.addListener(customPlayerController)

                // The video is cued, not loaded, so it does not start until the user plays it.
                youtubePlayer?.cueVideo(videoId, 0f)
            }
        })
        // Registering the player view as a lifecycle observer makes it follow this activity's
        // lifecycle; onDestroy removes it again.
        lifecycle.addObserver(binding.yvItemOfferVideoPlayer)
    }

    /**
     * Picks the offer source in a fixed order: parcel, then id extra, then a nonzero companion
     * offerId, then a dynamic link for logged-in users, otherwise login. Example: an intent
     * carrying EXTRA_ID "15" sets offerId to "15" and fetches it, while a bare intent with offerId
     * "0" goes on to the dynamic link.
     */
    private fun checkOffer() {
        offer = intent.getParcelableExtra<Parcelable>("com.tormevex.dalel.EXTRA_OFFER") as? Offer
        if (offer != null) {
            populateUI(offer!!)
            offerId = offer!!.id

            val status = intent.getSerializableExtra("com.tormevex.dalel.EXTRA_TYPE")
            // A REPLY type extra puts focus in the comment field and opens the keyboard straight
            // away.
            if (status is ReplyActivity.Status && status == ReplyActivity.Status.REPLY) {
                showKeyBoard()
            }
        } else {
            val id = intent.getStringExtra("com.tormevex.dalel.EXTRA_ID")

            if (id != null) {
                offerId = id
                isComment = intent.getBooleanExtra("com.tormevex.dalel.EXTRA_BOOLEAN", false)
                Log.e("Tag", "isComment")
                getOffer(id)
            } else {
                // offerId belongs to the companion object, so a value left by an earlier instance
                // reaches this check.
                if (offerId != "0") {
                    Log.e("Tag", "offerid!=0")
                    getOffer(offerId)
                } else {
                    // The dynamic link lookup is asynchronous and only runs for a logged-in user;
                    // anyone else is sent to login and this screen finishes.
                    if (AppPreferences.hasLogin(this)) {
                        Firebase.dynamicLinks.getDynamicLink(intent)
                            .addOnSuccessListener(this) { pendingDynamicLinkData ->

                                pendingDynamicLinkData?.let {
                                    Log.e("TagFDL", "${it.link}")
                                    deepLink = it.link
                                }

                                if (deepLink != null) {

                                    // A missing id parameter turns into the text "null" through
                                    // toString, and that text is then fetched as the id.
                                    offerId = deepLink!!.getQueryParameter("id").toString()
                                    Log.e("TagOfferID", "$offerId LBB")

                                    Log.e("Tag", "deepLink")
                                    getOffer(offerId)
                                }
                            }
                            .addOnFailureListener(this) { e -> log("$e") }
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }

                    // This runs right after the link request starts, before its listener fires,
                    // and in the login branch too; a successful link later overwrites the value.
                    offerId = ContentPreferences.getOfferId(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Stays true only between this screen's onResume and onPause.
        BaseApplication.isOfferVisible = true
        awaitingResult = false

        // Unless the intent has an extra named "OFFER", every resume resets offerId and runs
        // checkOffer again, so the offer reloads each time the screen comes back to the front. On
        // first start this means checkOffer runs from both onCreate and here.
        if (!intent.hasExtra("OFFER")) {
            offerId = "0"
            checkOffer()
        }

    }

    override fun onPause() {
        super.onPause()
        BaseApplication.isOfferVisible = false
    }

    /**
     * Builds both view models from the injected factory, wires the comment list, the attachment
     * list and the input controls, and then subscribes to live comments.
     */
    private fun initVars() {
        this.viewModel = ViewModelProvider(this, factory)[OfferViewModel::class.java]
        commentViewModel = ViewModelProvider(this, factory)[CommentViewModel::class.java]

        commentAdapter = CommentAdapter()
        commentAdapter.setCommentClickListener(object :
            CommentAdapter.OnCommentClickListener {
            // Both reply paths use request code 254, which onActivityResult matches to take back
            // an updated comment; only onReplyClick adds the REPLY type.
            override fun onViewReplies(position: Int, offerComment: OfferComment) {
                val intent = Intent(this@OfferDetailActivity, ReplyActivity::class.java).apply {
                    putExtra("com.tormevex.dalel.EXTRA_COMMENT", offerComment)
                    putExtra("com.tormevex.dalel.EXTRA_OFFER", offer?.userId)
                    putExtra("com.tormevex.dalel.EXTRA_AVATAR", offer?.logo)
                    putExtra("com.tormevex.dalel.EXTRA_NAME", offer?.activityName)
                }
                // Set before launching, so the onStop that runs once ReplyActivity covers this
                // screen keeps it alive.
                awaitingResult = true
                startActivityForResult(intent, 254, null)
            }

            override fun onReplyClick(position: Int, offerComment: OfferComment) {
                val intent = Intent(this@OfferDetailActivity, ReplyActivity::class.java).apply {
                    putExtra("com.tormevex.dalel.EXTRA_COMMENT", offerComment)
                    putExtra("com.tormevex.dalel.EXTRA_TYPE", ReplyActivity.Status.REPLY)
                    putExtra("com.tormevex.dalel.EXTRA_OFFER", offer?.userId)
                    putExtra("com.tormevex.dalel.EXTRA_AVATAR", offer?.logo)
                    putExtra("com.tormevex.dalel.EXTRA_NAME", offer?.activityName)
                }
                awaitingResult = true
                startActivityForResult(intent, 254, null)
            }

            override fun onMessageClick(position: Int, offerComment: OfferComment) {
                startChat(offerComment)
            }

            override fun onDeleteClick(position: Int, offerComment: OfferComment) {
                deleteComment(offerComment)
            }
        })
        // Change animations are turned off so in-place updates from updateComment and
        // updateCommentStatus redraw a row without a cross-fade.
        binding.rvActivityOfferDetailsCommentList.itemAnimator?.let {
            (binding.rvActivityOfferDetailsCommentList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
        binding.rvActivityOfferDetailsCommentList.layoutManager = LinearLayoutManager(this)
        binding.rvActivityOfferDetailsCommentList.adapter = commentAdapter
        // Keep the newest comments in view when the list shrinks, e.g. when the keyboard opens
        binding.rvActivityOfferDetailsCommentList.addOnLayoutChangeListener(CommentLayoutChangeListener(this))

        binding.tvActivityOfferDetailsEmptyMessage.setOnClickListener {
            showKeyBoard()
        }

        binding.tvActivityOfferDetailComment.setOnClickListener {
            showKeyBoard()
        }

        binding.ivActivityOfferDetailsAttachCommentFile.setOnClickListener {
            // awaitingResult keeps this screen alive while the picker covers it; the picked file
            // is read back in onActivityResult.
            awaitingResult = true
            startImagePicker(1)
        }

        binding.rvActivityOfferDetailsCommentFileList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // fileAdapter shows the picked attachment under the input; clear empties it after a
        // comment is sent.
        binding.rvActivityOfferDetailsCommentFileList.adapter = fileAdapter

        binding.ivActivityOfferDetailsSendComment.setOnClickListener {
            // Sending is allowed only when a photo path is set or checkText accepts the body.
            if (commentPath != null || binding.etActivityOfferDetailsCommentBody.checkText()) {
                createComment()
            }
        }

        // The socket observer is registered once per instance, here during onCreate.
        openCommentSocket()
    }

    /**
     * Opens the business chat with the commenter. The chat id joins the commenter's user id and
     * the offer's activity id, so user 42 and activity 7 give "42And7".
     */
    private fun startChat(offerComment: OfferComment) {
        val chat = Chat().apply {
            chatId = "${offerComment.userId}And${offer?.activityId}"
            activitiesID = offer?.activityId
            activityOwner = offer?.userId
            activityName = offer?.activityName
            userName = offerComment.userName
            userId = offerComment.userId
            userImage = offerComment.avatar
        }
        val intent = Intent(this, BusinessChatActivity::class.java).apply {
            putExtra("com.tormevex.dalel.EXTRA_CONVERSATION", chat)

            putExtra("com.tormevex.dalel.EXTRA_SENDER_ID", offer?.activityId)
            putExtra("com.tormevex.dalel.EXTRA_SENDER_AVATAR", offer?.logo)
            putExtra("com.tormevex.dalel.EXTRA_SENDER_NAME", offer?.activityName)
        }
        startActivity(intent)
        // Usage is logged against the offer's activity id after the chat screen has started.
        viewModel.logUsage(UserPreferences.getUserId(this), "${offer?.activityId}", "0", 6)
    }

    /**
     * Fetches on the IO scheduler and applies the result on the main thread. The refresh spinner
     * starts on subscribe and populateUI stops it; on error only a failure message is shown.
     */
    private fun getOffer(id: String) {
        compositeDisposable.add(
            viewModel.getOffer(
                UserPreferences.getUserAuthKey(this),
                id, UserPreferences.getUserId(this)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> startRefreshing() }
                .subscribe({
                    Log.e("TagMethod", "$id getOfferID ${it.id}")
                    offer = it
                    populateUI(it)

                }, {
                    showFailureMessage(it.message)
                })
        )
    }

    /**
     * Can run many times (from the intent, on refresh, on each resume), so it resets every
     * listener and reloads comments from the first page. The listeners capture this offer
     * parameter, and the like toggles change that object. Owner checks compare the stored user id
     * with offer.userId: the owner sees no message button, and the poster name opens
     * BusinessDetailActivity instead of PublicBusinessActivity.
     */
    private fun populateUI(offer: Offer) {

        // The adapter gets the owner id; a null userId is passed as an empty id.
        commentAdapter.setOfferOwner(offer.userId ?: "")
        populateOfferPhotos(offer)
        populateYoutube(offer)
        stopRefreshing()
        Glide.with(this)
            .load(offer.logo)
            .placeholder(R.drawable.green_ic_activity)
            .error(R.drawable.green_ic_activity)
            .into(binding.ivActivityOfferDetailsAvatar)
        binding.tvActivityOfferDetailsBody.text = offer.description
        binding.tvActivityOfferDetailsLikesNumber.text = offer.likes.toString()
        // Shows the server's comment count from offer.comments, not the number of loaded rows.
        binding.tvActivityOfferDetailsCommentNumbers.text = StringBuilder()
            .append(offer.comments)
            .append(" ")
            .append(getString(R.string.comment))
        binding.tvActivityOfferDetailsPosterName.text = offer.activityName
        binding.tvActivityOfferDetailsDate.text = TimeUtil.getTimeSpanString(offer.addedOn)

        binding.tvActivityOfferDetailMessage.visibility =
            if (UserPreferences.getUserId(this) == offer.userId) View.GONE else View.VISIBLE
        binding.tvActivityOfferDetailMessage.setOnClickListener {
            val intent = Intent(this, UserChatActivity::class.java).apply {
                putExtra("com.tormevex.dalel.EXTRA_TYPE", UserChatActivity.Type.USER)
                putExtra("com.tormevex.dalel.EXTRA_RECEIVER_NAME", offer.activityName)
                putExtra("com.tormevex.dalel.EXTRA_RECEIVER_AVATAR", offer.logo)
                putExtra("com.tormevex.dalel.EXTRA_RECEIVER_ID", offer.userId)
                putExtra("com.tormevex.dalel.EXTRA_ACTIVITY_ID", offer.activityId)
            }
            startActivity(intent)
        }

        binding.tvActivityOfferDetailLike.setOnClickListener {
            // A like value of 1 means the current user liked the offer; each tap updates the
            // screen first and then calls the server.
            if (offer.like == 1)
                removeLike(offer)
            else
                addLike(offer)
        }
        binding.tvActivityOfferDetailLoadMore.setOnClickListener {
            // The next page starts at the number of rows already shown, for example 10 after one
            // full first page.
            getComments(offer.id, commentAdapter.itemCount)
        }

        binding.tvActivityOfferDetailsPosterName.setOnClickListener {
            val intent = if (UserPreferences.getUserId(this) == offer.userId)
                Intent(it.context, BusinessDetailActivity::class.java)
            else
                Intent(it.context, PublicBusinessActivity::class.java)

            intent.putExtra("com.tormevex.dalel.EXTRA_ID", offer.activityId)
            startActivity(intent)
        }
        bindVideo(offer)
        checkLike(offer)
        // A start of 0 makes populateAdapter replace the list instead of appending to it.
        getComments(offer.id, 0)
    }

    /**
     * Lays out the offer photos by count. For example, 3 photos give three grid spans and 3-column
     * spacing, 1 photo gives a plain list with 2-column spacing, and 4 photos give two spans.
     */
    private fun populateOfferPhotos(offer: Offer) {
        val imageAdapter = PhotoAdapter()

        val size = offer.offerPhotos?.size ?: 0

        binding.rvActivityOfferDetailsImageList.layoutManager =
            if (offer.offerPhotos != null && getLayoutManager(size) != null) {
                getLayoutManager(size)
            } else {
                LinearLayoutManager(this)
            }

        // Null photos still give the adapter a count of 1, while size stays 0 for the layout and
        // the decoration.
        imageAdapter.count = offer.offerPhotos?.size ?: 1

        binding.rvActivityOfferDetailsImageList.removeItemDecoration(itemDecoration)

        // Spacing columns follow the layout: 3 for exactly three photos and 2 for any other count.
        itemDecoration = GridItemDecoration(
            when (size) {
                3 -> {
                    3
                }

                else -> {
                    2
                }
            }, 2, true
        )

        binding.rvActivityOfferDetailsImageList.addItemDecoration(itemDecoration)

        binding.rvActivityOfferDetailsImageList.adapter = imageAdapter
        imageAdapter.load(offer.offerPhotos)
    }

    /**
     * Shows the player only when the offer has a YouTube link, and stores the extracted id for now
     * or for onReady.
     */
    private fun populateYoutube(element: Offer) {
        if (element.youtubeLink.isNotEmpty()) {
            binding.yvItemOfferVideoPlayer.visibility = View.VISIBLE
            videoId = StringUtils.getYouTubeId(element.youtubeLink)
            // The player is not ready yet; onReady cues the video later
            if (youtubePlayer == null) {
                return
            }
            youtubePlayer?.cueVideo(videoId, 0f)
            // Safe here because onReady assigns the controller before youtubePlayer.
            customPlayerController.setVideoKey(videoId)
        } else {
            binding.yvItemOfferVideoPlayer.visibility = View.GONE
        }
    }

    /**
     * Shows the video container only when fileUrl has text. The thumbnail loads at its original
     * size with a cross-fade, and VideoThumbLoadListener is attached to the request.
     */
    private fun bindVideo(element: Offer) {
        if (element.fileUrl.isNullOrEmpty()) {
            binding.clActivityOfferDetailVideoContainer.visibility = View.GONE
        } else {
            binding.clActivityOfferDetailVideoContainer.visibility = View.VISIBLE
            Glide.with(this)
                .asBitmap()
                .load(element.fileUrl)
                .override(Target.SIZE_ORIGINAL)
                .listener(VideoThumbLoadListener(this, element))
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(binding.ivActivityOfferDetailsVideoThumb)
        }
    }

    /**
     * Hides load-more and shows the progress bar on subscribe; populateAdapter sets both back on
     * success.
     */
    private fun getComments(id: String, startCount: Int) {
        compositeDisposable.add(
            commentViewModel.getOfferComments(
                UserPreferences.getUserAuthKey(this),
                id, startCount
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    binding.tvActivityOfferDetailLoadMore.visibility = View.INVISIBLE
                    binding.pbActivityOfferDetailLoading.visibility = View.VISIBLE
                }
                .subscribe({
                    populateAdapter(it, startCount)
                },
                    {
                        showFailureMessage(it.message)
                    })
        )
    }

    /**
     * Treats 10 as the page size: fewer than 10 rows in a reply means there are no more pages.
     * Example: a call with count 0 returns 10 rows, so the list is replaced and load-more is
     * shown; the next call with count 10 returns 4, so the rows are appended to make 14 and
     * load-more is hidden.
     */
    private fun populateAdapter(commentList: List<OfferComment>, count: Int) {

        if (count == 0) {
            commentAdapter.setItems(commentList.toMutableList())
        } else {
            commentAdapter.addItems(commentList.toMutableList())
        }

        binding.tvActivityOfferDetailsEmptyMessage.visibility =
            if (commentAdapter.itemCount == 0) View.VISIBLE else View.GONE

        binding.tvActivityOfferDetailLoadMore.visibility =
            if (commentList.size < 10) View.GONE else View.VISIBLE
        binding.pbActivityOfferDetailLoading.visibility = View.GONE
        if (isComment) {
            // Posted so the scroll runs after the new rows have been laid out.
            binding.nsvActivity.post {
                binding.nsvActivity.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * Changes the count and the flag on the screen first, then tells the server.
     */
    private fun addLike(offer: Offer) {
        offer.likes += 1
        offer.like = 1

        checkLike(offer)
        setLike(offer.id, 1)
    }

    private fun removeLike(offer: Offer) {
        // The local count and flag change only when likes is above zero, so the count never goes
        // negative; the request with 0 is sent either way.
        if (offer.likes > 0) {
            offer.like = 0
            offer.likes -= 1
        }
        checkLike(offer)
        setLike(offer.id, 0)
    }

    /**
     * 1 likes the offer and 0 unlikes it. Success needs no handling because the screen already
     * changed; on failure only a message is shown and the local state stays.
     */
    private fun setLike(id: String, like: Int) {

        compositeDisposable.add(
            viewModel.likeOffer(
                UserPreferences.getUserAuthKey(this),
                UserPreferences.getUserId(this),
                id,
                like
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    showFailureMessage(it.message)
                })
        )
    }

    /**
     * Any like value other than 0 draws the filled red icon. At zero likes the count is INVISIBLE,
     * so it keeps its space in the layout.
     */
    private fun checkLike(offer: Offer) {
        if (offer.like == 0) {
            binding.tvActivityOfferDetailLike.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey
                )
            )
            binding.tvActivityOfferDetailLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_like_border_24dp,
                0,
                0,
                0
            )
        } else {
            binding.tvActivityOfferDetailLike.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.red
                )
            )
            binding.tvActivityOfferDetailLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_like_24dp,
                0,
                0,
                0
            )
        }
        binding.tvActivityOfferDetailsLikesNumber.text = offer.likes.toString()
        binding.tvActivityOfferDetailsLikesNumber.visibility =
            if (offer.likes > 0) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Maps photo count to layout: 1 gives a single-column list, 3 gives three spans, and any other
     * count, 0 included, gives two spans.
     */
    private fun getLayoutManager(size: Int): RecyclerView.LayoutManager {
        return when (size) {
            3 -> GridLayoutManager(this, 3)
            1 -> LinearLayoutManager(this)
            else -> GridLayoutManager(this, 2)
        }
    }

    /**
     * Base-class refresh hooks, mapped onto the swipe-refresh indicator.
     */
    override fun startRefreshing() {
        binding.srlActivityOfferDetailRefresh.isRefreshing = true
    }

    override fun stopRefreshing() {
        binding.srlActivityOfferDetailRefresh.isRefreshing = false
    }

    /**
     * fileAdapter is cleared before super runs. For request 254 a returned comment replaces its
     * row; for any other request, an item at position 0 after super returns becomes the photo for
     * the next comment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fileAdapter.clear()
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 254 && data != null) {
            val reply = data.getParcelableExtra<Parcelable>("com.tormevex.dalel.EXTRA_COMMENT") as? OfferComment
            if (reply != null) {
                commentAdapter.updateComment(reply)
            }
        } else {
            val file = fileAdapter.getItemAtPosition(0)
            if (file != null) {
                commentPath = file.filePath
            }
        }
    }

    /**
     * The view model gets this lifecycle before its live data is observed, and each socket event
     * goes to the SocketEvent overload of populateUI.
     */
    private fun openCommentSocket() {
        commentViewModel.attachLifecycle(lifecycle)
        commentViewModel.getRealTimeComments().observe(this) {
            populateUI(it)
        }
    }

    /**
     * Only MESSAGE events are handled: text payloads become comments, and every other state is
     * ignored.
     */
    private fun populateUI(event: SocketEvent) {
        when (event.state) {
            SocketState.MESSAGE -> {
                if (event.data is SocketMessage.Text) {
                    addComment((event.data as SocketMessage.Text).value)
                } else {
                    // Binary frames are only logged.
                    log((event.data as SocketMessage.Bytes).value.toByteArray().toString())
                }
            }
            else -> {
            }
        }
    }

    /**
     * Adds the comment on the screen at once with status -1, hands it to the view model, and
     * clears the input. When a work report carries a secondary id, that id and the same comment
     * object go to updateCommentStatus.
     */
    private fun createComment() {
        val comment = createComment(binding.etActivityOfferDetailsCommentBody.text.toString())
        commentViewModel.addComment(
            UserPreferences.getUserAuthKey(this),
            comment
        )
        // Clearing also empties fileAdapter and hides the keyboard; the builder has already reset
        // commentPath.
        clear()
        commentViewModel.getCommentRequestStats().observe(this) { report ->
            report.outputData.getString("com.tormevex.dalel.EXTRA_SECONDARY_ID")?.let { id ->
                updateCommentStatus(id, comment)
            }
        }
    }

    /**
     * Sends the delete with the type "comment". When the status is true, only the count text and
     * the empty message are refreshed, using the adapter's item count rather than offer.comments.
     */
    private fun deleteComment(offerComment: OfferComment) {
        compositeDisposable.add(
            commentViewModel.removeRecord(
                UserPreferences.getUserAuthKey(this),
                UserPreferences.getUserId(this), offerComment.id, "comment"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it["status"].asBoolean) {
                        binding.tvActivityOfferDetailsCommentNumbers.text = StringBuilder()
                            .append(commentAdapter.itemCount)
                            .append(" ")
                            .append(getString(R.string.comment))

                        binding.tvActivityOfferDetailsEmptyMessage.visibility =
                            if (commentAdapter.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }, {
                    showFailureMessage(it.message)
                })
        )
    }

    /**
     * Builds the local copy of a new comment and adds it to the list right away.
     */
    private fun createComment(commentBody: String): OfferComment {
        val comment = OfferComment()
        val userId = UserPreferences.getUserId(this)

        comment.userId = userId
        // When the current user owns the offer, the comment shows the activity's name and logo
        // instead of the personal profile.
        comment.userName = if (offer?.userId.toString() == userId) {
            offer?.activityName
        } else {
            UserPreferences.getUserName(this)
        }
        comment.avatar = if (offer?.userId.toString() == userId) {
            offer?.logo
        } else {
            UserPreferences.getUserAvatar(this)
        }
        // An empty id and status -1 mark a comment that is not yet confirmed; updateCommentStatus
        // later passes status 0.
        comment.id = ""
        comment.comment = commentBody
        comment.photo = commentPath
        comment.offerId = offer?.id
        comment.addedOn = TimeUtil.getCurrentDateTime()
        comment.status = -1
        commentAdapter.addItem(comment)

        commentPath = null
        binding.tvActivityOfferDetailsEmptyMessage.visibility =
            if (commentAdapter.itemCount == 0) View.VISIBLE else View.GONE

        return comment
    }

    /**
     * Drops socket comments that belong to other offers; accepted ones get status 0 and are
     * scrolled into view.
     */
    private fun addComment(commentString: String) {
        val comment = OfferComment.fromJson(commentString)
        comment.status = 0
        if (offer?.id == comment.offerId) {
            commentAdapter.addItem(comment)
            binding.tvActivityOfferDetailsEmptyMessage.visibility =
                if (commentAdapter.itemCount == 0) View.VISIBLE else View.GONE
            scrollToBottom()
        }
    }

    private fun updateCommentStatus(id: String, offerComment: OfferComment) {
        commentAdapter.updateCommentStatus(
            id,
            offerComment,
            0
        )
    }

    /**
     * Resets the comment input after sending: text, attachment list and keyboard.
     */
    private fun clear() {
        binding.etActivityOfferDetailsCommentBody.setText("")
        fileAdapter.clear()
        hideKeyBoard()
    }

    private fun showKeyBoard() {
        binding.etActivityOfferDetailsCommentBody.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open for the comment field, which takes focus first.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    private fun hideKeyBoard() {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        // With nothing focused, the token passed is null.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    private fun scrollToBottom() {
        binding.nsvActivity.post {
            binding.nsvActivity.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the observer registration made in onCreate.
        lifecycle.removeObserver(binding.yvItemOfferVideoPlayer)
    }

    override fun onStop() {
        super.onStop()
        // The screen closes whenever it is no longer visible, unless it waits for a result, so
        // each return to an offer builds a new instance.
        if (!awaitingResult) {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super has already finished this screen; when it was the only screen in its task, the
        // main screen is opened so that back lands there.
        super.onBackPressed()

        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    companion object {
        /**
         * Shared by all instances and kept for the life of the process; "0" means no offer has
         * been chosen. onResume resets it to "0" before checkOffer resolves a new one.
         */
        var offerId: String = "0"
    }
}
