/*
 * Shows a list of UserLike entries as profile rows, each with a name and an avatar loaded by
 * Glide. A single view type, the item_profile layout id, goes from getItemViewType into
 * onCreateViewHolder, which inflates it and wraps it in an AdViewHolder. onBindViewHolder then
 * hands that row's entry to bind. The list stays null until setItems is called, so getItemCount
 * reports zero before then, and the other callbacks that dereference it with !! only run after it
 * is set.
 */
package com.tormevex.dalel.screen.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.UserLike

class UserAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    private var items: MutableList<UserLike>? = null

    /**
     * Every item maps to the same layout, so createViewHolder ignores type and always builds an
     * AdViewHolder.
     */
    private val typeFactory = object : TypeFactory {

        override fun createViewHolder(view: View, type: Int): AbstractViewHolder<*> =
            AdViewHolder(view)

        override fun type(baseObject: BaseObject): Int = R.layout.item_profile
    }

    /**
     * viewType is a layout resource id here, so it is inflated directly; passing false leaves
     * attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseObject> =
        typeFactory.createViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false), viewType
        ) as AbstractViewHolder<BaseObject>

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        holder.bind(items!![position] as BaseObject)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int = typeFactory.type(items!![position])

    /**
     * Keeps the given list object itself, so later addItems and clear calls change that same list.
     */
    fun setItems(list: List<UserLike>) {
        items = list as MutableList<UserLike>
        notifyDataSetChanged()
    }

    fun addItems(list: List<UserLike>) {
        // Holds the old size, so for 5 rows adding 3 inserts rows 5 to 7; throws if setItems was
        // never called.
        val items = this.items!!.size
        this.items?.addAll(list)
        notifyItemRangeInserted(items, list.size)
    }

    /**
     * Does nothing before setItems; after that it empties the list and redraws every row.
     */
    fun clear() {
        if (items != null) {
            items?.clear()
            notifyDataSetChanged()
        }
    }

    inner class AdViewHolder(itemView: View) :
        AbstractViewHolder<UserLike>(itemView), View.OnClickListener {

        private var ivProfileAvatar: ImageView = itemView.findViewById(R.id.iv_item_profile_avatar)
        private var tvProfileName: TextView = itemView.findViewById(R.id.tv_item_profile_name)

        /**
         * The placeholder avatar shows while the photo loads and stays if loading fails.
         */
        override fun bind(element: UserLike) {
            tvProfileName.text = element.userName
            Glide.with(itemView)
                .load(element.profilePhoto)
                .placeholder(R.drawable.ic_avatar_place_holder)
                .error(R.drawable.ic_avatar_place_holder)
                .into(ivProfileAvatar)
        }

        override fun onClick(view: View) {}
    }
}
