/*
 * Binds notifications to list rows, followed by an optional loading footer row. The item list
 * starts as null, is replaced by setItems, grown in place by addItems and emptied in place by
 * clear. Because the last two cast it to MutableList, the list passed to setItems must be mutable.
 * isPaged decides whether the footer row is counted, and hideFooter switches it off for good. The
 * view type is a layout id, or -1 for the footer, and the same value picks both the inflated
 * layout and the holder class. Tapping a row opens a screen chosen by the notification's type
 * string.
 */
package com.tormevex.dalel.screen.notify

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.FooterViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.Notification
import com.tormevex.dalel.screen.activity.BusinessDetailActivity
import com.tormevex.dalel.screen.activity.PublicBusinessActivity
import com.tormevex.dalel.screen.main.OfferDetailActivity
import com.tormevex.dalel.screen.main.faq.FAQDetailActivity
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences

class NotificationAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    /**
     * Stays null until setItems is called; getItemCount treats null as zero rows.
     */
    private var items: List<Notification>? = null
    /**
     * While true, one footer row is counted after the items.
     */
    private var isPaged = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {
        // Any view type other than -1 is itself a layout resource id, as returned by
        // typeFactory.type.
        val view = if (viewType == -1) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        }
        @Suppress("Unchecked_Cast")
        return typeFactory.createViewHolder(view, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        // The footer position has no backing item, so there is nothing to bind.
        if (position == items!!.size) return
        holder.bind(items!![position])
    }

    override fun getItemCount(): Int {
        return items?.run {
            // For example, 20 items while paged give 21 rows and 20 items after hideFooter give
            // 20. An empty list gives 0 rows, with no footer even while paged.
            if (size == 0) 0 else if (isPaged) size + 1 else size
        } ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // -1 marks the loading footer placed after the last item
        if (position == items!!.size) return -1
        return typeFactory.type(items!![position])
    }

    /**
     * Every notification maps to the item_notification layout. createViewHolder returns a
     * FooterViewHolder only for -1.
     */
    private val typeFactory = object : TypeFactory {
        override fun type(baseObject: BaseObject): Int {
            return R.layout.item_notification
        }

        override fun createViewHolder(view: View, type: Int): AbstractViewHolder<*> {
            return if (type == -1) {
                FooterViewHolder(view)
            } else {
                NotificationViewHolder(view)
            }
        }
    }


    /**
     * Replaces the whole list and redraws everything; this is the refresh path used for offset 0.
     */
    fun setItems(list: List<Notification>) {
        this.items = list
        notifyDataSetChanged()
    }

    fun addItems(list: List<Notification>) {
        // This is the index just past the last existing row. With 20 items, the inserted range
        // starts at 20.
        val indStart = items!!.size
        // Appends into the existing list object, so items must already be set and mutable.
        this.items?.run { (this as MutableList).addAll(list) }
        notifyItemRangeInserted(indStart, list.size)
    }

    fun clear() {
        // Empties the same list object in place; does nothing if no list was ever set.
        items?.apply {
            (this as MutableList).clear()
            notifyDataSetChanged()
        }
    }

    fun hideFooter() {
        // isPaged is cleared first so itemCount drops to items.size, which is exactly the old
        // footer index. With 12 items, the footer was at index 12 and notifyItemRemoved(12)
        // removes it.
        isPaged = false
        if (itemCount > 0) notifyItemRemoved(itemCount)
    }

    inner class NotificationViewHolder(itemView: View) : AbstractViewHolder<Notification>(itemView),
        View.OnClickListener {

        private val clContainer: ConstraintLayout = itemView.findViewById(R.id.cl_item_notification)
        private val ivNotificationAvatar: ImageView = itemView.findViewById(R.id.iv_item_notification_avatar)
        private val tvNotificationBody: TextView = itemView.findViewById(R.id.tv_item_notification_name)
        private val tvNotificationDescription: TextView = itemView.findViewById(R.id.tv_item_notification_description)
        private val tvNotificationAction: TextView = itemView.findViewById(R.id.tv_item_notification_action)
        private val tvNotificationDate: TextView = itemView.findViewById(R.id.tv_item_notification_date)
        /**
         * Read once when the holder is created, so existing holders keep the language they started
         * with. Only "ar" selects the Arabic fields; any other value uses the English ones.
         */
        var lang =  SettingSharedPreferences.getDefaultLanguage(itemView.context)

        init {
            clContainer.setOnClickListener(this)
        }

        /**
         * The sender name is the title, the body is language-dependent, the date is shown as a
         * relative span and the avatar falls back to a placeholder while loading or on error.
         */
        override fun bind(element: Notification) {
            tvNotificationAction.text = if (lang=="ar") element.action else element.actionEn
            val body = if (lang=="ar") element.body else element.bodyEn

            tvNotificationBody.text = element.senderName
            tvNotificationDescription.text = body
            tvNotificationDate.text = TimeUtil.getTimeSpanString(element.addedOn)

            Glide.with(itemView)
                .load(element.senderLogo)
                .placeholder(R.drawable.ic_avatar_place_holder)
                .error(R.drawable.ic_avatar_place_holder)
                .into(ivNotificationAvatar)
        }

        override fun onClick(view: View) {
            // A holder that is detached or waiting for layout has no position, so the tap is
            // ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val notification = items!![bindingAdapterPosition]
            val context = itemView.context
            // Types are compared case-insensitively, and a null type throws here. "Offer" and
            // "comment" open offer details by offerId, with "comment" adding two true flags.
            // "Following" opens business details by activityId, and "question" opens FAQ details
            // using offerId.
            if (notification.notificationType!!.equals("Offer",true)) {
                context.apply {
                    startActivity(Intent(this, OfferDetailActivity::class.java).apply {
                        putExtra("com.tormevex.dalel.EXTRA_ID", notification.offerId)
                    })
                }
            }else if (notification.notificationType!!.equals("Following",true)){
                context.apply {
                    startActivity(Intent(this, BusinessDetailActivity::class.java).apply {
                        putExtra("com.tormevex.dalel.EXTRA_ID", notification.activityId)
                    })
                }
            }else if (notification.notificationType!!.equals("comment",true)){
                context.apply {
                    startActivity(Intent(this, OfferDetailActivity::class.java).apply {
                        putExtra("com.tormevex.dalel.EXTRA_ID", notification.offerId)
                        putExtra("com.tormevex.dalel.EXTRA_TYPE",true)
                        putExtra("OFFER",true)
                    })
                }
            }
            else if (notification.notificationType!!.equals("question",true)){
                context.apply {
                    startActivity(Intent(this, FAQDetailActivity::class.java).apply {
                        putExtra("com.tormevex.dalel.EXTRA_ID", notification.offerId)
                        putExtra("com.tormevex.dalel.EXTRA_TYPE",true)
                    })
                }
            }

            else{
                Log.e("TagOwnerID", notification.senderId.toString())


                // Any other type opens the business of activityId: the public view when someone
                // else sent it, and the owner's detail view when the sender is the current user.
                if (notification.senderId != UserPreferences.getUserId(context)){
                    context.apply {
                        startActivity(Intent(this, PublicBusinessActivity::class.java).apply {
                            putExtra("com.tormevex.dalel.EXTRA_ID", notification.activityId)
                        })
                    }
                }else{

                    context.apply {
                        startActivity(Intent(this, BusinessDetailActivity::class.java).apply {
                            putExtra("com.tormevex.dalel.EXTRA_ID", notification.activityId)
                        })
                    }
                }
            }

        }
    }
}
