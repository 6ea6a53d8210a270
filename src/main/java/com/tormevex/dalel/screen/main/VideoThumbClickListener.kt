/*
 * Does the same for clicks on the thumbnail image itself: starts VideoActivity with the offer's
 * file URL under the key VideoContainerClickListener uses, reading activity and offer from
 * VideoThumbLoadListener.
 */
package com.tormevex.dalel.screen.main

import android.content.Intent
import android.view.View
import com.tormevex.dalel.screen.video.VideoActivity

class VideoThumbClickListener(private val listener: VideoThumbLoadListener) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(listener.activity, VideoActivity::class.java)
        intent.putExtra("com.tormevex.dalel.EXTRA_TEXT", listener.offer.fileUrl)
        listener.activity.startActivity(intent)
    }
}
