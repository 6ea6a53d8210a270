/*
 * Runs a one-to-one chat screen: it takes the sender from stored user preferences and the receiver
 * from the launching intent or a passed Chat, then wires a message list, a send button and image
 * attachments to ChatViewModel. onCreate has to settle chatId before the four ViewModel requests
 * at its end, because every stream is keyed by it. Observed data fills the adapter, either as a
 * full list or as single new messages, and also fills a separate media list used to open images
 * full screen. The companion chatId and BaseApplication.isUserChatVisible are shared static state
 * that this screen writes.
 */
package com.tormevex.dalel.screen.chat

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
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
import com.tormevex.dalel.objects.Document
import com.tormevex.dalel.objects.chat.Chat
import com.tormevex.dalel.objects.chat.ChatMessage
import com.tormevex.dalel.utils.GlideRequestOption
import com.tormevex.dalel.utils.StringConstants
import com.tormevex.dalel.utils.isNotEmpty
import com.tormevex.dalel.utils.preferences.UserPreferences
import javax.inject.Inject

class UserChatActivity : BaseActivity() {
    private lateinit var binding: ActivityChatBinding
    private lateinit var senderId: String
    private lateinit var receiverId: String
    private lateinit var activityId: String
    private lateinit var senderName: String
    private lateinit var receiverName: String
    private lateinit var senderAvatar: String
    private lateinit var receiverAvatar: String
    private var conversation: Chat? = null
    private lateinit var adapter: MessageAdapter

    /**
     * Kept in the companion, so it outlives the activity and is shared across instances; onCreate
     * only overwrites it in the USER branch or when a conversation is passed, otherwise the
     * previous value stays.
     */
    companion object {
        var chatId = ""
    }

    @Inject
    lateinit var chatFactory: ViewModelFactory2

    private lateinit var chatViewModel: ChatViewModel

    /**
     * Null until mediaMessagesData first emits; until then single media items are dropped by the
     * null-safe add and image clicks open at position 0.
     */
    private var chatMedia: MutableList<AppPhoto>? = null

    enum class Type {
        USER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivityComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)

        setUpToolbar(binding.tbActivityChatToolbar)

        senderId = UserPreferences.getUserId(this)
        senderAvatar = UserPreferences.getUserAvatar(this)
        senderName = UserPreferences.getUserName(this)

        // Only the USER type reads the receiver extras, and each !! throws if an extra is missing;
        // chatId joins sender and activity ids, e.g. sender "u1" and activity "a9" give "u1Anda9".
        if ((intent.getSerializableExtra("com.tormevex.dalel.EXTRA_TYPE") as? Type) == Type.USER) {
            activityId = intent.getStringExtra("com.tormevex.dalel.EXTRA_ACTIVITY_ID")!!
            receiverId = intent.getStringExtra("com.tormevex.dalel.EXTRA_RECEIVER_ID")!!
            receiverName = intent.getStringExtra("com.tormevex.dalel.EXTRA_RECEIVER_NAME")!!
            receiverAvatar = intent.getStringExtra("com.tormevex.dalel.EXTRA_RECEIVER_AVATAR")!!
            binding.tvActivityChatName.text = receiverName
            Glide.with(this).load(receiverAvatar)
                    .apply(GlideRequestOption.getProfileRequestOptions())
                    .into(binding.ivActivityChatAvatar)
            chatId = "${senderId}And$activityId"
        }

        conversation = intent.getParcelableExtra<Parcelable>("com.tormevex.dalel.EXTRA_CONVERSATION") as? Chat

        // A new Chat reads the lateinit fields set in the USER branch; if that branch did not run,
        // reading them throws UninitializedPropertyAccessException.
        if (conversation == null)
        // conversation doesn't exist
            conversation = Chat(chatId, activityId, receiverName, receiverAvatar, receiverId, senderId, senderName, senderAvatar)
        else {
            // conversation exist
            chatId = conversation?.chatId!!
            // toString turns a null field into the text "null" instead of failing, while chatId
            // and activityOwner are forced with !!.
            activityId = conversation?.activitiesID.toString()
            receiverName = conversation?.activityName.toString()
            receiverAvatar = conversation?.activityImage.toString()
            receiverId = conversation?.activityOwner!!
            binding.tvActivityChatName.text = receiverName
            Glide.with(this).load(receiverAvatar)
                    .apply(GlideRequestOption.getProfileRequestOptions())
                    .into(binding.ivActivityChatAvatar)
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvActivityChatMessageList.layoutManager = layoutManager

        // Built after both branches so it receives the final receiverAvatar; senderId lets the
        // adapter tell own messages from received ones.
        adapter = MessageAdapter(senderId, receiverAvatar, senderAvatar)
        adapter.setImageClick(object : MessageAdapter.OnImageClick {
            override fun onImageClick(position: Int, appPhoto: AppPhoto) {
                // Finds the clicked photo in chatMedia by photoId so the full-screen pager opens
                // on it; a null chatMedia gives index 0.
                startFullScreen(chatMedia?.indexOfFirst { it.photoId == appPhoto.photoId } ?: 0)
            }
        })

        binding.rvActivityChatMessageList.adapter = adapter
        // when the list shrinks (e.g. keyboard shown), scroll back to the last message
        binding.rvActivityChatMessageList.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                // The index check skips empty lists, and the 100 ms post lets the scroll run after
                // the current layout change.
                binding.rvActivityChatMessageList.postDelayed({ if (adapter.itemCount - 1 >= 0) binding.rvActivityChatMessageList.smoothScrollToPosition(adapter.itemCount - 1) }, 100)
            }

        }

        binding.ivActivityChatAttachMessageFile.setOnClickListener {
            // At most four attachments: the picker limit is 4 minus the files already queued, e.g.
            // one queued file leaves 3.
            val remainingImages = 4 - getFileAdapter().itemCount
            startImagePicker(remainingImages)
        }

        binding.ivActivityChatSendMessage.setOnClickListener {
            if (binding.etActivityChatMessageBody.isNotEmpty())
                sendUserMessage()
        }

        // Created after the adapter exists, because the observers below write straight into it.
        chatViewModel = ViewModelProvider(this, chatFactory).get(ChatViewModel::class.java)

        chatViewModel.messageData.observe(this, Observer {
            adapter.loadMessages(it.toMutableList())
            binding.rvActivityChatMessageList.scrollToPosition(adapter.itemCount - 1)
        })
        chatViewModel.singleMessageData.observe(this, Observer {
            adapter.addMessage(it)
            binding.rvActivityChatMessageList.scrollToPosition(adapter.itemCount - 1)
        })

        chatViewModel.mediaMessagesData.observe(this, Observer {
            // Each emission replaces the whole media list with an unchecked cast to a mutable
            // list.
            chatMedia = it as MutableList<AppPhoto>
        })

        chatViewModel.singleMediaMessageData.observe(this, Observer {
            if (it != null) {
                // Skips a photo already present by photoId, so an item that arrives in both the
                // full and the single stream is stored once.
                val duplicate = chatMedia?.firstOrNull { appPhoto -> appPhoto.photoId == it.photoId }
                if (duplicate == null)
                    chatMedia?.add(it)
            }
        })

        // Observers are registered above before these calls, so every emission for this chatId
        // reaches them.
        chatViewModel.getMessages(chatId)
        chatViewModel.getSingleMessage(chatId)
        chatViewModel.getMediaMessages(chatId)
        chatViewModel.getSingleMediaMessage(chatId)
    }

    private fun sendUserMessage() {
        val messageText = binding.etActivityChatMessageBody.text.toString().trim()
        val chatMessage = ChatMessage(messageText, senderId, receiverId, senderName, receiverName, senderAvatar,
                receiverAvatar, activityId)
        // conversation is non-null here because onCreate assigns it on both paths.
        chatViewModel.sendMessage(conversation!!, chatMessage)
        binding.etActivityChatMessageBody.setText("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any request and result code; each queued Document becomes its own message with
        // empty text and image set to its filePath.
        getFileAdapter().list?.forEach { appUrl: Document ->
            val textMessage = ChatMessage("", senderId, receiverId, senderName, receiverName, senderAvatar,
                    receiverAvatar, activityId)
            textMessage.image = appUrl.filePath
            conversation?.let { chatViewModel.sendMessage(it, textMessage) }
        }
        // Emptying the queue makes the next picker limit start again from four.
        getFileAdapter().clear()
    }

    override fun onResume() {
        super.onResume()
        // True only between onResume and onPause, so it marks that a user chat is in the
        // foreground.
        BaseApplication.isUserChatVisible = true
    }

    override fun onPause() {
        super.onPause()
        BaseApplication.isUserChatVisible = false
    }

    private fun startFullScreen(position: Int) {
        val intent = Intent(this, ImageFullScreenActivity::class.java)
        // The as? cast yields null when chatMedia is not an ArrayList, and the extra is then put
        // as null.
        intent.putParcelableArrayListExtra(StringConstants.EXTRA_PHOTO_LIST, chatMedia as? ArrayList<AppPhoto>)
        intent.putExtra(StringConstants.EXTRA_PAGER_POSITION, position)
        startActivity(intent)
    }

}
