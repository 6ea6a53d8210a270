/*
 * Exposes a chat's messages to the UI as LiveData, fed by RxJava streams from ChatRepository that
 * are subscribed on the io scheduler and observed on the main thread. Each get call adds one
 * subscription to a shared CompositeDisposable, and onCleared clears it so no stream keeps posting
 * after the ViewModel is gone. Full message lists pass through groupImages before reaching
 * messageData, so the UI receives runs of images already folded into album entries.
 * getConversations hands its Observable back without schedulers, so the caller subscribes to it
 * and owns that subscription.
 */
package com.tormevex.dalel.screen.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.database.ServerValue
import com.tormevex.dalel.objects.AppPhoto
import com.tormevex.dalel.objects.chat.Chat
import com.tormevex.dalel.objects.chat.ChatMessage
import com.tormevex.dalel.repository.ChatRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ChatViewModel @Inject constructor(private val repository: ChatRepository) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the grouped list, in which one album entry stands for several consecutive image
     * messages.
     */
    val messageData = MutableLiveData<List<ChatMessage>>()
    val mediaMessagesData = MutableLiveData<List<AppPhoto>>()
    val singleMessageData = MutableLiveData<ChatMessage>()
    val singleMediaMessageData = MutableLiveData<AppPhoto>()

    fun sendMessage(chat: Chat, message: ChatMessage) {
        // The chat's summary fields are set before the repository call so they go out with the
        // same send. ServerValue.TIMESTAMP is a Firebase placeholder that the server replaces with
        // its own time on write.
        chat.lastMessage = message.message
        chat.lastDate = ServerValue.TIMESTAMP
        repository.sendMessage(chat, message)
    }

    fun getMessages(chatId: String?) {
        // Each call adds another subscription, and earlier ones stay active until onCleared.
        compositeDisposable.add(
            repository.getMessages(chatId)
                .map {
                    groupImages(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        messageData.postValue(it)
                    },
                    {

                    }
                )
        )
    }

    fun getSingleMessage(chatId: String?) {
        compositeDisposable.add(
            repository.getSingleMessage(chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        singleMessageData.postValue(it)
                    },
                    {

                    }
                )
        )
    }

    fun getMediaMessages(chatId: String?) {
        compositeDisposable.add(
            repository.getMediaMessages(chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mediaMessagesData.postValue(it)
                    },
                    {

                    }
                )
        )
    }

    fun getSingleMediaMessage(chatId: String?) {
        compositeDisposable.add(
            repository.getSingleMediaMessage(chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        singleMediaMessageData.postValue(it)
                    },
                    {

                    }
                )
        )
    }

    // Merges runs of consecutive image messages from the same sender into a single album message
    private fun groupImages(newList: List<ChatMessage>?): List<ChatMessage> {
        val mergedList = ArrayList<ChatMessage>()

        var count = 0

        // A null list yields an empty result.
        if (newList != null) {
            while (count < newList.size) {
                var mainMessage = newList[count]

                val sameMessages = getGroupedAlbum(newList, count)

                // The image check covers the first message, which getGroupedAlbum never tests.
                // Example: for [A text, A img, A img, A img, B img], index 0 finds a run of four
                // but is rejected because its first message is text. Index 1 finds a run of three,
                // which is merged, and count jumps to 4. Index 4 gets null and is kept alone. The
                // result is [A text, album of 3, B img].
                if (!mainMessage.image.isNullOrEmpty() && sameMessages != null) {
                    mainMessage = ChatMessage()
                    mainMessage.senderId = sameMessages[0].senderId
                    // The album keeps the first message's sender and the last message's id.
                    mainMessage.id = sameMessages[sameMessages.size - 1].id
                    mainMessage.appPhotos = sameMessages

                    // Skips every message folded into the album so none is emitted twice.
                    count += sameMessages.size
                } else {
                    count++
                }

                mergedList.add(mainMessage)
            }
        }

        return mergedList
    }

    // Returns the run of image messages by the same sender starting at index, or null if shorter than two
    private fun getGroupedAlbum(list: List<ChatMessage>, index: Int): List<ChatMessage>? {
        // Scanning starts one past index, and each step requires the next message to carry an
        // image and share the previous message's sender.
        var end = index + 1

        while (end < list.size && !list[end].image.isNullOrEmpty()
            && list[end - 1].senderId == list[end].senderId
        ) {
            end++
        }

        // The range runs from index up to end, exclusive, so a lone message gives end - index of 1
        // and returns null.
        return if (end - index < 2) null else list.subList(index, end)
    }

    fun getConversations(id: String): Observable<List<Chat>> = repository.getConversations(id)

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
