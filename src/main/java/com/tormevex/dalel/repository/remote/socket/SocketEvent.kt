/*
 * A mutable event carrying a SocketState and an optional payload. setEvent overwrites both and
 * returns the same instance for chaining.
 */
package com.tormevex.dalel.repository.remote.socket

open class SocketEvent {
    val TAG = javaClass.simpleName
    var data: Any? = null
    var state: SocketState = SocketState.IDLE
    fun setEvent(state: SocketState, data: Any?): SocketEvent{
        this.state = state
        this.data = data
        return this
    }
}
