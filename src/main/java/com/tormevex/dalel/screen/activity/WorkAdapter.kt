/*
 * Shows a list of Work items in a RecyclerView, using one of three row layouts per item plus an
 * optional loading footer row. The view type is the layout resource id taken from the item
 * (item_my_work when the item reports 0), or -1 for the footer; onCreateViewHolder inflates that
 * layout and the type factory picks the matching holder. The holders are inner classes that read
 * and change the adapter's shared items list in place, then redraw their row and notify the
 * listeners or start an activity. setItems has to run before addItems, since addItems dereferences
 * items with !!.
 */
package com.tormevex.dalel.screen.activity

import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.FooterViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.common.AuthRequestListener
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.Work
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences

class WorkAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    /**
     * When true and the list is not empty, getItemCount reports one extra row at position
     * items.size, which getItemViewType returns as the -1 footer type.
     */
    var isPaged: Boolean = false
    /**
     * Only decides whether an already followed work still shows its (unfollow) button.
     */
    private var isFollwoingActivity: Boolean = false
    /**
     * Null until setItems is called; getItemCount treats null as zero rows.
     */
    private var items: MutableList<Work>? = null
    private var followClickListener: OnFollowClickListener? = null
    private var clickListener: ItemClickListener? = null

    private val typeFactory = object : TypeFactory {
        // An item reporting 0 gets item_my_work; any other value is used both as the view type and
        // as the layout to inflate.
        override fun type(element: BaseObject) = if (element.getResourceId() == 0) R.layout.item_my_work else element.getResourceId()

        // Any type other than the popup layout, the work layout and -1 falls through to
        // MyWorkViewHolder.
        override fun createViewHolder(view: View, type: Int): AbstractViewHolder<*> {
            return when (type) {
                R.layout.item_popup_work -> WorkPopupViewHolder(view)
                R.layout.item_work -> WorkViewHolder(view)
                -1 -> FooterViewHolder(view)
                else -> MyWorkViewHolder(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {
        // The footer type -1 is not a layout id, so item_loading is inflated for it instead.
        val view = if (viewType == -1) LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false) else LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The holders are typed for Work, and bind only ever receives elements of items, which are
        // Work.
        @Suppress("UNCHECKED_CAST")
        return typeFactory.createViewHolder(view, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        // The footer row sits at position items.size and has no element to bind.
        if (position == items!!.size) return
        holder.bind(items!![position])
    }

    override fun getItemCount(): Int {
        if (items == null) return 0
        // With 5 items and isPaged, this returns 6 rows; with 0 items it returns 0 even when
        // paged, so a footer never shows on its own.
        return if (items!!.size == 0) 0 else if (isPaged) items!!.size + 1 else items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        if (position == items!!.size) return -1
        return typeFactory.type(items!![position])
    }

    fun setItems(list: List<Work>) {
        // Copies the list so holders can replace elements in place without changing the caller's
        // list.
        this.items = list.toMutableList()
        notifyDataSetChanged()
    }

    fun addItems(list: List<Work>) {
        // The start index is read before addAll: 10 existing items plus 5 new ones notify
        // positions 10 to 14, which pushes a paged footer from 10 to 15.
        val startPosition = items!!.size
        items?.addAll(list)
        notifyItemRangeInserted(startPosition, list.size)
    }

    fun clear() {
        items?.clear()
        notifyDataSetChanged()
    }

    fun setFollowClickListener(followClickListener: OnFollowClickListener) {
        this.followClickListener = followClickListener
    }

    fun setIsFollowing(isFollowing: Boolean) {
        this.isFollwoingActivity = isFollowing
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.clickListener = itemClickListener
    }

    fun hideFooter() {
        isPaged = false
        // With isPaged now false, itemCount equals items.size, the old footer position: with 8
        // items the footer at 8 is removed. An empty list had no footer row, so nothing is
        // notified.
        if (itemCount > 0) notifyItemRemoved(itemCount)
    }

    /**
     * Receives clicks from WorkPopupViewHolder rows only.
     */
    interface ItemClickListener {
        fun onItemClick(work: Work, position: Int)
    }

    /**
     * Gets follow, unfollow and mute changes from WorkViewHolder, and requestAuth when a click
     * comes from a user who is not logged in.
     */
    interface OnFollowClickListener : AuthRequestListener {
        fun onFollowClick(position: Int, element: Work)
        fun onUnFollowClick(position: Int, element: Work)
        fun onNotifyClick(position: Int, element: Work)
    }

    /**
     * Full work row with a follow button and a mute indicator; every click is ignored in favour of
     * an auth request until the user is logged in.
     */
    inner class WorkViewHolder(v: View) : AbstractViewHolder<Work>(v), View.OnClickListener {

        private val cvWorkCard: CardView = v.findViewById(R.id.cv_item_work_card)
        private val tvWorkName: TextView = v.findViewById(R.id.tv_item_work_name)
        private val ivWorkLogo: ImageView = v.findViewById(R.id.iv_item_work_avatar)
        private val btnWorkFollow: MaterialButton = v.findViewById(R.id.btn_item_work_follow)
        private val ivMuteIndicator: ImageView = v.findViewById(R.id.iv_item_work_mute_indicator)
        private val tvAbout: TextView = v.findViewById(R.id.tv_item_work_about)
        private val tvOffersNumber: TextView = v.findViewById(R.id.tv_item_work_offers_number)
        /**
         * Login state and user id are read from preferences each time they are accessed, so a
         * recycled holder sees a later login.
         */
        private val userId: String get() = UserPreferences.getUserId(itemView.context)
        private val hasLogin: Boolean get() = AppPreferences.hasLogin(itemView.context)

        init {
            cvWorkCard.setOnClickListener(this)
            ivWorkLogo.setOnClickListener(this)
            tvWorkName.setOnClickListener(this)
            btnWorkFollow.setOnClickListener(this)
            ivMuteIndicator.setOnClickListener(this)
        }

        override fun bind(element: Work) {
            tvWorkName.text = element.name
            // Premium 1 shows the check icon at the end; every other value clears it, so a
            // recycled row does not keep the icon.
            tvWorkName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (element.premium == 1) R.drawable.ic_check_circle_24dp else 0, 0)
            Glide.with(itemView).load(element.logo)
                    .placeholder(R.drawable.ic_activity_rectangle)
                    .error(R.drawable.ic_activity_rectangle)
                    .into(ivWorkLogo)
            tvAbout.text = element.about
            // Puts the count and its label on two lines.
            tvOffersNumber.text = "${element.totalOffers}\n${itemView.context.getString(R.string.offer)}"
            checkFollowing(element.following == 1)
        }

        /**
         * Both branches set visibility, text and both colours, so a recycled holder never keeps
         * the other state's styling.
         */
        private fun checkFollowing(isFollow: Boolean) {
            if (isFollow) {
                // A followed work hides its button unless setIsFollowing(true) was called.
                btnWorkFollow.visibility = if (!isFollwoingActivity) View.GONE else View.VISIBLE
                btnWorkFollow.text = itemView.context.getString(R.string.unfollow)
                btnWorkFollow.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                btnWorkFollow.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                btnWorkFollow.visibility = View.VISIBLE
                btnWorkFollow.text = itemView.context.getString(R.string.follow)
                btnWorkFollow.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                btnWorkFollow.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            }
        }

        override fun onClick(view: View) {
            if (isAuthorized()) {
                // A row that is being removed or laid out again has no position, so the click is
                // dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                var work: Work? = null
                if (items != null) work = items!![bindingAdapterPosition]
                // Parsed to an integer so it can be compared with the work's ownerId below.
                val currentUserId = userId.toInt()

                when (view.id) {
                    R.id.btn_item_work_follow -> {
                        // The listener is told with the old state, then the field is flipped
                        // locally and the row redrawn, so the button shows the new state at once.
                        if (work != null && work.following == 1) {
                            followClickListener?.onUnFollowClick(bindingAdapterPosition, work)
                            work.following = 0
                        } else {
                            work?.let { followClickListener?.onFollowClick(bindingAdapterPosition, it) }
                            work!!.following = 1
                        }
                        // Stores the same, now changed, object back at its position.
                        if (items != null) items!![bindingAdapterPosition] = work
                        notifyItemChanged(bindingAdapterPosition)
                    }
                    R.id.cv_item_work_card, R.id.iv_item_work_avatar, R.id.tv_item_work_name -> {
                        // the owner opens the detail screen, everyone else the public page
                        val intent = if (work != null && currentUserId == work.ownerId)
                            Intent(itemView.context, BusinessDetailActivity::class.java)
                        else
                            Intent(itemView.context, PublicBusinessActivity::class.java)
                        // Same extra key that MyWorkViewHolder uses, so both target screens read
                        // the work from one key.
                        intent.putExtra("com.tormevex.dalel.EXTRA_WORK_ACTIVITY", work as Parcelable?)
                        itemView.context.startActivity(intent)
                    }
                    R.id.iv_item_work_mute_indicator -> {
                        // A status of 0 offers un-mute and choosing it sets 1; null or any other
                        // value offers mute and sets 0.
                        val currentStatus = work?.notificationStatus
                        val menu = PopupMenu(itemView.context, tvWorkName, Gravity.START)
                        menu.inflate(R.menu.menu_mute_notification)
                        menu.menu.findItem(R.id.action_mute_notification).title = if (currentStatus != null && currentStatus == 0) itemView.context.getString(R.string.un_mute_notification) else itemView.context.getString(R.string.mute_notification)
                        // currentStatus is captured when the menu opens, so the toggle is based on
                        // the state shown in the title.
                        menu.setOnMenuItemClickListener {
                            work?.notificationStatus = if (currentStatus != null && currentStatus == 0) 1 else 0
                            work?.let { items?.set(bindingAdapterPosition, it) }
                            notifyItemChanged(bindingAdapterPosition)
                            // The listener is called after the local change, so it receives the
                            // already flipped status.
                            work?.let { followClickListener?.onNotifyClick(bindingAdapterPosition, it) }
                            return@setOnMenuItemClickListener true
                        }
                        menu.show()
                    }
                }
            } else {
                followClickListener?.requestAuth()
            }
        }

        /**
         * Requires both the login flag and a non-empty user id.
         */
        private fun isAuthorized() = hasLogin && userId.isNotEmpty()
    }

    /**
     * Compact row showing name, logo and follower count; only the card is clickable and it always
     * opens the detail screen, with no login check.
     */
    inner class MyWorkViewHolder(v: View) : AbstractViewHolder<Work>(v), View.OnClickListener {

        private val tvWorkName: TextView = v.findViewById(R.id.tv_item_my_work_name)
        private val ivWorkLogo: ImageView = v.findViewById(R.id.iv_item_my_work_avatar)
        private val tvWorkFollwers: TextView = v.findViewById(R.id.tv_item_my_work_followers)

        init {
            v.findViewById<CardView>(R.id.cv_item_my_work_card).setOnClickListener(this)
        }

        override fun bind(element: Work) {
            tvWorkName.text = element.name
            tvWorkFollwers.text = "${element.followers}\n${itemView.context.getString(R.string.followers)}"
            Glide.with(itemView).load(element.logo)
                    .placeholder(R.drawable.green_ic_activity)
                    .error(R.drawable.green_ic_activity)
                    .into(ivWorkLogo)
        }

        override fun onClick(view: View) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val intent = Intent(itemView.context, BusinessDetailActivity::class.java)
            // Reads the item from the adapter list at click time rather than keeping the bound
            // element.
            intent.putExtra("com.tormevex.dalel.EXTRA_WORK_ACTIVITY", items?.get(bindingAdapterPosition) as Parcelable?)
            itemView.context.startActivity(intent)
        }

    }

    /**
     * Shows a work's name with its message count, hiding the count when it is 0 or less; a click
     * passes the work and position to the ItemClickListener.
     */
    inner class WorkPopupViewHolder(v: View) : AbstractViewHolder<Work>(v), View.OnClickListener {

        private val tvWorkName: TextView = v.findViewById(R.id.tv_item_popup_name)
        private val tvMessageCount: TextView = v.findViewById(R.id.tv_item_popup_message_count)
        private val clContainer: ConstraintLayout = v.findViewById(R.id.cl_item_popup_container)

        init {
            clContainer.setOnClickListener(this)
        }

        override fun bind(element: Work) {
            tvWorkName.text = element.name
            tvMessageCount.text = element.messageCount.toString()
            // Visibility is set in both cases so a recycled row does not keep a stale badge.
            tvMessageCount.visibility = if (element.messageCount > 0) View.VISIBLE else View.GONE
        }

        override fun onClick(v: View) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val work = items!![bindingAdapterPosition]
            clickListener?.onItemClick(work, bindingAdapterPosition)
        }

    }

}
