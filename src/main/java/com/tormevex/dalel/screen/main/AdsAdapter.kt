/*
 * Shows a list of ads, one image and description per row, and routes taps on the image. The type
 * factory maps every item to the item_ad layout, whose id doubles as the view type that
 * onCreateViewHolder inflates, and builds an AdViewHolder for it. Each holder loads the ad photo
 * with Glide and hides its progress bar once loading ends. On a tap it either asks the listener
 * for authorization or reports the ad and opens one of two business screens, depending on whether
 * the current user owns the ad.
 */
package com.tormevex.dalel.screen.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.common.AdClickListener
import com.tormevex.dalel.objects.Ad
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.screen.activity.BusinessDetailActivity
import com.tormevex.dalel.screen.activity.PublicBusinessActivity
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences

class AdsAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    private val typeFactory: TypeFactory = object : TypeFactory {
        override fun createViewHolder(view: View, type: Int): AbstractViewHolder<*> {
            return AdViewHolder(view)
        }

        override fun type(baseObject: BaseObject): Int {
            return R.layout.item_ad
        }
    }

    /**
     * Null until setItems is called; the list is kept by reference, not copied, so clear() also
     * empties the caller's list.
     */
    private var items: MutableList<Ad>? = null

    private var adClickListener: AdClickListener? = null

    /**
     * Set to whichever item was bound most recently.
     */
    var element: Ad? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        @Suppress("UNCHECKED_CAST")
        return typeFactory.createViewHolder(view, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        holder.bind(items!![position].also { element = it })
    }

    override fun getItemCount(): Int {
        // Zero before any list has been set, so RecyclerView asks for no positions and the !!
        // lookups are not reached.
        return if (items != null) items!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items!![position])
    }

    fun setItems(list: MutableList<Ad>) {
        items = list
        notifyDataSetChanged()
    }

    fun clear() {
        // Does nothing before setItems, so no change notification is sent for a missing list.
        if (items != null) {
            items?.clear()
            notifyDataSetChanged()
        }
    }

    fun setAdClickListener(listener: AdClickListener) {
        this.adClickListener = listener
    }

    inner class AdViewHolder(itemView: View) : AbstractViewHolder<Ad>(itemView), View.OnClickListener {

        private val ivAdPhoto: ImageView = itemView.findViewById(R.id.iv_item_ad_photo)
        private val tvAdDescription: TextView = itemView.findViewById(R.id.tv_item_ad_description)

        val pbAdLoading: ProgressBar = itemView.findViewById(R.id.pb_item_ad_loading)

        private val requestManager: RequestManager = Glide.with(itemView)

        /**
         * userId and login state are read from preferences each time they are accessed, so later
         * changes are seen by recycled holders.
         */
        private val userId get() = UserPreferences.getUserId(itemView.context)
        private val hasLogin get() = AppPreferences.hasLogin(itemView.context)

        override fun bind(element: Ad) {
            tvAdDescription.text = element.description
            // fallback shows gray when the ad has no photo value, placeholder shows dark gray
            // while the image loads, and SIZE_ORIGINAL requests the image at its full source size
            // rather than the view's size.
            requestManager.load(element.adPhoto)
                    .fallback(ColorDrawable(Color.GRAY))
                    .placeholder(ColorDrawable(Color.DKGRAY))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL)
                    .addListener(object : RequestListener<Drawable?> {
                        // Returning false in both callbacks lets Glide still put the error or
                        // loaded drawable into the view; the callbacks only hide the progress bar.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            pbAdLoading.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            pbAdLoading.visibility = View.GONE
                            return false
                        }
                    })
                    .into(ivAdPhoto)
        }

        init {
            ivAdPhoto.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // There is no position during a layout change or after removal, and indexing without
            // one would throw.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            // Authorized means logged in with a non-empty stored user id; otherwise the listener
            // is asked to request authentication and no screen opens.
            if (isAuthorized()) {

                // The listener is told about the click before any screen is started.
                val activityId = items?.get(bindingAdapterPosition)?.activityId
                adClickListener?.onAdClick(activityId)

                Log.e("TagUserId", "${UserPreferences.getUserId(itemView.context)} ${items?.get(bindingAdapterPosition)?.ownerUserId}")

                // A user who does not own the ad gets the public business screen, while the owner
                // gets the detail screen; both receive the ad's activityId, which may be null,
                // under the same extra key.
                if (UserPreferences.getUserId(itemView.context) != items?.get(bindingAdapterPosition)?.ownerUserId) {

                    Log.e("TagUserId", "PublicBusinessActivity")
                    val intent = Intent(view.context, PublicBusinessActivity::class.java)
                    intent.putExtra("com.tormevex.dalel.EXTRA_ID", activityId)
                    view.context.startActivity(intent)
                } else {

                    Log.e("TagUserId", "BusinessDetailActivity")
                    val intent = Intent(view.context, BusinessDetailActivity::class.java)
                    intent.putExtra("com.tormevex.dalel.EXTRA_ID", activityId)
                    view.context.startActivity(intent)
                }
            } else {
                adClickListener?.requestAuth()
            }
        }

        private fun isAuthorized(): Boolean {
            return (hasLogin && userId.isNotEmpty())
        }

    }
}
