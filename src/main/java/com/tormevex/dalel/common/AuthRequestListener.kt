package com.tormevex.dalel.common

/**
 * requestAuth has a body, so implementers only override it when they act on it.
 */
interface AuthRequestListener {
    fun requestAuth() {
        /*
        default implementation does nothing
         */
    }
}
