/*
 * Shows the photos passed in the launching intent as full-screen swipeable pages. onCreate reads
 * the photo list and start position from the intent extras, hands the list to a private adapter
 * and jumps to that page. The adapter builds one plain ImageView per page and lets Glide fill it.
 */
package com.tormevex.dalel.basic.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tormevex.dalel.R
import com.tormevex.dalel.databinding.ActivityImageBinding
import com.tormevex.dalel.objects.AppPhoto
import com.tormevex.dalel.utils.StringConstants

/**
 * Full-screen pager over a list of photos, opened at the given position (the first one when none
 * is given).
 */
class ImageFullScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityImageBinding = DataBindingUtil.setContentView(this, R.layout.activity_image)
        setUpToolbar(binding.tbActivityImageFullScreen, "")
        // A missing extra gives an empty list, so the pager shows nothing instead of failing.
        val photos = intent.getParcelableArrayListExtra<AppPhoto>(StringConstants.EXTRA_PHOTO_LIST) ?: arrayListOf()
        binding.vpActivityImageFullScreen.adapter = PhotoPagerAdapter(photos)
        // false jumps without the page-scroll animation, and ViewPager2 clamps an out-of-range
        // position to the last page.
        binding.vpActivityImageFullScreen.setCurrentItem(intent.getIntExtra(StringConstants.EXTRA_PAGER_POSITION, 0), false)
    }

    private class PhotoPagerAdapter(private val photos: List<AppPhoto>) :
        RecyclerView.Adapter<PhotoPagerAdapter.PageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            val imageView = ImageView(parent.context).apply {
                // ViewPager2 requires each page to fill the whole pager and throws otherwise.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return PageViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            // Glide replaces any earlier request on a recycled view, so a fast swipe does not show
            // a stale photo.
            Glide.with(holder.imageView).load(photos[position].photo).into(holder.imageView)
        }

        override fun getItemCount() = photos.size

        class PageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
    }
}
