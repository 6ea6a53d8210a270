/*
 * Manages one OkHttp WebSocket whose callbacks arrive through the injected SocketEventListener's
 * event Flowable. Subscribing to that Flowable, through open or sendOneRequest, creates the socket
 * in start. Each event then passes through handleEvents, which keeps socketState in step. send,
 * close and sendOneRequest read that state to decide whether to reconnect first or skip. Attaching
 * a Lifecycle makes ON_DESTROY close the socket and unregister the observer.
 */
package com.tormevex.dalel.repository.remote.socket

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tormevex.dalel.utils.PublisherRetryWhen
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString

class Socket @Inject constructor(
    private val client: OkHttpClient,
    private val request: Request,
    private val listener: SocketEventListener
) : LifecycleObserver {
    val tag = javaClass.simpleName
    /**
     * Only start and handleEvents change this, and every other method treats OPEN or OPENING as
     * connected.
     */
    private var socketState = SocketState.IDLE
    /**
     * Holds the sendOneRequest subscriptions and is cleared when the open stream completes.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * 1000 and 1001 are the standard WebSocket normal-closure and going-away codes.
     */
    private val errorCode = 1001
    private val errorReason = "Connection Error"
    private val closeCode = 1000
    private val closeReason = "End Of Session"
    /**
     * Assigned only in start.
     */
    private lateinit var webSocket: WebSocket
    private lateinit var lifecycle: Lifecycle

    /**
     * Each subscription runs start, including resubscriptions made by retryWhen after an error, so
     * each one opens a fresh WebSocket.
     */
    fun open(): Flowable<SocketEvent> {
        return listener.event
            .doOnSubscribe { start(listener) }
            .doOnNext { handleEvents(it) }
            .retryWhen(PublisherRetryWhen(3, 3000))
            .doOnComplete { compositeDisposable.clear() }
    }

    fun send(text: String): Boolean {
        // When not connected, a new socket is created first. OkHttp queues the text until the
        // handshake finishes, and the returned Boolean is OkHttp's enqueue result.
        return if (socketState != SocketState.OPEN && socketState != SocketState.OPENING) {
            start(listener)
            webSocket.send(text)
        } else webSocket.send(text)

    }

    fun send(bytes: ByteString): Boolean {
        return if (socketState != SocketState.OPEN && socketState != SocketState.OPENING) {
            start(listener)
            webSocket.send(bytes)
        } else webSocket.send(bytes)

    }

    // When not connected, opens a connection, sends the text once and closes it again.
    fun sendOneRequest(text: String) {
        if (socketState != SocketState.OPEN && socketState != SocketState.OPENING) {
            compositeDisposable.add(listener.event
                .doOnSubscribe { start(listener) }
                .doOnNext { handleEvents(it) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({
                    // Sends on an OPEN or OPENING event, then closes with code 1000 only if OkHttp
                    // accepted the message.
                    if (it.state == SocketState.OPEN || it.state == SocketState.OPENING) {
                        if (this.webSocket.send(text)) close()
                    }
                }, { Log.w(tag, it.message.toString()) })
            )
        } else webSocket.send(text)
    }

    private fun close() = close(closeCode, closeReason)

    fun close(code: Int, reason: String): Boolean {
        // Returns false without touching webSocket unless the state is OPEN or OPENING.
        return if (socketState != SocketState.OPEN && socketState != SocketState.OPENING) {
            false
        } else webSocket.close(code, reason)
    }

    fun attachLifeCycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    private fun detachLifeCycle() = lifecycle.removeObserver(this)

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        close()
        detachLifeCycle()
    }

    private fun start(listener: SocketEventListener) {
        webSocket = client.newWebSocket(request, listener)
        // Marked OPENING at once, so send and close treat the new socket as connected before any
        // event arrives.
        socketState = SocketState.OPENING
    }

    private fun handleEvents(it: SocketEvent) {
        when (it.state) {
            SocketState.CLOSING -> {
                Log.w(tag, "Closing")
                socketState = SocketState.CLOSING
            }

            SocketState.OPENING -> {
                Log.w(tag, "Opening")
                socketState = SocketState.OPENING
            }

            SocketState.CLOSED -> {
                Log.w(tag, "Closed")
                socketState = SocketState.CLOSED
                listener.terminate()
            }

            SocketState.CONNECT_ERROR -> {
                Log.w(tag, errorReason)
                socketState = SocketState.CONNECT_ERROR
                close(errorCode, errorReason)
                listener.terminate()
            }

            else -> {
                // Any other state, including MESSAGE and IDLE, is recorded as the connection being
                // open.
                socketState = SocketState.OPEN
            }
        }
    }
}
