/*
 * Stores and reads chat data in Firebase Realtime Database and chat images in Firebase Storage,
 * and exposes the reads as RxJava Observables. Sending is a callback chain: an optional image
 * upload, then the message write, then a chat summary written under each participant. Reads come
 * in two forms. One-shot value listeners emit a single list, while live listeners keep emitting
 * until the subscriber disposes, when setCancellable detaches them.
 */
package com.tormevex.dalel.repository

import android.net.Uri
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.StorageReference
import com.tormevex.dalel.objects.AppPhoto
import com.tormevex.dalel.objects.chat.Chat
import com.tormevex.dalel.objects.chat.ChatMessage
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

class ChatRepository
    @Inject
    constructor(
        val reference: DatabaseReference,
        private val storageReference: StorageReference
    ) {

    // Root node names, read once from the companion constants. Messages live under
    // messageChatPath/chatId/messageId, chat summaries under userChatPath/userId/chatId, and
    // uploaded files under messageFiles/chatId in storage.
    private val messageChatPath = PRODUCTION_MESSAGE_CHAT_PATH
    val userChatPath = PRODUCTION_USER_CHAT_PATH
    private val messageFiles = PRODUCTION_MESSAGE_FILES

    // Gives the message a key from push(), which generates a unique, time-ordered key locally
    // without writing anything; if that key is null, nothing happens. Text-only messages go
    // straight to send, and messages with an image are uploaded first.
    fun sendMessage(chat: Chat, message: ChatMessage) {

        val messageReference = reference.child(chat.chatId.toString()).push()
        messageReference.key?.let {
            message.id = it
            if (message.image.isNullOrEmpty()) {
                send(chat, message)
            } else {
                // Upload the image first, then send the message with its download URL
                val uri = Uri.fromFile(File(message.image.toString()))
                val mediaRef = storageReference.child(messageFiles).child(chat.chatId.toString())
                // Prefixing the current time keeps repeated uploads of the same file apart. For
                // example, /sdcard/a.jpg sent at 1700000000000 is stored as 1700000000000_a.jpg
                // under the chat's folder.
                val imageReference = mediaRef.child("${System.currentTimeMillis()}_${uri.lastPathSegment}")
                // continueWithTask swaps the upload result for the file's download URL. Only when
                // both steps succeed is the local path replaced by that URL and the message sent;
                // otherwise the message is not written.
                imageReference.putFile(uri).continueWithTask { task ->
                    imageReference.downloadUrl
                }.addOnCompleteListener { completedTask ->
                    if (completedTask.isSuccessful) {
                        message.image = completedTask.result.toString()
                        send(chat, message)
                    }
                }
            }
        }
    }

    // Writes three nodes in strict sequence, each started from the previous one's completion
    // listener, which fires on failure as well as success. userId, chatId and activitiesID must be
    // non-null, or the !! throws inside the callback.
    private fun send(chat: Chat, message: ChatMessage) {
        reference.child(messageChatPath)
            .child(chat.chatId.toString())
            .child(message.id.toString())
            .setValue(message)
            .addOnCompleteListener {
                // Update the chat entry of both participants
                reference.child(userChatPath)
                    .child(chat.userId!!)
                    .child(chat.chatId!!)
                    .setValue(chat)
                    .addOnCompleteListener {
                        reference.child(userChatPath)
                            .child(chat.activitiesID!!)
                            .child(chat.chatId!!)
                            .setValue(chat)
                    }
            }
    }

    // Reads the whole message node once, ordered by key so that push-generated keys come back in
    // send order, and copies each snapshot key into the message id. It emits exactly one list and
    // does not call onComplete; chatId must not be null.
    fun getMessages(chatId: String?): Observable<List<ChatMessage>> = Observable.create { emitter ->
        reference.child(messageChatPath)
            .child(chatId!!)
            .orderByKey().addListenerForSingleValueEvent(object :
                ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val list = arrayListOf<ChatMessage>()
                    dataSnapshot.children.forEach {
                        val message = it.getValue(ChatMessage::class.java)!!
                        message.id = it.key
                        list.add(message)
                    }
                    emitter.onNext(list)
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    emitter.onError(databaseError.toException())
                }
            })
    }

    // Selects messages whose message field equals the empty string and keeps only the last 100 in
    // that ordering. Each one is mapped to an AppPhoto built from its key and image, and the
    // result is read once, like getMessages.
    fun getMediaMessages(chatId: String?): Observable<List<AppPhoto>> = Observable.create { emitter ->
        // Media messages are the ones with an empty text
        reference.child(messageChatPath)
            .child(chatId!!)
            .orderByChild("message").equalTo("")
            .limitToLast(100)
            .addListenerForSingleValueEvent(object :
                ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val list = arrayListOf<AppPhoto>()
                    dataSnapshot.children.forEach { tempSnapshot ->
                        val tempMessage = tempSnapshot.getValue(ChatMessage::class.java)!!
                        tempMessage.id = tempSnapshot.key
                        list.add(AppPhoto(tempMessage.id.toString(), tempMessage.image))
                    }
                    emitter.onNext(list)
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    emitter.onError(databaseError.toException())
                }
            })
    }

    // Fires once for every existing child and then for each new one, so old messages are emitted
    // too. The listener is removed when the subscriber disposes.
    fun getSingleMediaMessage(chatId: String?): Observable<AppPhoto> = Observable.create { emitter ->
        val query = reference.child(messageChatPath)
            .child(chatId!!)
        val listener = query.addChildEventListener(object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                    // Snapshot values that deserialize to null are skipped rather than emitted.
                    dataSnapshot.getValue(ChatMessage::class.java)?.let { tempMessage ->
                        emitter.onNext(AppPhoto(tempMessage.id.toString(), tempMessage.image))
                    }
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {}

                override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}

                override fun onCancelled(databaseError: DatabaseError) {
                    emitter.onError(databaseError.toException())
                }
            })
        emitter.setCancellable { query.removeEventListener(listener) }
    }

    // Gives a live feed of the chat's messages: one emission per existing message, then one per
    // new message, until disposal. A child that cannot be deserialized throws at the !!.
    fun getSingleMessage(chatId: String?): Observable<ChatMessage> = Observable.create { emitter ->
        val query = reference.child(messageChatPath)
            .child(chatId!!)
        val listener = query.addChildEventListener(object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                    val message = dataSnapshot.getValue(ChatMessage::class.java)!!
                    emitter.onNext(message)
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {}

                override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}

                override fun onCancelled(databaseError: DatabaseError) {
                    emitter.onError(databaseError.toException())
                }
            })
        emitter.setCancellable { query.removeEventListener(listener) }
    }

    // Keeps a value listener on the user's chat list, so every change re-reads the whole list and
    // emits it again. Sorting by getSentTime ascending and then reversing puts the newest first;
    // for example, times 5, 9, 7 become 9, 7, 5. Children that deserialize to null are dropped.
    fun getConversations(id: String): Observable<List<Chat>> = Observable.create { emitter ->
        val query = reference.child(userChatPath)
            .child(id)
        val listener = query.addValueEventListener(object :
                ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {

                    val list = arrayListOf<Chat>()
                    dataSnapshot.children.forEach {
                        it.getValue(Chat::class.java)?.let { it1 -> list.add(it1) }
                    }

                    emitter.onNext(list.sortedBy { it.getSentTime() }.reversed())
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    emitter.onError(databaseError.toException())
                }
            })
        emitter.setCancellable { query.removeEventListener(listener) }
    }

        // Node names for the database and storage; the path fields above take the PRODUCTION
        // values.
        companion object {
            private const val PRODUCTION_MESSAGE_CHAT_PATH = "All_Massage_Of_Chat"
            private const val DEBUG_MESSAGE_CHAT_PATH = "test/All_Massage_Of_Chat"

            private const val PRODUCTION_USER_CHAT_PATH = "AllMainChats"
            private const val DEBUG_USER_CHAT_PATH = "test/AllMainChats"

            private const val PRODUCTION_MESSAGE_FILES = "guide_media/chat_files"
            private const val DEBUG_MESSAGE_FILES = "test/guide_media/chat_files"
        }

    }
