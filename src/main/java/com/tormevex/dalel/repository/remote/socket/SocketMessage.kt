/*
 * Event subtypes that carry a text or ByteString payload alongside the inherited state.
 */
package com.tormevex.dalel.repository.remote.socket

import okio.ByteString

open class SocketMessage: SocketEvent() {
    data class Text(val value:String): SocketMessage()
    class Bytes(val value: ByteString) : SocketMessage() {
        fun component() = value
    }
}
