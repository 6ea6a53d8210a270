/*
 * Shows at most four photos from a list as image tiles loaded with Glide, and marks the fourth
 * tile with a count when the list is longer. Data enters through load, which swaps the list and
 * redraws every row. Item count, view type and binding all read that list, and the inner
 * PhotoViewHolder reads it too, along with scaleType and itemClick. The fixed type factory gives
 * one layout and one holder for every item. A tap goes to the registered OnItemClick, or else
 * opens ImageFullScreenActivity on the whole list.
 */
package com.tormevex.dalel.basic.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import com.tormevex.dalel.R
import com.tormevex.dalel.objects.AppPhoto
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.utils.StringConstants

class AppPhotoAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    /**
     * Stays null until load is given a list; getItemCount then returns 0, so the non-null
     * assertions in binding and typing are reached only once a list is set.
     */
    private var items: List<AppPhoto>? = null
    /**
     * When set, it is copied onto each holder's image view once, when the holder is built.
     */
    private var scaleType: ImageView.ScaleType? = null

    interface OnItemClick {
        fun onItemClick(position: Int, appPhoto: AppPhoto)
    }

    /**
     * When null, a tap opens the full-screen viewer instead.
     */
    private var itemClick: OnItemClick? = null

    /**
     * The view type is the layout id itself, so onCreateViewHolder inflates the viewType it
     * receives.
     */
    private val typeFactory: TypeFactory =
        object : TypeFactory {
            override fun type(obj: BaseObject): Int {
                return R.layout.item_app_image
            }

            override fun createViewHolder(
                view: View,
                viewType: Int
            ): AbstractViewHolder<*> {
                return PhotoViewHolder(view)
            }
        }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseObject> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(viewType, parent, false)
        // The cast holds because every holder made here is a PhotoViewHolder and every item bound
        // is an AppPhoto.
        @Suppress("UNCHECKED_CAST")
        return typeFactory.createViewHolder(
            itemView,
            viewType
        ) as AbstractViewHolder<BaseObject>
    }


    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        items!![position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        if (items == null) return 0
        // Caps the rows at four: seven photos give 4 rows, three photos give 3.
        return (if (items!!.size > 4) 4 else items!!.size)

    }

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items!![position])
    }

    fun load(dataList: List<AppPhoto>?) {
        this.items = dataList
        notifyDataSetChanged()
    }

    fun setOnItemClick(itemClick: OnItemClick) {
        this.itemClick = itemClick
    }


    inner class PhotoViewHolder(itemView: View) :
        AbstractViewHolder<AppPhoto>(itemView),
        View.OnClickListener {

        private val ivImage: ImageView = itemView.findViewById(R.id.iv_item_app_image)
        private val tvPhotoSize: TextView = itemView.findViewById(R.id.tv_item_app_image_available_size)
        private val requestManager: RequestManager = Glide.with(itemView)

        init {
            scaleType?.let { ivImage.scaleType = it }
            ivImage.setOnClickListener(this)
        }

        override fun bind(element: AppPhoto) {
            // A null photo shows the gray fallback, dark gray shows while loading, and
            // SIZE_ORIGINAL loads the image at full size rather than at the view's size.
            requestManager
                .load(element.photo)
                .fallback(ColorDrawable(Color.GRAY))
                .placeholder(ColorDrawable(Color.DKGRAY))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivImage)

            // The last shown tile tells how many photos are not shown
            tvPhotoSize.visibility = View.GONE
            if (items!!.size > 4) {
                // With seven photos the fourth tile reads "+4", the size minus 3, counting its own
                // photo with the three not shown.
                if (bindingAdapterPosition == 3) {
                    // Holders are recycled, so the label is hidden above and shown only here.
                    tvPhotoSize.visibility = View.VISIBLE
                    tvPhotoSize.text = "+${items?.size?.minus(3)}"
                }
            }
        }

        override fun onClick(v: View) {
            // A holder that is being removed or not yet laid out has no position, and indexing the
            // list with it would fail.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val photo = items!![bindingAdapterPosition]

            if (itemClick!= null){
               itemClick?.onItemClick(bindingAdapterPosition,photo)
            }else{
                startFullScreen(v)
            }
        }

        private fun startFullScreen(v: View) {
            val intent = Intent(v.context, ImageFullScreenActivity::class.java)
            intent.apply {
                // Sends the full list, not only the four shown tiles, along with the tapped
                // position as the pager position; a list that is not an ArrayList is sent as null.
                putParcelableArrayListExtra(
                    StringConstants.EXTRA_PHOTO_LIST,
                    items as? ArrayList<AppPhoto>
                )
                putExtra(StringConstants.EXTRA_PAGER_POSITION, bindingAdapterPosition)
            }

            // On these releases the tapped image is shared with the next screen through its
            // transition name, which needs the view's context to be an Activity.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                val transitionName = ViewCompat.getTransitionName(ivImage)
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        v.context as Activity,
                        ivImage,
                        transitionName.toString()
                    )

                v.context.startActivity(intent, options.toBundle())
            } else {
                v.context.startActivity(intent)
            }
        }

        private fun getWrapParams(): ViewGroup.LayoutParams {
            return ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        private fun getRatioParams(): ViewGroup.LayoutParams {
            val res = itemView.context.resources
            // Sets the height to a third of the screen width; a screen 1080 pixels wide gives 360.
            val gap = res.displayMetrics.widthPixels / 3
            return ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                gap
            )
        }
    }
}
