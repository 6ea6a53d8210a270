/*
 * Callback for ad clicks that also inherits the auth-request hook.
 */
package com.tormevex.dalel.common

interface AdClickListener : AuthRequestListener {
    fun onAdClick(id: String?)
}
