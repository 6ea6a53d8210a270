/*
 * Shows a chat conversation in a RecyclerView, choosing a sent or received row and a
 * text/single-image or album layout for each message. getItemViewType returns the layout resource
 * itself, onCreateViewHolder inflates that resource, and typeFactory maps the same id to one of
 * four inner holders. The message list is held in items, replaced by loadMessages through a
 * DiffUtil pass or extended one message at a time by addMessage. Inner holders read the adapter's
 * avatars, items and imageClick directly, so every image tap, whether a single image or a grid
 * cell, is reported through the one OnImageClick listener.
 */
package com.tormevex.dalel.screen.chat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.AppPhotoAdapter
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.objects.AppPhoto
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.chat.ChatMessage
import com.tormevex.dalel.utils.GlideRequestOption
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.widget.GridItemDecoration

/**
 * userId picks the side of each row: messages whose senderId equals it use the sent layouts and
 * senderAvatar, all others the received layouts and receiverAvatar.
 */
class MessageAdapter(
        private val userId: String,
        private val receiverAvatar: String,
        private val senderAvatar: String
) : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    /**
     * Null means nothing has been loaded yet; getItemCount then reports 0, so onBindViewHolder and
     * getItemViewType, which dereference it, are not reached.
     */
    private var items: MutableList<ChatMessage>? = null
    /**
     * Optional; while unset, image taps in every holder are dropped by the safe calls.
     */
    private var imageClick: OnImageClick? = null

    private val typeFactory: TypeFactory = object : TypeFactory {
        override fun type(baseObject: BaseObject): Int = 0
        // The type passed in is a layout resource id from getItemViewType, so the when branches
        // must list the same four layouts; any other id falls back to the sent text holder.
        override fun createViewHolder(view: View, type: Int): AbstractViewHolder<*> {
            return when (type) {
                R.layout.item_received_message -> MessageInViewHolder(view)
                R.layout.item_sent_message -> MessageOutViewHolder(view)
                R.layout.item_received_image_album -> AlbumInViewHolder(view)
                R.layout.item_sent_image_album -> AlbumOutViewHolder(view)
                else -> MessageOutViewHolder(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The unchecked cast lets holders typed for ChatMessage sit behind the adapter's
        // BaseObject signature; bind then receives a ChatMessage from items.
        return typeFactory.createViewHolder(view, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        holder.bind(items!![position])
    }


    /**
     * Example: a message whose senderId equals userId and whose appPhotos is null or empty gives
     * item_sent_message; the same message from someone else with two appPhotos gives
     * item_received_image_album.
     */
    override fun getItemViewType(position: Int): Int {
        val appPhotos = items!![position].appPhotos
        return if (userId == items!![position].senderId) {
            if (appPhotos.isNullOrEmpty())
                R.layout.item_sent_message
            else
                R.layout.item_sent_image_album
        } else {
            if (appPhotos.isNullOrEmpty())
                R.layout.item_received_message
            else
                R.layout.item_received_image_album
        }
    }

    override fun getItemCount(): Int = if (items == null) 0 else items!!.size

    /**
     * The diff callback captures the current list before items is replaced, so the dispatched
     * notifications describe old-to-new changes; the caller's list object is then stored itself,
     * and later addMessage calls append into it.
     */
    fun loadMessages(newList: MutableList<ChatMessage>?) {
        val diffCallback = MessageDiffCallback(items, newList)
        // Passing true asks DiffUtil to detect moved items, so reordered messages are reported as
        // moves instead of a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        diffResult.dispatchUpdatesTo(this)
        items = newList
    }

    /**
     * Messages are matched by id, so a second delivery of a message already in the list is
     * ignored. Example: with ids 1, 2, 3 present, id 2 changes nothing, while id 4 is appended and
     * reported at position 3 (itemCount 4 minus 1).
     */
    fun addMessage(message: ChatMessage) {
        val fromList = items?.firstOrNull { it.id == message.id }
        // First message ever: a fresh list is created, so position 0 is the only possible
        // insertion point.
        if (items == null) {
            items = ArrayList()
            items!!.add(message)
            notifyItemInserted(0)
        } else if (fromList == null) {
            items!!.add(message)
            notifyItemInserted(itemCount - 1)
        }
    }

    fun setImageClick(imageClick: OnImageClick) {
        this.imageClick = imageClick
    }

    /**
     * A null list on either side counts as size 0, so the indexed lookups below are only asked for
     * positions that exist.
     */
    inner class MessageDiffCallback(
            private val oldList: List<ChatMessage>?,
            private val newList: List<ChatMessage>?
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return if (oldList == null) 0 else oldList.size
        }

        override fun getNewListSize(): Int {
            return if (newList == null) 0 else newList.size
        }

        /**
         * Equality of the whole message is used here as well as below, so a message whose content
         * changed is reported as removed and reinserted, never as the same item with new contents.
         */
        override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
        ): Boolean {
            val oldChatMessage: ChatMessage = oldList!![oldItemPosition]
            val newChatMessage: ChatMessage = newList!![newItemPosition]
            return oldChatMessage == newChatMessage
        }

        override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
        ): Boolean {
            val oldChatMessage: ChatMessage = oldList!![oldItemPosition]
            val newChatMessage: ChatMessage = newList!![newItemPosition]
            return oldChatMessage == newChatMessage
        }
    }

    /*
    Item view holders.
     */
    inner class AlbumInViewHolder(itemView: View) : AbstractViewHolder<ChatMessage>(itemView),
            AppPhotoAdapter.OnItemClick {

        /**
         * Forwards the position and photo reported by the grid's AppPhotoAdapter, so position here
         * indexes the album, not the chat list.
         */
        override fun onItemClick(position: Int, appPhoto: AppPhoto) {
            imageClick?.onImageClick(
                    position,
                    appPhoto
            )
        }

        private val ivMessageInAvatar: ImageView = itemView.findViewById(R.id.iv_item_received_album_avatar)
        private val rvAlbumList: RecyclerView = itemView.findViewById(R.id.rv_item_received_album_list)
        private lateinit var photoAdapter: AppPhotoAdapter
        /**
         * One decoration instance per holder; bind removes it before adding it, so rebinding a
         * recycled row keeps a single copy instead of stacking spacing.
         */
        private val itemDecoration = GridItemDecoration(2, 3, true)
        private val requestManager: RequestManager = Glide.with(itemView)

        override fun bind(element: ChatMessage) {
            requestManager
                    .load(receiverAvatar)
                    .apply(GlideRequestOption.getProfileRequestOptions())
                    .into(ivMessageInAvatar)

            // A new grid adapter is built on each bind, so a recycled row never shows photos from
            // its previous message.
            photoAdapter = AppPhotoAdapter()
            photoAdapter.setOnItemClick(this)
            rvAlbumList.adapter = photoAdapter
            rvAlbumList.layoutManager = GridLayoutManager(itemView.context, 2)
            rvAlbumList.removeItemDecoration(itemDecoration)
            rvAlbumList.addItemDecoration(itemDecoration)
            photoAdapter.load(convertToAppPhoto(element.appPhotos))
        }

        /**
         * Each entry of the message's appPhotos list becomes one AppPhoto using that entry's id as
         * text and its image as the URL; a null list yields an empty grid.
         */
        private fun convertToAppPhoto(messages: List<ChatMessage>?): List<AppPhoto> {
            val photos: MutableList<AppPhoto> = mutableListOf()
            messages?.map {
                photos.add(
                        AppPhoto(
                                id = "${it.id}",
                                photoUrl = it.image
                        )
                )
            }
            return photos
        }
    }

    inner class MessageInViewHolder(itemView: View) : AbstractViewHolder<ChatMessage>(itemView), View.OnClickListener {
        private val tvMessageIn: TextView = itemView.findViewById(R.id.tv_item_received_message)
        private val tvMessageTime: TextView = itemView.findViewById(R.id.tv_item_received_message_time)
        private val ivMessageAvatar: ImageView = itemView.findViewById(R.id.iv_item_received_message_avatar)
        private val ivMessageImage: ImageView = itemView.findViewById(R.id.iv_item_received_message_image)
        private val requestManager: RequestManager = Glide.with(itemView)

        init {
            ivMessageImage.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The position is read at click time, not at bind time, so it follows later
            // insertions. It is -1 while the row is unbound, and the click is then ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // The message is looked up again in the adapter's current list rather than kept from
            // bind, and the reported position is the chat-list position.
            val message = items?.get(bindingAdapterPosition)
            imageClick?.onImageClick(bindingAdapterPosition, AppPhoto(message?.id.toString(), message?.image))
        }

        override fun bind(element: ChatMessage) {
            tvMessageIn.text = element.message
            // A null sentTime sets the text to null, clearing any time left from the row's
            // previous message.
            tvMessageTime.text = element.sentTime?.let { TimeUtil.getTime(it) }

            requestManager
                    .load(receiverAvatar)
                    .apply(GlideRequestOption.getProfileRequestOptions())
                    .into(ivMessageAvatar)

            // Both visibilities are set on every bind because recycled holders keep the state of
            // their last message: an image hides the text, and no image hides the image view.
            ivMessageImage.visibility = if (element.image.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvMessageIn.visibility = if (element.image.isNullOrEmpty()) View.VISIBLE else View.GONE

            if (!element.image.isNullOrEmpty()) {
                // The placeholder shows while the image loads, SIZE_ORIGINAL requests the
                // full-resolution image instead of one sized to the view, and
                // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
                requestManager
                        .load(element.image)
                        .fallback(ColorDrawable(Color.GRAY))
                        .placeholder(ColorDrawable(Color.DKGRAY))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Target.SIZE_ORIGINAL)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(ivMessageImage)
            }
        }
    }

    inner class MessageOutViewHolder(itemView: View) : AbstractViewHolder<ChatMessage>(itemView), View.OnClickListener {

        private val tvMessageOut: TextView = itemView.findViewById(R.id.tv_item_sent_message)
        private val tvMessageOutTime: TextView = itemView.findViewById(R.id.tv_item_sent_message_time)
        private val ivMessageOutAvatar: ImageView = itemView.findViewById(R.id.iv_item_sent_message_avatar)
        private val ivMessageOutImage: ImageView = itemView.findViewById(R.id.iv_item_sent_message_image)
        private val requestManager: RequestManager = Glide.with(itemView)

        init {
            ivMessageOutImage.setOnClickListener(this)
        }

        /**
         * Same position handling as the received row; the reported position is the index in the
         * chat list.
         */
        override fun onClick(v: View) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val message = items?.get(bindingAdapterPosition)
            imageClick?.onImageClick(bindingAdapterPosition, AppPhoto(message?.id.toString(), message?.image))
        }

        /**
         * Mirrors the received text holder, but uses senderAvatar and the sent layout's views.
         */
        override fun bind(element: ChatMessage) {
            tvMessageOut.text = element.message
            tvMessageOutTime.text = element.sentTime?.let { TimeUtil.getTime(it) }

            requestManager
                    .load(senderAvatar)
                    .apply(GlideRequestOption.getProfileRequestOptions())
                    .into(ivMessageOutAvatar)

            ivMessageOutImage.visibility = if (element.image.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvMessageOut.visibility = if (element.image.isNullOrEmpty()) View.VISIBLE else View.GONE

            if (!element.image.isNullOrEmpty()) {
                requestManager
                        .load(element.image)
                        .fallback(ColorDrawable(Color.GRAY))
                        .placeholder(ColorDrawable(Color.DKGRAY))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Target.SIZE_ORIGINAL)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(ivMessageOutImage)
            }
        }
    }

    /**
     * Sent-side counterpart of AlbumInViewHolder: same grid setup per bind, with senderAvatar as
     * the avatar.
     */
    inner class AlbumOutViewHolder(itemView: View) : AbstractViewHolder<ChatMessage>(itemView),
            AppPhotoAdapter.OnItemClick {

        /**
         * Position comes from the album grid, not the chat list.
         */
        override fun onItemClick(position: Int, appPhoto: AppPhoto) {
            imageClick?.onImageClick(
                    position,
                    appPhoto
            )
        }

        private val ivMessageOutAvatar: ImageView = itemView.findViewById(R.id.iv_item_sent_album_avatar)
        private val rvAlbumList: RecyclerView = itemView.findViewById(R.id.rv_item_sent_album_list)
        private lateinit var photoAdapter: AppPhotoAdapter
        private val itemDecoration = GridItemDecoration(2, 3, true)
        private val requestManager: RequestManager = Glide.with(itemView)

        override fun bind(element: ChatMessage) {
            requestManager
                    .load(senderAvatar)
                    .apply(GlideRequestOption.getProfileRequestOptions())
                    .into(ivMessageOutAvatar)

            photoAdapter = AppPhotoAdapter()
            photoAdapter.setOnItemClick(this)
            rvAlbumList.adapter = photoAdapter
            rvAlbumList.layoutManager = GridLayoutManager(itemView.context, 2)
            rvAlbumList.removeItemDecoration(itemDecoration)
            rvAlbumList.addItemDecoration(itemDecoration)
            photoAdapter.load(convertToAppPhoto(element.appPhotos))
        }

        /**
         * Same mapping as in AlbumInViewHolder: one AppPhoto per entry, empty when appPhotos is
         * null.
         */
        private fun convertToAppPhoto(messages: List<ChatMessage>?): List<AppPhoto> {
            val photos: MutableList<AppPhoto> = mutableListOf()
            messages?.map {
                photos.add(
                        AppPhoto(
                                id = "${it.id}",
                                photoUrl = it.image
                        )
                )
            }
            return photos
        }
    }

    /**
     * One callback serves both single-image rows and album cells; position is a chat-list index
     * for the former and a grid index for the latter.
     */
    interface OnImageClick {
        fun onImageClick(position: Int, appPhoto: AppPhoto)
    }

}
