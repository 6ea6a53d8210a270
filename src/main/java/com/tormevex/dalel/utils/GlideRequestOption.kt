/*
 * Glide request options shared by profile-picture loads, so every avatar gets the same placeholder
 * and error image.
 */
package com.tormevex.dalel.utils

import com.bumptech.glide.request.RequestOptions
import com.tormevex.dalel.R

object GlideRequestOption {

    /**
     * A profile picture, with the avatar placeholder while it loads or when it fails.
     */
    fun getProfileRequestOptions(): RequestOptions {
        return RequestOptions()
            .placeholder(R.drawable.ic_avatar_place_holder)
            .error(R.drawable.ic_avatar_place_holder)
    }

    /**
     * Same placeholder and error image, with the loaded picture cropped to a circle.
     */
    fun getRoundedProfileRequests(): RequestOptions {
        return getProfileRequestOptions().circleCrop()
    }
}
