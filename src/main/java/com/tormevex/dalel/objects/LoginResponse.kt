/*
 * Gson-mapped login reply: a status flag, a message and the Login object, null when the "login"
 * key is absent.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginResponse {

    @SerializedName("status")
    @Expose
    var isStatus: Boolean = false
    @SerializedName("msg")
    @Expose
    var msg: String? = null
    @SerializedName("login")
    @Expose
    var login: Login? = null

}
