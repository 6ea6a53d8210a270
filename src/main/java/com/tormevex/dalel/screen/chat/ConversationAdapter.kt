/*
 * Shows a list of chat conversations in a RecyclerView, one row each with the last message, a
 * relative time, an avatar and a name. Rows are fed either all at once through loadMessages, which
 * diffs old against new by sent time, or one at a time through addMessage, which puts the new row
 * at the top. The adapter's viewType chooses whether rows show the activity's image and name (0)
 * or the user's. Every row resolves to the same layout and holder through the inline type factory.
 * Taps go to the single listener set with setOnConversationClick.
 */
package com.tormevex.dalel.screen.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.chat.Chat
import com.tormevex.dalel.utils.GlideRequestOption
import com.tormevex.dalel.utils.TimeUtil

import java.util.ArrayList

class ConversationAdapter(private val viewType: Int) :
    RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    /**
     * Both branches are only an else, so every item maps to R.layout.item_conversation and every
     * layout id maps to ConversationViewHolder.
     */
    private val typeFactory: TypeFactory = object : TypeFactory {
        override fun type(baseObject: BaseObject): Int {
            return when {
                else -> R.layout.item_conversation
            }
        }

        override fun createViewHolder(view: View, type: Int): AbstractViewHolder<*>? {
            return when (type) {
                else -> ConversationViewHolder(view)
            }

        }
    }

    fun setOnConversationClick(onConversationClick: OnConversationClick) {
        this.conversationClickListener = onConversationClick
    }

    private var conversationClickListener: OnConversationClick? = null

    private var items: MutableList<Chat>? = null

    /**
     * The diff is computed against the current items before they are replaced, so the dispatched
     * updates describe the change from old to new. When items is null the old size counts as 0,
     * and every new row is an insert.
     */
    fun loadMessages(newList: MutableList<Chat>) {
        val result = DiffUtil.calculateDiff(
            ConversationDiffCallback(items, newList),  /*detectmoves*/
            true
        )
        result.dispatchUpdatesTo(this)
        items = newList

    }

    /**
     * Adds the message at position 0 and notifies that position. A message equal to one already in
     * the list, by Chat's equals, is ignored.
     */
    fun addMessage(message: Chat) {
        if (items == null) {
            items = ArrayList()
            items!!.add(0, message)
            notifyItemInserted(0)
        } else if (!items!!.contains(message)) {
            items!!.add(0, message)
            notifyItemInserted(0)

        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseObject> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(viewType, parent, false)
        return typeFactory.createViewHolder(view, viewType) as AbstractViewHolder<BaseObject>
    }

    /**
     * Both this and getItemViewType assume items is set, which holds whenever getItemCount is
     * above 0.
     */
    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) =
        holder.bind(items!![position])

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items!![position])
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    interface OnConversationClick {
        fun onConversationClick(conversation: Chat, position: Int)
    }

    inner class ConversationViewHolder(itemView: View) : AbstractViewHolder<Chat>(itemView) {
        private val clConversationContainer: ConstraintLayout =
            itemView.findViewById(R.id.cl_item_conversation_layout)
        private val tvMessageIn: TextView =
            itemView.findViewById(R.id.tv_item_conversation_last_message)

        private val ivConvAvatar: ImageView =
            itemView.findViewById(R.id.iv_item_conversation_avatar)
        private val tvName: TextView =
            itemView.findViewById(R.id.tv_item_conversation_name)
        private val tvDate: TextView = itemView.findViewById(R.id.tv_item_conversation_date)

        init {


            clConversationContainer.setOnClickListener {
                // The position is rechecked at click time because the row may have been removed,
                // or not yet laid out, since it was bound.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    conversationClickListener?.onConversationClick(
                        items!![bindingAdapterPosition],
                        bindingAdapterPosition
                    )
                }

            }
        }

        override fun bind(element: Chat) {

            // An empty last message means a photo was sent
            if (element.lastMessage.isNullOrEmpty()) {
                tvMessageIn.text = itemView.context.getText(R.string.photo)
            } else {
                tvMessageIn.text = element.lastMessage
            }

            tvDate.text = TimeUtil.getTimeSpanString(element.getSentTime())

            // viewType here is the adapter's constructor argument, not the RecyclerView view type
            // passed to onCreateViewHolder.
            if (viewType == 0) {

                Glide.with(itemView).load(element.activityImage)
                    .apply(GlideRequestOption.getProfileRequestOptions())
                    .into(ivConvAvatar)
                tvName.text = element.activityName


            } else {
                Glide.with(itemView).load(element.userImage)
                    .apply(GlideRequestOption.getProfileRequestOptions())
                    .into(ivConvAvatar)
                tvName.text = element.userName

            }

        }
    }

    inner class ConversationDiffCallback(
        private val oldList: List<Chat>?,
        private val newList: List<Chat>?
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newList?.size ?: 0
        }

        /**
         * Items count as the same conversation when their sent times match, and contents count as
         * unchanged by the same test, so a row whose text changed but whose time did not gets no
         * rebind.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList!![oldItemPosition].getSentTime() == newList!![newItemPosition].getSentTime()
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList!![oldItemPosition].getSentTime() == newList!![newItemPosition].getSentTime()
        }


    }

}
