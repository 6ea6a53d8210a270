/*
 * Gson model of a YouTube video-list response; each @Expose field is filled from its JSON key and
 * stays null when absent.
 */
package com.tormevex.dalel.objects.youtube

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class YoutubeVideoResponse {

    @SerializedName("kind")
    @Expose
    var kind: String? = null
    @SerializedName("etag")
    @Expose
    var etag: String? = null
    @SerializedName("items")
    @Expose
    var items: List<YoutubeItem>? = null

}
