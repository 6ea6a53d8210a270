/*
 * Shows announcements in a RecyclerView, adding one extra loading row after them while paging is
 * on. setItems replaces the list, addItems appends to it, and hideFooter turns the extra row off.
 * getItemCount, getItemViewType and onBindViewHolder all treat the position equal to the list size
 * as that row, which has view type -1. The anonymous TypeFactory maps each announcement to its
 * layout resource id, which onCreateViewHolder inflates directly. A click on a row goes through
 * its holder to the listener set with setAnnouncementClickListener.
 */
package com.tormevex.dalel.screen.main

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.FooterViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.objects.Announcement
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences

class AnnouncementAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {
    internal var itemClickListener: OnAnnouncementClickListener? = null
    private var items: MutableList<Announcement>? = null
    /**
     * type returns the layout id itself as the view type, so onCreateViewHolder can inflate
     * viewType with no lookup; -1 marks the footer row instead.
     */
    private val typeFactory: TypeFactory = object : TypeFactory {
        override fun type(baseObject: BaseObject): Int {
            return R.layout.item_announcement
        }

        override fun createViewHolder(
            view: View,
            type: Int
        ): AbstractViewHolder<*> {
            return when (type) {
                -1 -> {
                    FooterViewHolder(view)
                }
                else -> {
                    AnnouncementViewHolder(view)
                }
            }
        }
    }
    /**
     * While true, getItemCount adds one footer row after the items; hideFooter sets it false and
     * nothing here sets it back.
     */
    private var isPaged = true

    interface OnAnnouncementClickListener {
        fun onGetAnnouncementClick(position: Int, announcement: Announcement)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseObject> {
        val view = when (viewType) {
            -1 -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_loading, parent, false)
            }
            else -> {
                LayoutInflater.from(parent.context)
                    .inflate(viewType, parent, false)
            }
        }

        return typeFactory.createViewHolder(view, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        // The footer position has no item to bind, so its loading view is left as inflated.
        if (position == items!!.size) return

        holder.bind(items!![position] as BaseObject)
    }

    override fun getItemCount(): Int {
        // An unset or empty list gives zero rows, so the footer never shows alone; 10 items while
        // paged give 11 rows, with position 10 as the footer.
        if (items == null) return 0
        else if (items!!.size == 0) return 0
        else return if (isPaged) (items!!.size + 1) else items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only reached when getItemCount is above zero, which needs items to be set.
        return if (position == items!!.size) -1 else typeFactory.type(items!![position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: MutableList<Announcement>) {
        this.items = list
        notifyDataSetChanged()
    }

    fun addItems(list: List<Announcement>) {
        // setItems must have been called first. pastSize is the index of the first appended item,
        // so 10 items give 10.
        val pastSize = items!!.size
        items?.addAll(list)
        notifyItemRangeInserted(pastSize, list.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items?.run {
            clear()
            notifyDataSetChanged()
        }
    }

    fun hideFooter() {
        isPaged = false
        // With isPaged already false, itemCount no longer counts the footer, so it equals the old
        // footer position: 10 items drop from 11 rows to 10, and position 10 is removed.
        if (itemCount > 0) notifyItemRemoved(itemCount)
    }

    fun setAnnouncementClickListener(onAnnouncementClickListener: OnAnnouncementClickListener) {
        this.itemClickListener = onAnnouncementClickListener
    }

    inner class AnnouncementViewHolder(itemView: View) :
        AbstractViewHolder<Announcement>(itemView) {
        private val context: Context = itemView.context
        internal val note: TextView = itemView.findViewById(R.id.tv_item_announcement_announce)
        internal val readMore: TextView = itemView.findViewById(R.id.tv_item_announcement_read_more)
        /**
         * True when the stored default language is "ar"; bind then shows notification, otherwise
         * notificationEn. It is read once, when the holder is created.
         */
        private val language = "ar" == SettingSharedPreferences.getDefaultLanguage(context)
        private val clAnnouncement: ConstraintLayout = itemView.findViewById(R.id.cl_item_announcement)

        /**
         * Both the Read more label and the whole row lead to the same handler.
         */
        init {
            readMore.setOnClickListener {
                handleOnAnnouncementItemClick()
            }
            clAnnouncement.setOnClickListener {
                handleOnAnnouncementItemClick()
            }
        }

        /**
         * Bind items and UI with the item view.
         */
        override fun bind(element: Announcement) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_item_announcement_time).text =
                element.sentOn.toString()
            // lineCount is only known after layout, so the check is posted and runs after the text
            // set below has been laid out; Read more shows only when the text needs more lines
            // than maxLines allows.
            note.post {
                if (note.lineCount > note.maxLines) {
                    readMore.visibility = View.VISIBLE
                } else {
                    readMore.visibility = View.GONE
                }
            }
            note.run {
                if (language) {
                    text = element.notification
                } else {
                    text = element.notificationEn
                }
            }
        }

        /**
         * Forwards a click on the announcement to the click listener.
         */
        private fun handleOnAnnouncementItemClick() {
            val position = bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION while the item is being removed or the data is
            // changing, so the click is dropped instead of reading a stale index.
            if (position != RecyclerView.NO_POSITION && items?.get(position) != null) {
                val announcement: Announcement = items!![position]
                itemClickListener?.onGetAnnouncementClick(bindingAdapterPosition, announcement)
            }
        }
    }
}
