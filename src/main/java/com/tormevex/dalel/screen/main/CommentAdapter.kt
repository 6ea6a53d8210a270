/*
 * Shows offer comments in a RecyclerView, each with the author's avatar, body text, an optional
 * photo, the latest reply and controls that depend on status. The adapter owns one mutable comment
 * list. Callers fill it through setItems, addItems or addItem and patch it through
 * updateCommentStatus and updateComment, and each change is followed by the matching notify call.
 * Holder taps read the comment from that shared list by binding position and pass it to the
 * registered OnCommentClickListener. Photo taps open the full-screen image screen directly, and
 * delete also removes the row itself.
 */
package com.tormevex.dalel.screen.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.ImageFullScreenActivity
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.objects.AppPhoto
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.OfferComment
import com.tormevex.dalel.objects.OfferReply
import com.tormevex.dalel.utils.StringConstants
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.preferences.UserPreferences

class CommentAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    /**
     * Each callback gets the row's binding position together with the comment at that position,
     * read at tap time.
     */
    interface OnCommentClickListener {
        fun onDeleteClick(position: Int, offerComment: OfferComment)
        fun onMessageClick(position: Int, offerComment: OfferComment)
        fun onReplyClick(position: Int, offerComment: OfferComment)
        fun onViewReplies(position: Int, offerComment: OfferComment)
    }

    /**
     * Stays null until setItems or addItem runs. getItemCount reports 0 while it is null, so the
     * non-null assertions in onBindViewHolder and getItemViewType are never reached for an empty
     * adapter.
     */
    private var items: MutableList<OfferComment>? = null
    private var commentClickListener: OnCommentClickListener? = null
    /**
     * Compared with the stored user id on every bind. Setting it does not notify, so only rows
     * bound afterwards reflect a new owner.
     */
    private var offerOwner: String = ""

    /**
     * There is a single row type, and the layout resource id serves as the view type, so
     * onCreateViewHolder can inflate viewType directly.
     */
    private val typeFactory = object : TypeFactory {
        override fun type(baseObject: BaseObject): Int {
            return R.layout.item_comment
        }

        override fun createViewHolder(view: View, type: Int): AbstractViewHolder<*> {
            return CommentViewHolder(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The factory returns a star-projected holder, so it is cast unchecked to the adapter's
        // declared holder type.
        return typeFactory.createViewHolder(view, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        holder.bind(items!![position])
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items!![position])
    }

    /**
     * The caller's list object itself becomes the adapter's list, so later removals made here,
     * such as deletes from the popup menu, change the caller's list too.
     */
    fun setItems(list: MutableList<OfferComment>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Prepends the new page. For example, with 3 existing comments and 2 new ones, the new ones
     * take positions 0 and 1 and the old ones move to 2 to 4. This does nothing while items is
     * null and does not skip duplicate ids.
     */
    fun addItems(list: MutableList<OfferComment>) {
        items?.let {
            it.addAll(0, list)
            notifyItemRangeInserted(0, list.size)
        }
    }

    /**
     * Empties the current list object in place rather than replacing it.
     */
    fun clear(){
        if (items != null) {
            items?.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Appends only when no listed comment shares the id. For example, with 4 comments the new one
     * lands at index 4, which is size - 1 after the add.
     */
    fun addItem(comment: OfferComment) {
        if (items == null) {
            items = mutableListOf()
        }
        val foundComment = items?.firstOrNull{i -> i.id == comment.id}
        if (foundComment == null) {
            items?.add(comment)
            notifyItemInserted(items!!.size - 1)
        }
    }

    fun setCommentClickListener(commentClickListener: OnCommentClickListener) {
        this.commentClickListener = commentClickListener
    }

    // A pending comment takes the given id and status, unless a comment with that id is already listed,
    // in which case the pending one is dropped.
    fun updateCommentStatus(id: String, offerComment: OfferComment, status: Int) {
        // Finds the pending comment by equality, not by id, because it may not carry its final id
        // yet.
        val index = items!!.indexOf(offerComment)
        // If the pending comment is no longer listed, for example because it was already deleted,
        // there is nothing to update.
        if (index == -1) return
        // A comment with the new id may already be listed, for instance if addItem delivered it
        // first. Keeping both would show the comment twice.
        val foundComment = items?.firstOrNull{i -> i.id == id}
        if (foundComment == null) {
            offerComment.id = id
            offerComment.status = status
            items!![index] = offerComment
            notifyItemChanged(index)
        } else {
            items!!.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun updateComment(offerComment: OfferComment) {
        // Matches by id. An update for a comment not in the list is ignored.
        val index = items!!.indexOfFirst { it.id == offerComment.id }
        if (index != -1) {
            items!![index] = offerComment
            notifyItemChanged(index)
        }
    }

    fun setOfferOwner(offerOwner: String) {
        this.offerOwner = offerOwner
    }

    /**
     * Declared inner so the click handlers can read the adapter's items, listener and offerOwner.
     */
    inner class CommentViewHolder constructor(itemView: View) :
        AbstractViewHolder<OfferComment>(itemView) {

        private val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_item_comment_avatar)
        private val tvCommentBody = itemView.findViewById<TextView>(R.id.tv_item_comment_body)
        private val tvUserName = itemView.findViewById<TextView>(R.id.tv_item_comment_name)
        val ivCommentPhoto: ImageView = itemView.findViewById(R.id.iv_item_comment_photo)
        private val tvViewReplies: TextView = itemView.findViewById(R.id.tv_item_comment_view_replies)
        private val btnReply: TextView = itemView.findViewById(R.id.tv_item_comment_reply)
        private val clReplyContainer: ConstraintLayout = itemView.findViewById(R.id.cl_item_comment_reply_container)
        private val ivReplyAvatar: ImageView = itemView.findViewById(R.id.iv_item_comment_reply_avatar)
        private val tvReplyName: TextView = itemView.findViewById(R.id.tv_item_comment_reply_name)
        private val tvReplyBody: TextView = itemView.findViewById(R.id.tv_item_comment_reply_body)
        private val tvDate: TextView = itemView.findViewById(R.id.tv_item_comment_date)
        private val tvSendMessage: TextView = itemView.findViewById(R.id.tv_item_comment_message)
        private val tvPostingLabel: TextView = itemView.findViewById(R.id.tv_item_comment_posting_label)

        val btnCommentMenu  = itemView.findViewById<ImageButton>(R.id.ib_item_comment_menu)
        /**
         * Read once when the holder is created. It is compared with each bound comment's author
         * and with offerOwner.
         */
        private val userId = UserPreferences.getUserId(itemView.context)
        private val requestManager = Glide.with(itemView)

        init {

            tvViewReplies.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION (-1) while the item is being removed, so a
                // tap at that moment is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The comment is looked up at tap time rather than captured in bind, so it matches
                // the row's current position even after insertions above it.
                val comment = items?.get(bindingAdapterPosition)!!
                commentClickListener?.onViewReplies(bindingAdapterPosition, comment)
            }

            clReplyContainer.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val comment = items?.get(bindingAdapterPosition)!!
                commentClickListener?.onViewReplies(bindingAdapterPosition, comment)
            }

            btnReply.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val comment = items?.get(bindingAdapterPosition)!!
                commentClickListener?.onReplyClick(bindingAdapterPosition, comment)
            }

            btnCommentMenu.setOnClickListener {
                createPopUpMenu()
            }

            ivCommentPhoto.setOnClickListener {
                val photoList = ArrayList<AppPhoto>()
                // Opens the full-screen viewer with a one-item list holding this comment's photo.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val comment = items?.get(bindingAdapterPosition)
                photoList.add(AppPhoto(comment?.photo))

                val intent = Intent(itemView.context, ImageFullScreenActivity::class.java)
                intent.putParcelableArrayListExtra(
                    StringConstants.EXTRA_PHOTO_LIST,
                    photoList
                )
                itemView.context.startActivity(intent)
            }

            tvSendMessage.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val comment = items?.get(bindingAdapterPosition)
                comment?.let {
                    commentClickListener?.onMessageClick(bindingAdapterPosition, it)
                }
            }
        }

        override fun bind(element: OfferComment) {
            tvUserName.text = element.userName
            requestManager
                .load(element.avatar)
                .placeholder(R.drawable.ic_avatar_place_holder)
                .error(R.drawable.ic_avatar_place_holder)
                .into(ivAvatar)

            tvCommentBody.text = element.comment


            // Hiding the view for a missing photo also stops a recycled holder from keeping the
            // previous comment's visibility.
            if (element.photo.isNullOrEmpty()) {
                ivCommentPhoto.visibility = View.GONE
            } else {
                ivCommentPhoto.visibility = View.VISIBLE

                requestManager.load(element.photo)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            ivCommentPhoto.visibility = View.GONE
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(ivCommentPhoto)
            }

            // The menu shows for the comment's author while its status is 0, and for the offer
            // owner on any comment. For example, the owner can delete a visitor's comment, and a
            // visitor can only delete their own posted one.
            btnCommentMenu.visibility =
                if ((userId == element.userId && element.status == 0) || userId == offerOwner) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            val replies = element.replies
            // The latest reply is already previewed in the reply container, so "view replies"
            // appears only when there is more than one reply.
            tvViewReplies.visibility = if (replies != null && replies.size > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            clReplyContainer.visibility = if (replies.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Only the offer owner sees "message", and only on other users' comments.
            tvSendMessage.visibility = if (userId == offerOwner && userId != element.userId) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Previews the last reply in the list. With no replies, the old reply texts stay in
            // the views, but the container is hidden above.
            if (replies != null && replies.isNotEmpty()) {
                val reply: OfferReply = replies.last()
                Glide.with(itemView)
                    .load(reply.avatar)
                    .placeholder(R.drawable.ic_avatar_place_holder)
                    .error(R.drawable.ic_avatar_place_holder)
                    .into(ivReplyAvatar)
                tvReplyName.text = reply.userName
                tvReplyBody.text = reply.reply
            }

            checkStatus(element)
        }

        /**
         * Status 0 shows the relative date and the reply button, and any other status hides both.
         * The posting label is hidden for every status.
         */
        private fun checkStatus(element: OfferComment) {
            tvDate.text = TimeUtil.getTimeSpanString(element.addedOn)

            val status = element.status
            tvPostingLabel.visibility = View.GONE
            tvDate.visibility = if (status == 0) {View.VISIBLE} else {View.GONE}
            btnReply.visibility = if (status == 0) {View.VISIBLE} else {View.GONE}
        }

        private fun createPopUpMenu() {
            val popup = PopupMenu(this.itemView.context, btnCommentMenu)
            popup.menuInflater.inflate(R.menu.menu_popup, popup.menu)
            // Returning true consumes the menu click. Unknown items return false so other handlers
            // can process them.
            popup.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.action_delete -> {
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnMenuItemClickListener true
                        // The listener is called before the local removal, so at that moment the
                        // comment is still at the position it was given.
                        commentClickListener?.onDeleteClick(bindingAdapterPosition, items!![bindingAdapterPosition])
                        items!!.removeAt(bindingAdapterPosition)
                        notifyItemRemoved(bindingAdapterPosition)
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }
            popup.show()
        }

    }
}
