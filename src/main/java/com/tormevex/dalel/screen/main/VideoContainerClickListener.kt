/*
 * On a click on the video container, starts VideoActivity with the offer's file URL as a string
 * extra. It takes both the activity and the offer from the VideoThumbLoadListener that installs
 * it.
 */
package com.tormevex.dalel.screen.main

import android.content.Intent
import android.view.View
import com.tormevex.dalel.screen.video.VideoActivity

class VideoContainerClickListener(private val listener: VideoThumbLoadListener) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(listener.activity, VideoActivity::class.java)
        intent.putExtra("com.tormevex.dalel.EXTRA_TEXT", listener.offer.fileUrl)
        listener.activity.startActivity(intent)
    }
}
