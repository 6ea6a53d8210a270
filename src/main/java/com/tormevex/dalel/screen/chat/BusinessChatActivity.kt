/*
 * Shows one chat conversation between the sender, whose id, name and avatar come from intent
 * extras, and a partner taken from a parcelled Chat. Messages flow from four ChatViewModel
 * LiveData streams (full message list, single new message, media list, single new media) into a
 * MessageAdapter and the chatMedia list. Typed text and picked images leave through
 * ChatViewModel.sendMessage. Tapping an image opens ImageFullScreenActivity over chatMedia, and
 * onResume/onPause toggle a BaseApplication flag.
 */
package com.tormevex.dalel.screen.chat

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.base.BaseApplication
import com.tormevex.dalel.basic.base.ImageFullScreenActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityChatBinding
import com.tormevex.dalel.objects.AppPhoto
import com.tormevex.dalel.objects.chat.Chat
import com.tormevex.dalel.objects.chat.ChatMessage
import com.tormevex.dalel.utils.GlideRequestOption
import com.tormevex.dalel.utils.StringConstants
import com.tormevex.dalel.utils.isNotEmpty
import javax.inject.Inject

class BusinessChatActivity: BaseActivity() {

    /**
     * Filled by appComponent.inject in onCreate, which must run before ViewModelProvider reads
     * this factory.
     */
    @Inject
    lateinit var chatFactory: ViewModelFactory2
    private lateinit var adapter: MessageAdapter
    private lateinit var binding: ActivityChatBinding
    private lateinit var senderId: String
    private lateinit var senderAvatar: String
    private lateinit var senderName: String
    private lateinit var receiverId: String
    private lateinit var receiverAvatar: String
    private lateinit var receiverName: String
    private lateinit var chatViewModel: ChatViewModel
    /**
     * Receiver fields are built from this with toString(), so a missing Chat yields the text
     * "null" for them and for chatId rather than failing at once.
     */
    private var conversation: Chat? = null
    /**
     * Stays null until mediaMessagesData first emits, so single media items arriving earlier are
     * dropped by the safe-call add.
     */
    private var chatMedia: MutableList<AppPhoto>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = getActivityComponent()
        appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_chat
        )
        setUpToolbar(binding.tbActivityChatToolbar)

        // get the data from intent
        senderId = intent.getStringExtra("com.tormevex.dalel.EXTRA_SENDER_ID")!!
        // Each !! throws if its extra is absent, so callers must supply all three sender extras.
        senderAvatar = intent.getStringExtra("com.tormevex.dalel.EXTRA_SENDER_AVATAR")!!
        senderName = intent.getStringExtra("com.tormevex.dalel.EXTRA_SENDER_NAME")!!
        conversation =
            intent.getParcelableExtra<Parcelable>("com.tormevex.dalel.EXTRA_CONVERSATION") as? Chat
        chatId = conversation?.chatId.toString()

        // get user data
        receiverName = conversation?.userName.toString()
        receiverAvatar = conversation?.userImage.toString()
        receiverId = conversation?.userId.toString()

        // set the chat partner's name in the toolbar
        binding.tvActivityChatName.text = receiverName

        // set user image
        Glide.with(this)
            .load(receiverAvatar)
            .apply(GlideRequestOption.getProfileRequestOptions())
            .into(binding.ivActivityChatAvatar)

        // set up the message list
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvActivityChatMessageList.apply {
            this.layoutManager = layoutManager
        }
        adapter = MessageAdapter(
            senderId,
            receiverAvatar,
            senderAvatar
        )
        adapter.setImageClick(object : MessageAdapter.OnImageClick{
            override fun onImageClick(position: Int, appPhoto: AppPhoto) {
                // The tapped photo is found by photoId in chatMedia, and the adapter position is
                // ignored. With ids [a, b, c], tapping b opens at 1. A photo not in the list gives
                // -1, and only a null chatMedia falls back to 0.
                startFullScreen(chatMedia?.indexOfFirst { it.photoId == appPhoto.photoId } ?: 0)
            }
        })
        binding.rvActivityChatMessageList.adapter = adapter
        // keep the last message visible when the list shrinks (e.g. keyboard opens)
        binding.rvActivityChatMessageList.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                // The 100 ms delay lets the new layout settle before scrolling. The guard skips an
                // empty list, where itemCount - 1 would be -1.
                binding.rvActivityChatMessageList.postDelayed({
                    if (adapter.itemCount - 1 >= 0)
                        binding.rvActivityChatMessageList.smoothScrollToPosition(adapter.itemCount - 1)
                }, 100)
            }
        }

        binding.ivActivityChatAttachMessageFile.setOnClickListener {
            // Caps pending attachments at four: with one file already queued, the picker is asked
            // for 3.
            val remainPhotos = 4 - getFileAdapter().itemCount
            startImagePicker(remainPhotos)
        }

        binding.ivActivityChatSendMessage.setOnClickListener {
            if (binding.etActivityChatMessageBody.isNotEmpty()) {
                sendUserMessage()
            }
        }

        // set up chat data
        chatViewModel = ViewModelProvider(this, chatFactory).get(ChatViewModel::class.java)
        // Each emission replaces the whole adapter contents and jumps without animation to the
        // newest item.
        chatViewModel.messageData.observe(this, { messages ->
            adapter.loadMessages(messages.toMutableList())
            binding.rvActivityChatMessageList.scrollToPosition(adapter.itemCount - 1)
        })

        // Appends one message instead of reloading the list, then scrolls to it.
        chatViewModel.singleMessageData.observe(this, {
            adapter.addMessage(it)
            binding.rvActivityChatMessageList.scrollToPosition(adapter.itemCount - 1)
        })

        chatViewModel.mediaMessagesData.observe(this, {
            chatMedia = it as MutableList<AppPhoto>
        })
        chatViewModel.singleMediaMessageData.observe(this, {
            if (it != null){
                // Deduplicates by photoId, so a photo already present from the full media list is
                // not added twice.
                if (chatMedia?.find { photo -> photo.photoId == it.photoId } == null)
                    chatMedia?.add(it)
            }
        })


        // Observers are registered above before these fetches, so the first emissions are not
        // missed.
        chatViewModel.getMessages(chatId)
        chatViewModel.getSingleMessage(chatId)
        chatViewModel.getMediaMessages(chatId)
        chatViewModel.getSingleMediaMessage(chatId)
    }

    private fun sendUserMessage() {
        val text = binding.etActivityChatMessageBody.text.toString()
        val message = ChatMessage(
            message = text.trim(),
            senderId = senderId,
            receiverId = receiverId,
            userName = senderName,
            receivedName = receiverName,
            userImage = receiverAvatar,
            activityImage = senderAvatar,
            activityId = senderId
        )
        // Throws if no Chat was passed in the intent. The input is cleared only after sending.
        chatViewModel.sendMessage(conversation!!, message)
        binding.etActivityChatMessageBody.setText("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores requestCode and resultCode and sends one message per queued file, with empty
        // text and image set to its file path. With a null conversation nothing is sent, but the
        // queue is still cleared.
        getFileAdapter().list?.forEach {
            val message = ChatMessage(
                message = "",
                senderId = senderId,
                receiverId = receiverId,
                userName = senderName,
                receivedName = receiverName,
                userImage = receiverAvatar,
                activityImage = senderAvatar,
                activityId = senderId
            )
            message.image = it.filePath
            conversation?.let { it1 -> chatViewModel.sendMessage(it1, message) }
        }
        // Emptying the queue makes the next attach click offer the full four slots again.
        getFileAdapter().clear()
    }

    override fun onResume() {
        super.onResume()
        // True only between onResume and onPause of this screen.
        BaseApplication.isBusinessChatVisible = true
    }

    override fun onPause() {
        super.onPause()
        BaseApplication.isBusinessChatVisible = false
    }

    private fun startFullScreen(position: Int) {
        val intent = Intent(this, ImageFullScreenActivity::class.java).apply {
            // The as? cast gives null when chatMedia is null or not an ArrayList, so the extra is
            // then null.
            putParcelableArrayListExtra(StringConstants.EXTRA_PHOTO_LIST, chatMedia as? ArrayList<AppPhoto>)
            putExtra(StringConstants.EXTRA_PAGER_POSITION, position)
        }
        startActivity(intent)
    }

    companion object{
        /**
         * Shared by every instance and overwritten on each onCreate, so it holds the id of the
         * most recently created chat screen.
         */
        var chatId = ""
    }
}
