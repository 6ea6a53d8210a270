/*
 * Connection states. Socket treats OPEN and OPENING as connected and records MESSAGE as OPEN.
 */
package com.tormevex.dalel.repository.remote.socket

enum class SocketState {
    IDLE,
    CLOSED,
    CLOSING,
    CONNECT_ERROR,
    OPENING,
    OPEN,
    MESSAGE;
}
