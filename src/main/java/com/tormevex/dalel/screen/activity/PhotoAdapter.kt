/*
 * Shows up to four offer photos in a list and opens a full-screen pager when one is tapped. load
 * stores the photos and builds a matching list of AppPhoto values from the same photo fields. Each
 * holder reads the adapter's count, inFullMode and scaleType once, when it is created, so these
 * fields should be set before holders are made. bind loads the image through Glide and hides the
 * spinner however the request ends, and a tap sends the full AppPhoto list with the tapped
 * position to ImageFullScreenActivity.
 */
package com.tormevex.dalel.screen.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.ImageFullScreenActivity
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.objects.AppPhoto
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.OfferPhoto
import com.tormevex.dalel.utils.StringConstants

class PhotoAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {
    /**
     * Read only when a holder is created: 1 gives a full-width image sized to its content, and any
     * other value gives a fixed-height tile.
     */
    var count: Int = 0
    var inFullMode: Boolean = false
    private var items: List<OfferPhoto>? = null
    /**
     * Built in load next to items, one entry per offer photo and not trimmed to the four shown, so
     * the full-screen view can page through every photo.
     */
    private lateinit var appPhotos: MutableList<AppPhoto>
    var scaleType: ImageView.ScaleType? = null

    /**
     * Every item maps to the same layout, which serves both as the view type and as the layout
     * inflated in onCreateViewHolder, so there is a single holder class.
     */
    private val typeFactory = object : TypeFactory {
        override fun createViewHolder(view: View, viewType: Int): AbstractViewHolder<*> {
            return PhotoViewHolder(view)
        }

        override fun type(`object`: BaseObject): Int {
            return R.layout.item_image
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {
        val v: View = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return typeFactory.createViewHolder(v, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        // items has been set by load before any position exists; a null entry is skipped, so the
        // recycled holder keeps its previous image.
        items!![position]?.let { holder.bind(it) }
    }

    /**
     * For example, 6 photos give 4, 3 photos give 3, and a null list gives 0.
     */
    override fun getItemCount(): Int {
        // At most four photos are shown
        return if ((items?.size ?: 0) > 4) 4 else items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items!![position]!!)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun load(dataList: List<OfferPhoto>?) {
        items = dataList
        // An ArrayList is needed because onClick casts this list to ArrayList for the intent
        // extra.
        appPhotos = ArrayList()
        items?.forEach {
            appPhotos.add(AppPhoto(it?.photo))
        }
        // The whole list is refreshed because the new list may differ in both size and content.
        notifyDataSetChanged()
    }

    inner class PhotoViewHolder(itemView: View) : AbstractViewHolder<OfferPhoto>(itemView),
        View.OnClickListener {
        private val ivImage: ImageView = itemView.findViewById(R.id.iv_item_image)
        val pbLoading: ProgressBar = itemView.findViewById(R.id.pb_item_image_loading)
        private val requestManager = Glide.with(itemView)

        init {
            // These settings are applied here and not in bind, so changing the adapter fields
            // later only affects holders created afterwards.
            scaleType?.let {
                ivImage.scaleType = this@PhotoAdapter.scaleType!!
            }
            if (count != 1)
                // ratioParams gives a fixed height of half the screen width.
                ivImage.layoutParams = ratioParams
            else {
                ivImage.layoutParams = wrapParams
                // A single image in full mode turns off adjustViewBounds, so the view does not
                // resize its bounds to match the drawable's aspect ratio.
                if (inFullMode)
                    ivImage.adjustViewBounds = false
            }
            ivImage.setOnClickListener(this)
        }

        override fun bind(element: OfferPhoto) {
            // Gray is shown when the photo is null and dark gray while loading. ALL caches both
            // the source and the decoded image, and SIZE_ORIGINAL decodes at full pixel size
            // instead of the view's size.
            requestManager.load(element?.photo)
                .fallback(ColorDrawable(Color.GRAY)).placeholder(ColorDrawable(Color.DKGRAY))
                .diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable?>?, isFirstResource: Boolean
                    ): Boolean {
                        // Returning false in both callbacks lets Glide go on to set the result or
                        // error drawable itself; the listener only hides the spinner.
                        pbLoading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?,
                        target: Target<Drawable?>?, dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        pbLoading.visibility = View.GONE
                        return false
                    }
                }).into(ivImage)
        }

        override fun onClick(v: View) {
            val intent = Intent(v.context, ImageFullScreenActivity::class.java)
            intent.putParcelableArrayListExtra(StringConstants.EXTRA_PHOTO_LIST, appPhotos as ArrayList<AppPhoto>)
            // The tapped position indexes appPhotos, which lines up with items because both come
            // from the same list in load.
            intent.putExtra(StringConstants.EXTRA_PAGER_POSITION, bindingAdapterPosition)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                // The image's transition name becomes the shared-element name for the animation.
                // The context is cast to Activity because the animation needs one.
                val transitionName = ViewCompat.getTransitionName(ivImage)
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(v.context as Activity, ivImage, transitionName.toString())
                v.context.startActivity(intent, options.toBundle())
            } else v.context.startActivity(intent)
        }
        /**
         * Both getters run on each access: they overwrite the view's current params in place and
         * return a ConstraintLayout copy of them.
         */
        private val wrapParams: ConstraintLayout.LayoutParams
            private get() {
                val oldParams = ivImage.layoutParams
                oldParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                oldParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                return ConstraintLayout.LayoutParams(oldParams)
            }

        private val ratioParams: ConstraintLayout.LayoutParams
            private get() {
                // For example, a screen 1080 px wide gives a height of 540 px.
                val size: Int = itemView.context.resources?.displayMetrics?.widthPixels!! / 2
                val params = ivImage.layoutParams
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.height = size
                return ConstraintLayout.LayoutParams(params)
            }
    }
}
