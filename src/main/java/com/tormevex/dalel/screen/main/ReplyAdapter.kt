/*
 * Shows a list of offer replies in a RecyclerView, each row built from the item_reply layout by
 * one CommentViewHolder. The adapter holds a nullable mutable list of replies. setItems replaces
 * it, addItem appends without duplicating ids, addItems prepends, and updateReplyStatus matches a
 * locally added reply to the id it receives later. Each row's resend, photo and delete actions
 * read the reply at the holder's current adapter position from that same list. Delete removes the
 * row itself after telling the listener, while resend only reports the tap.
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
import com.tormevex.dalel.objects.OfferReply
import com.tormevex.dalel.utils.StringConstants
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.preferences.UserPreferences

class ReplyAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {
    /**
     * The factory ignores the object: every item maps to R.layout.item_reply, and that layout id
     * doubles as the view type that onCreateViewHolder inflates.
     */
    private val typeFactory = object : TypeFactory {
        override fun createViewHolder(view: View, type: Int): AbstractViewHolder<*> {
            return CommentViewHolder(view)
        }

        override fun type(baseObject: BaseObject): Int {
            return R.layout.item_reply
        }
    }

    /**
     * Null until setItems or addItem runs; the list given to setItems is kept by reference, so the
     * caller and the adapter share it.
     */
    private var items: MutableList<OfferReply>? = null
    private var clickListener: OnReplyClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The cast is needed because the factory returns a wildcard holder; CommentViewHolder
        // binds OfferReply, which onBindViewHolder passes as a BaseObject.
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

    fun setItems(list: MutableList<OfferReply>?) {
        this.items = list
        notifyDataSetChanged()
    }

    fun addItem(reply: OfferReply) {
        if (items == null) {
            items = ArrayList()
        }
        // Adding a reply whose id is already listed does nothing, so repeated deliveries of one
        // reply show a single row.
        val r = items?.firstOrNull { it.id == reply.id }
        if (r == null) {
            items?.add(reply)
            // The new row is the last one. For example, with 3 replies already listed, the insert
            // is reported at index 3.
            notifyItemInserted(items?.size!! - 1)
        }
    }

    /**
     * Older replies go to the front: prepending 5 replies to a list of 3 reports rows 0..4 as
     * inserted and shifts the old rows to 5..7.
     */
    fun addItems(list: List<OfferReply>) {
        items?.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    fun clear() {
        if (items != null) {
            items!!.clear()
            notifyDataSetChanged()
        }
    }

    fun updateReplyStatus(id: String, reply: OfferReply) {
        // Finds the local reply by equality, not by id. A reply not in the list is ignored.
        val replyIndex = items!!.indexOf(reply)
        if (replyIndex == -1)
            return
        // A reply with the new id is already listed, so the local copy is dropped instead of updated
        val existing = items?.firstOrNull { it.id == id }
        if (existing == null) {
            // Gives the local reply its new id in place and refreshes its row, which makes
            // checkStatus show its date.
            reply.id = id
            items?.set(replyIndex, reply)
            notifyItemChanged(replyIndex)
        } else {
            items?.removeAt(replyIndex)
            notifyItemRemoved(replyIndex)
        }
    }

    fun getItems(): List<OfferReply>? {
        return items
    }

    fun setOnReplyClickListener(clickListener: OnReplyClickListener) {
        this.clickListener = clickListener
    }

    inner class CommentViewHolder(itemView: View) : AbstractViewHolder<OfferReply>(itemView) {
        /**
         * Read once per holder and compared with each bound reply's userId to decide whether the
         * delete menu appears.
         */
        private val userId = UserPreferences.getUserId(itemView.context)
        private val ivAvatar = itemView.findViewById(R.id.iv_item_reply_avatar) as ImageView
        private val tvCommentBody = itemView.findViewById(R.id.tv_item_reply_body) as TextView
        private val tvUserName = itemView.findViewById(R.id.tv_item_reply_name) as TextView
        private val ivCommentPhoto = itemView.findViewById(R.id.iv_item_reply_photo) as ImageView
        private val tvDate = itemView.findViewById(R.id.tv_item_reply_date) as TextView
        private val btnResend = itemView.findViewById(R.id.tv_item_reply_resend) as TextView
        private val btnReplyMenu = itemView.findViewById(R.id.ib_item_reply_menu) as ImageButton
        private val tvReplyPosting = itemView.findViewById(R.id.tv_item_reply_posting) as TextView

        init {
            btnResend.setOnClickListener {
                // A click that arrives while the holder has no adapter position, such as after its
                // row was removed, is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                clickListener?.onResendClick(bindingAdapterPosition, items!![bindingAdapterPosition])
                // Disabled after one tap, so further taps on this button report nothing more.
                btnResend.isEnabled = false
            }

            ivCommentPhoto.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val list = ArrayList<AppPhoto>()
                // Wraps this reply's single photo in a one-element list, the form the full-screen
                // viewer receives under EXTRA_PHOTO_LIST.
                list.add(AppPhoto(items?.get(bindingAdapterPosition)?.photo))
                val intent = Intent(itemView.context, ImageFullScreenActivity::class.java)
                intent.putParcelableArrayListExtra(StringConstants.EXTRA_PHOTO_LIST, list)
                itemView.context.startActivity(intent)
            }

            btnReplyMenu.setOnClickListener {
                val popup = PopupMenu(itemView.context, btnReplyMenu)
                popup.menuInflater.inflate(R.menu.menu_popup, popup.menu)
                popup.setOnMenuItemClickListener {
                    // Only the delete item is handled; other items return false and are left
                    // unconsumed.
                    if (it != null && it.itemId == R.id.action_delete && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // The listener is called first, while the position and reply are still in
                        // the list. The adapter then removes the row itself.
                        clickListener?.onDeleteClick(bindingAdapterPosition, items!![bindingAdapterPosition])
                        items!!.removeAt(bindingAdapterPosition)
                        notifyItemRemoved(bindingAdapterPosition)
                        true
                    } else
                        false
                }
                popup.show()
            }
        }

        override fun bind(element: OfferReply) {
            tvUserName.text = element.userName
            Glide.with(itemView)
                .load(element.avatar)
                .placeholder(R.drawable.ic_avatar_place_holder)
                .error(R.drawable.ic_avatar_place_holder)
                .into(ivAvatar)
            tvCommentBody.text = element.reply
            // The menu is shown only on replies posted by the current user.
            btnReplyMenu.visibility = if (userId == element.userId) View.VISIBLE else View.GONE
            // Recycled holders may carry a hidden photo view from an earlier bind, so both
            // branches set the visibility explicitly.
            if (element.photo.isNullOrEmpty())
                ivCommentPhoto.visibility = View.GONE
            else {
                ivCommentPhoto.visibility = View.VISIBLE
                Glide.with(itemView)
                    .load(element.photo)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed photo load hides the view. Returning true marks the failure
                            // as handled, so Glide does not apply anything to the target.
                            ivCommentPhoto.visibility = View.GONE
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide place the loaded drawable into
                            // ivCommentPhoto as usual.
                            return false
                        }

                    })
                    .into(ivCommentPhoto)
            }
            checkStatus(element)
        }

        private fun checkStatus(element: OfferReply) {
            tvDate.text = TimeUtil.getTimeSpanString(element.addedOn)
            // An empty id marks a reply that has not yet been given an id through
            // updateReplyStatus. Such rows show no date.
            tvDate.visibility = if (element.id.isNotEmpty()) View.VISIBLE else View.GONE
            if (element.id.isEmpty()) {
            }
            // The posting label is hidden for every reply, whatever its id.
            tvReplyPosting.visibility = View.GONE
        }

    }

    /**
     * Both callbacks receive the adapter position and the reply at the moment of the tap. For
     * delete, the row is removed right after the call returns.
     */
    interface OnReplyClickListener {
        fun onResendClick(position: Int, reply: OfferReply?)

        fun onDeleteClick(position: Int, reply: OfferReply)
    }
}
