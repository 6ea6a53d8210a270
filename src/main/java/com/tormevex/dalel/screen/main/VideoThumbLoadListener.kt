/*
 * Reacts to the Glide load of an offer's video thumbnail bitmap. Either outcome hides the loading
 * progress bar. Only a successful load shows the play icon and attaches the click listeners that
 * open the video.
 */
package com.tormevex.dalel.screen.main

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tormevex.dalel.objects.Offer

/**
 * activity and offer are public so the two click listeners can read them.
 */
class VideoThumbLoadListener(val activity: OfferDetailActivity, val offer: Offer) :
    RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        activity.binding.pbActivityOfferDetailsThumbLoading.visibility = View.GONE
        // False lets Glide carry on with its normal failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        activity.binding.pbActivityOfferDetailsThumbLoading.visibility = View.GONE
        activity.binding.ivActivityOfferDetailsPlayVideo.visibility = View.VISIBLE

        activity.binding.clActivityOfferDetailVideoContainer.setOnClickListener(
            VideoContainerClickListener(this)
        )
        activity.binding.ivActivityOfferDetailsVideoThumb.setOnClickListener(
            VideoThumbClickListener(this)
        )
        // False lets Glide still hand the bitmap to the target, so the thumbnail is shown as
        // usual.
        return false
    }
}
