/*
 * Shows one offer comment with its replies, lets the user post a reply with an optional attached
 * image, and keeps the list live from a socket. onCreate takes the comment from the intent parcel
 * or fetches it by id. Either path ends in populateUI, which wires "view more" and pull-to-refresh
 * to paged getReplies calls. A sent reply is added to the adapter at once with an empty id, and
 * the work status observer later supplies the real id. On exit, the adapter's items are written
 * back into the comment and returned with result code UPDATE_COMMENT.
 */
package com.tormevex.dalel.screen.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.base.BaseApplication
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityReplyBinding
import com.tormevex.dalel.objects.OfferComment
import com.tormevex.dalel.objects.OfferReply
import com.tormevex.dalel.repository.remote.socket.SocketEvent
import com.tormevex.dalel.repository.remote.socket.SocketMessage
import com.tormevex.dalel.repository.remote.socket.SocketState
import com.tormevex.dalel.utils.checkText
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.preferences.ContentPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReplyActivity : BaseActivity() {
    companion object {
        /**
         * Lives on the companion, so it is shared by every instance and outlives this activity.
         * onCreate overwrites it on each launch.
         */
        var commentId:String=""
        /**
         * Passed as the result code of setResult in finishActivityWithTransition, in place of a
         * standard result constant.
         */
        const val UPDATE_COMMENT=254
    }

    @Inject
    lateinit var factory: ViewModelFactory2
    private lateinit var binding : ActivityReplyBinding
    private lateinit var viewModel: CommentViewModel
    private lateinit var replyAdapter: ReplyAdapter
    /**
     * Stays null until the intent parcel is read or the fetch in getComment succeeds. Socket
     * replies are matched against its id.
     */
    private var offerComment: OfferComment? = null
    private var offerOwner : String? = null
    private var activityName:String?=null
    private var activityAvatar:String?=null
    /**
     * Holds the path of the picked attachment. It is set in onActivityResult, and createReply
     * copies it into the reply and then resets it to null.
     */
    private var commentPath: String?=null

    /**
     * Sent as a serializable extra. REPLY makes the screen open with the keyboard already shown.
     */
    enum class Status{
        REPLY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reply)
        // Injection must come before initVars, because initVars reads the lateinit factory to
        // build the view model.
        getActivityComponent().inject(this)
        setUpToolbar(R.id.tb_activity_reply_toolbar, R.string.replies)
        initVars()

        // A parcelled comment is shown straight away. Without one, EXTRA_ID must be present,
        // because the !! throws if it is missing.
        offerComment = intent.getParcelableExtra("com.tormevex.dalel.EXTRA_COMMENT") as? OfferComment
        val status= intent.getSerializableExtra("com.tormevex.dalel.EXTRA_TYPE") as? Status
        if (offerComment!=null){
            commentId=offerComment!!.id
            populateUI(offerComment!!)
        } else{
            commentId= intent.getStringExtra("com.tormevex.dalel.EXTRA_ID")!!
            getComment(commentId)
        }
        // These extras are only read later, when a reply is built, so reading them after
        // populateUI is fine.
        offerOwner = intent.getStringExtra("com.tormevex.dalel.EXTRA_OFFER")
        activityName= intent.getStringExtra("com.tormevex.dalel.EXTRA_NAME")
        activityAvatar= intent.getStringExtra("com.tormevex.dalel.EXTRA_AVATAR")
        if(status==Status.REPLY)
            showKeyBoard()

    }

    private fun initVars() {
        viewModel = ViewModelProvider(this, factory).get(CommentViewModel::class.java)

        replyAdapter = ReplyAdapter()
        replyAdapter.setOnReplyClickListener(object : ReplyAdapter.OnReplyClickListener{
            override fun onDeleteClick(position: Int, reply: OfferReply) {
                deleteReply(reply)
            }
            override fun onResendClick(position: Int, reply: OfferReply?) {
            }
        })
        (binding.rvActivityReplyList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations=false
        binding.rvActivityReplyList.layoutManager = LinearLayoutManager(this)
        binding.rvActivityReplyList.adapter = replyAdapter

        binding.ivActivityReplyAttachReplyFile.setOnClickListener {
            // The pick result comes back through onActivityResult, which fills fileAdapter and
            // commentPath.
            startImagePicker(1)
        }
        binding.rvActivityReplyFileList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvActivityReplyFileList.adapter = fileAdapter
        // A reply needs either an attached file or some text
        binding.ivActivityReplySendComment.setOnClickListener {
            if (commentPath!=null || binding.etActivityReplyCommentBody.checkText()){
                createReply()
            }
        }
        // The socket observer is registered once, here during setup, and tied to the activity
        // lifecycle.
        openCommentSocket()
    }

    /**
     * Calls getReplies with offset 0 for the comment id. The response is the whole comment with
     * its first page of replies, not just a list.
     */
    private fun getComment(commentId: String) {
        log(commentId)
        val authKey = UserPreferences.getUserAuthKey(this)
        compositeDisposable.add(
            viewModel.getReplies(authKey, commentId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // On the first load the refresh spinner stands in for the bottom progress bar,
                    // and "view more" is hidden until the result arrives.
                    binding.pbActivityReplyLoading.visibility = View.GONE
                    binding.tvActivityReplyViewMore.visibility = View.INVISIBLE
                    binding.srlActivityReplyRefreshLayout.isRefreshing = true
                }
                .doFinally {
                    binding.srlActivityReplyRefreshLayout.isRefreshing = false
                }
                .subscribe({ response ->
                    if (response != null) {
                        offerComment = response
                        populateUI(offerComment!!)
                        // Stores the parent offer id in ContentPreferences once the comment is
                        // known.
                        ContentPreferences.setOfferId(this, offerComment!!.offerId)
                    }
                }, { throwable ->
                    showFailureMessage(throwable.message)
                    // doFinally also clears the spinner, so this reset is repeated on error.
                    binding.srlActivityReplyRefreshLayout.isRefreshing = false

                })
        )
    }

    /**
     * Can run twice: once from the intent and again after a fetch. Each call rebinds the listeners
     * and replaces the adapter items through populateAdapter.
     */
    private fun populateUI(offerComment: OfferComment) {
        binding.tvActivityReplyCommentUserName.text = offerComment.userName
        Glide.with(this)
            .load(offerComment.avatar)
            .placeholder(R.drawable.ic_avatar_place_holder)
            .error(R.drawable.ic_avatar_place_holder)
            .into(binding.ivActivityReplyCommentAvatar)
        binding.tvActivityReplyCommentBody.text = offerComment.comment
        Glide.with(this)
            .load(offerComment.photo)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true means Glide does not set any error drawable, so a comment
                    // without a usable photo just hides the image view.
                    binding.ivActivityReplyCommentPhoto.visibility = View.GONE
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the loaded image into the view as usual.
                    return false
                }

            })
            .into(binding.ivActivityReplyCommentPhoto)
        binding.tvActivityReplyViewMore.setOnClickListener {
            // The current item count is used as the next offset. For example, with 10 replies
            // loaded, the request asks for replies from offset 10. Replies added locally or from
            // the socket are counted too.
            getMoreReplies(offerComment.id, replyAdapter.itemCount)
        }

        binding.srlActivityReplyRefreshLayout.setOnRefreshListener {
            // Offset 0 is what getMoreReplies treats as a refresh, which clears the adapter before
            // adding the results.
            getMoreReplies(offerComment.id, 0)
        }
        populateAdapter(offerComment.replies)
    }

    private fun showKeyBoard() {
        binding.etActivityReplyCommentBody.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open for the focused reply field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    private fun hideKeyBoard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * Order matters. Building the reply adds it to the list and consumes commentPath, then the
     * reply is sent, and only then is the input cleared.
     */
    private fun createReply() {
        val authKey = UserPreferences.getUserAuthKey(this)
        val reply=createReply(binding.etActivityReplyCommentBody.text.toString())
        viewModel.addReply(authKey, reply)
        clear()
        // A new status observer is registered on every send. It maps the reply_id output onto the
        // locally added reply, and a null id leaves the reply unchanged.
        viewModel.getReplyStatus().observe(this, Observer {
            val id=it.outputData.getString("reply_id")
            if(id!=null) updateReplyStatus(id, reply)
        })
    }

    private fun updateReplyStatus(id: String, reply: OfferReply) {
        replyAdapter.updateReplyStatus(id, reply)
    }

    private fun getMoreReplies(offerId: String, offset: Int) {
        // Offset 0 marks a pull-to-refresh. Any other offset is a "view more" page load.
        val pullToRefresh = offset == 0
        val authKey = UserPreferences.getUserAuthKey(this)
        compositeDisposable.add(
            viewModel.getReplies(authKey, offerId, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Paging shows the bottom progress bar and hides "view more". Refresh shows
                    // only the swipe spinner and leaves "view more" as it was.
                    binding.pbActivityReplyLoading.visibility = if (!pullToRefresh) View.VISIBLE else View.GONE
                    binding.tvActivityReplyViewMore.visibility = if (!pullToRefresh) View.INVISIBLE else binding.tvActivityReplyViewMore.visibility
                    binding.srlActivityReplyRefreshLayout.isRefreshing = pullToRefresh
                }
                .doFinally {
                    binding.srlActivityReplyRefreshLayout.isRefreshing = false
                }
                .subscribe({ comment ->
                    if (comment != null) {
                        // A comment with null replies leaves the list untouched, and on refresh it
                        // also skips the clear.
                        comment.replies?.let { replies ->
                            if (pullToRefresh) {
                                replyAdapter.clear()
                            }
                            populateReplyAdapter(replies.toMutableList())
                        }
                    }
                }, { throwable ->
                    showFailureMessage(throwable.message)
                    binding.srlActivityReplyRefreshLayout.isRefreshing = false
                })
        )
    }

    /**
     * Replaces the whole list. "View more" is hidden only for an empty list: 0 replies hides it,
     * while 3 replies or null shows it.
     */
    private fun populateAdapter(replies: List<OfferReply>?) {
        replyAdapter.setItems(replies as? MutableList<OfferReply>)
        binding.pbActivityReplyLoading.visibility = View.GONE
        binding.tvActivityReplyViewMore.visibility =
            if (replies == null || replies.size != 0) View.VISIBLE else View.GONE
    }

    private fun populateReplyAdapter(replies: MutableList<OfferReply>) {
        replyAdapter.addItems(replies)
        binding.pbActivityReplyLoading.visibility = View.GONE
        // A page with fewer than 10 replies is taken as the last one. For example, 7 returned
        // hides "view more" and 10 keeps it visible.
        binding.tvActivityReplyViewMore.visibility =
            if (replies.size >= 10) View.VISIBLE else View.GONE
    }

    private fun openCommentSocket() {
        viewModel.attachLifecycle(lifecycle)
        viewModel.getRealTimeComments().observe(this, Observer {
            populateUI(it)
        })
    }

    /**
     * Only MESSAGE events are handled. Text frames are parsed as replies and binary frames are
     * only logged.
     */
    private fun populateUI(event: SocketEvent) {
        when (event.state) {
            SocketState.MESSAGE -> {
                if (event.data is SocketMessage.Text) {
                    addReply((event.data as SocketMessage.Text).value)
                } else {
                    log((event.data as SocketMessage.Bytes).value.toByteArray().toString())
                }
            }
            else -> {
            }
        }
    }

    /**
     * Appends a socket reply only when its commentId equals the shown comment's id, then scrolls
     * to the end.
     */
    private fun addReply(replyString: String) {
        val reply = OfferReply.fromJson(replyString)
        if (offerComment?.id== reply?.commentId) {
            reply?.let { replyAdapter.addItem(it) }
            scrollToBottom()
        }
    }

    private fun scrollToBottom() {
        // Posting defers the scroll until after the new item is laid out, so fullScroll reaches
        // the real bottom.
        binding.nsvActivityReplyScrollView.post(Runnable {
            binding.nsvActivityReplyScrollView.fullScroll(View.FOCUS_DOWN)
        })
    }


    override fun onResume() {
        super.onResume()
        // Sets a process-wide flag on BaseApplication while this screen is in the foreground.
        // onPause clears it.
        BaseApplication.isReplyVisible = true
    }

    override fun onPause() {
        super.onPause()
        BaseApplication.isReplyVisible = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The list is emptied before the base handler runs, so afterwards position 0 holds only
        // what that handler added, if anything.
        fileAdapter.clear()
        super.onActivityResult(requestCode, resultCode, data)
        val pair = fileAdapter.getItemAtPosition(0)
        // When nothing was picked, the attachment path is cleared along with the list.
        commentPath = pair?.filePath
    }

    /**
     * Builds the reply and adds it to the adapter at once. The empty id marks it as unsent until
     * updateReplyStatus supplies one.
     */
    private fun createReply(comment: String): OfferReply {
        val reply = OfferReply()
        val userId = UserPreferences.getUserId(this)
        reply.userId = userId
        // If the current user owns the offer, the reply shows the name and avatar passed in the
        // intent. Otherwise it uses the user's own profile from UserPreferences.
        reply.userName = if(offerOwner!=null && offerOwner==userId) activityName else UserPreferences.getUserName(this)
        reply.avatar = if(offerOwner!=null && offerOwner==userId) activityAvatar else UserPreferences.getUserAvatar(this)
        reply.id = ""
        reply.reply = comment
        reply.photo = commentPath
        reply.commentId= offerComment?.id
        reply.addedOn = TimeUtil.getCurrentDateTime()
        replyAdapter.addItem(reply)
        // Reset so the same attachment is not sent again with the next reply.
        commentPath = null
        return reply
    }

    /**
     * Sends a removeRecord request of type "reply" with the user's auth key and id. Only errors
     * are reported.
     */
    private fun deleteReply(reply: OfferReply) {
        compositeDisposable.add(
            viewModel.removeRecord(
                UserPreferences.getUserAuthKey(this),
                UserPreferences.getUserId(this),
                reply.id,
                "reply"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { throwable ->
                    showFailureMessage(throwable.message)
                })
        )
    }

    private fun clear() {
        binding.etActivityReplyCommentBody.setText("")
        // Clears the attachment preview. commentPath was already reset in createReply.
        fileAdapter.clear()
        hideKeyBoard()
    }

    override fun finishActivityWithTransition() {
        // Copies every adapter item back into the comment, including local and socket replies, so
        // the caller receives the current list.
        offerComment?.replies = replyAdapter.getItems()
        val intent= Intent()
        intent.putExtra("com.tormevex.dalel.EXTRA_COMMENT", offerComment)
        setResult(UPDATE_COMMENT, intent)
        finish()
        overridePendingTransition(R.anim.slide_out_left, R.anim.slide_from_left_to_right)
    }



}
