/*
 * Gson-mapped invitation reply with a status, an invitation code, an image and two message fields.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Invitation {

    /**
     * Nullable Boolean: a JSON null sets it to null, while a missing key keeps false.
     */
    @SerializedName("status")
    @Expose
    var status: Boolean? = false
    @SerializedName("invitation_code")
    @Expose
    var invitationCode: String? = null
    @SerializedName("msg")
    @Expose
    var msg: String? = null
    @SerializedName("image")
    @Expose
    var image: String? = null
    @SerializedName("message")
    @Expose
    var message: String? = null

}
