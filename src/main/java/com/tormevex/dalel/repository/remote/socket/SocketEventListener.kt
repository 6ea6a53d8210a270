/*
 * Bridges OkHttp's websocket callbacks to a Flowable of SocketEvent. Each callback builds one
 * event from a SocketState and a payload, then pushes it through the emitter captured at
 * subscription. Events that arrive before anyone subscribes are dropped, because emit does nothing
 * while emitter is null. BUFFER keeps events queued for a slow subscriber.
 */
package com.tormevex.dalel.repository.remote.socket

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import javax.inject.Inject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Turns the callbacks of one websocket into SocketEvents on event; text and binary frames arrive
 * as MESSAGE with a SocketMessage in data.
 */
class SocketEventListener @Inject constructor() : WebSocketListener() {

    private var emitter: FlowableEmitter<SocketEvent>? = null

    /**
     * Each subscription replaces emitter, so only the latest subscriber receives events. serialize
     * orders onNext calls that arrive from different threads.
     */
    val event: Flowable<SocketEvent> =
        Flowable.create({ emitter = it.serialize() }, BackpressureStrategy.BUFFER)

    override fun onOpen(webSocket: WebSocket, response: Response) {
        emit(SocketState.OPEN, response)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        emit(SocketState.MESSAGE, SocketMessage.Text(text))
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        emit(SocketState.MESSAGE, SocketMessage.Bytes(bytes))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answering with the same code and reason completes the close handshake, after which
        // onClosed reports CLOSED.
        webSocket.close(code, reason)
        emit(SocketState.CLOSING, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        emit(SocketState.CLOSED, reason)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        emit(SocketState.CONNECT_ERROR, t)
    }

    /**
     * Completes the event stream of the current subscription.
     */
    fun terminate() {
        emitter?.onComplete()
    }

    private fun emit(state: SocketState, data: Any?) {
        emitter?.onNext(SocketEvent().setEvent(state, data))
    }
}
