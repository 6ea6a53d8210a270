/*
 * Shows the chat conversations for the user whose id arrives in the launching intent, in user mode
 * (type 0) or business mode (any other type). onCreate reads the extras, wires the adapter and
 * ChatViewModel, then loads once, and swipe-to-refresh repeats the same load. Each successful load
 * fills the adapter and resets the stored unread counts for the current mode. Tapping a row opens
 * the chat screen for that mode with the conversation attached.
 */
package com.tormevex.dalel.screen.chat

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityConversationBinding
import com.tormevex.dalel.objects.chat.Chat
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.BusinessNotificationCountUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ConversationActivity : BaseActivity(), ConversationAdapter.OnConversationClick {
    private lateinit var binding: ActivityConversationBinding
    private lateinit var userId: String
    private lateinit var name: String
    private lateinit var avatar: String
    private lateinit var conversationAdapter: ConversationAdapter
    @Inject
    lateinit var factory: ViewModelFactory2
    private lateinit var viewModel: ChatViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before ViewModelProvider reads factory, because factory is lateinit
        // and throws if read while unset.
        getActivityComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation)

        setUpToolbar(binding.tbActivityConversationToolbar)

        // The sender id, name and avatar extras are required, since a missing one makes !! throw.
        // They are used for loading and are forwarded to the business chat screen.
        userId = intent.getStringExtra("com.tormevex.dalel.EXTRA_SENDER_ID")!!
        name = intent.getStringExtra("com.tormevex.dalel.EXTRA_SENDER_NAME")!!
        avatar = intent.getStringExtra("com.tormevex.dalel.EXTRA_SENDER_AVATAR")!!
        // Defaults to 0, so a launch without EXTRA_TYPE runs in user mode.
        val type = intent.getIntExtra("com.tormevex.dalel.EXTRA_TYPE", 0)

        conversationAdapter = ConversationAdapter(type)
        conversationAdapter.setOnConversationClick(this)

        viewModel = ViewModelProvider(this, factory)[ChatViewModel::class.java]

        binding.contentListMain.rvRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.contentListMain.rvRecyclerView.adapter = conversationAdapter

        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        val dividerDrawable = ColorDrawable(ContextCompat.getColor(this, R.color.grey))
        dividerItemDecoration.setDrawable(dividerDrawable)
        binding.contentListMain.rvRecyclerView.addItemDecoration(dividerItemDecoration)

        (binding.contentListMain.rvRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

        binding.contentListMain.srlSwipeRefreshLayout.setOnRefreshListener {
            getConversations()
        }
        getConversations()
    }

    private fun getConversations() {
        compositeDisposable.add(
            viewModel.getConversations(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs when subscribe is called, on the caller's thread, so both
                    // indicators show before the load starts.
                    showProgressBar()
                    startRefreshing()
                }
                .subscribe(
                    {
                        // Both indicators are hidden on success and on error alike, so neither is
                        // left spinning.
                        hideProgressBar()
                        stopRefreshing()
                        populateAdapter(it)
                    },
                    {
                        hideProgressBar()
                        stopRefreshing()
                        showFailureMessage(it.message)
                    }
                )
        )
    }

    private fun populateAdapter(list: List<Chat>) {
        conversationAdapter.loadMessages(list.toMutableList())

        // The mode is read again from the intent, with the same default of 0 as in onCreate.
        val type = intent.getIntExtra("com.tormevex.dalel.EXTRA_TYPE", 0)

        if (type != 0) {
            // Business mode keeps counts per sender in a map. Removing this userId's entry and
            // saving the rest as JSON resets only this sender: a map with entries for this userId
            // and one other keeps just the other.
            val prefMap = BusinessNotificationCountUtil.getPreviousChatsCount(this)
            log(Gson().toJson(prefMap))
            if (prefMap != null) {
                if (prefMap.containsKey(userId)) {
                    prefMap.remove(userId)
                }
            }

            val json = Gson().toJson(prefMap)

            AppPreferences.setBusinessMessageCount(this, json)
        } else {
            // User mode keeps a single count, which is cleared as a whole.
            AppPreferences.clearUserMessageCount(this)
        }
    }

    override fun onConversationClick(conversation: Chat, position: Int) {
        val type = intent.getIntExtra("com.tormevex.dalel.EXTRA_TYPE", 0)

        // User mode passes only the conversation, while business mode also forwards the sender id,
        // name and avatar taken from this activity's own extras.
        if (type == 0) {
            val intent = Intent(this, UserChatActivity::class.java)
            intent.putExtra("com.tormevex.dalel.EXTRA_CONVERSATION", conversation)
            startActivity(intent)
        } else {
            val intent = Intent(this, BusinessChatActivity::class.java)
            intent.putExtra("com.tormevex.dalel.EXTRA_CONVERSATION", conversation)
            intent.putExtra("com.tormevex.dalel.EXTRA_SENDER_ID", userId)
            intent.putExtra("com.tormevex.dalel.EXTRA_SENDER_NAME", name)
            intent.putExtra("com.tormevex.dalel.EXTRA_SENDER_AVATAR", avatar)
            startActivity(intent)
        }
    }

    /**
     * These overrides implement the base class's loading hooks with this layout's progress bar and
     * swipe-refresh spinner.
     */
    override fun showProgressBar() {
        binding.contentListMain.pbProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.contentListMain.pbProgressBar.visibility = View.GONE
    }

    override fun startRefreshing() {
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing = true
    }

    override fun stopRefreshing() {
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing = false
    }
}
