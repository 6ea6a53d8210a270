/*
 * Data-binding adapters that set a promo status label and load images with Glide, showing the same
 * avatar placeholder while loading and on error.
 */
package com.tormevex.dalel.widget

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.tormevex.dalel.R
import kotlin.jvm.JvmStatic

object DataBindAdapter {

    @JvmStatic
    @BindingAdapter("bind_promo_status")
    fun bindPromoStatus(textView: TextView, status: Int) {
        // Statuses 0 to 3 map to string resources; any other value leaves the current text
        // unchanged.
        when (status) {
            0 -> textView.setText(R.string.free)
            1 -> textView.setText(R.string.ready)
            2 -> textView.setText(R.string.used)
            3 -> textView.setText(R.string.expired)
        }
    }


    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, imageUrl: String) {
        // An empty URL skips the load, so the view keeps whatever image it already shows.
        if (imageUrl.isNotEmpty()) {
            Glide.with(view.context).load(imageUrl).placeholder(R.drawable.ic_avatar_place_holder)
                .error(R.drawable.ic_avatar_place_holder).into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("imageSrc")
    fun loadImage(view: ImageView, imageResource: Int) {
        Glide.with(view.context).load(imageResource)
            .placeholder(R.drawable.ic_avatar_place_holder)
            .error(R.drawable.ic_avatar_place_holder).into(view)
    }
}
