/*
 * Declares the app's Glide module with default settings, from which the generated Glide API is
 * built.
 */
package com.tormevex.dalel.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
open class CustomGlideModule : AppGlideModule() {

}
