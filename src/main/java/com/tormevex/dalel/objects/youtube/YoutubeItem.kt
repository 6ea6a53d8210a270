/*
 * Gson model of a YouTube API item; only the snippet's title is read from it.
 */
package com.tormevex.dalel.objects.youtube

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class YoutubeItem {
    @SerializedName("snippet")
    @Expose
    var snippet: Snippet? = null

    class Snippet {
        @SerializedName("title")
        @Expose
        var title: String? = null
    }
}
