/*
 * Binds reviews to a RecyclerView and adds one extra loading row at the end while paging is
 * active. Layout resource ids serve as view types: the row at position items.size gets
 * item_loading and a FooterViewHolder, and every other row goes through typeFactory to item_rate
 * and a RateViewHolder. onCreateViewHolder inflates whatever layout the view type names, using
 * data binding. setItems must run before addItems or getItemViewType, because both dereference
 * items with !!.
 */
package com.tormevex.dalel.screen.activity

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.FooterViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.databinding.ItemRateBinding
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.Review
import com.tormevex.dalel.utils.TimeUtil

/**
 * This adapter is used to display reviews data
 *
 */
class ReviewsAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>()
{

    /**
     * Null until setItems; meanwhile getItemCount returns 0, so no bind or type lookups happen.
     */
    private var items : MutableList<Review>? = null
    /**
     * Cleared by hideFooter and never set back here, so a later setItems still shows no footer.
     */
    private var isPaged = true

    override fun getItemViewType(position: Int): Int {
        if (position == items!!.size)
            return R.layout.item_loading
        else
            return typeFactory.type(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject>
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater ,
            viewType , parent , false)
        // The cast is unchecked; RateViewHolder is declared for Review and is bound with Review
        // elements.
        return typeFactory.createViewHolder(binding , viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int)
    {
        // The footer row has no data to bind.
        if (position == items!!.size)
            return
        holder.bind(items!![position] as BaseObject)
    }

    override fun getItemCount(): Int {
        if (items == null)
            return 0

        // An empty list shows no footer either; 3 reviews while paged give 4 rows, and 3 after
        // hideFooter.
        return if (items!!.size == 0)
            0
        else if (isPaged)
            items!!.size + 1
        else
            items!!.size
    }

    inner class RateViewHolder(viewBinding: ViewDataBinding) : AbstractViewHolder<Review>(viewBinding.root)
    {
        private val binding = viewBinding as ItemRateBinding

        /**
         * The Glide requests are tied to the lifetime of the row's view.
         */
        private val requestManager = Glide.with(itemView)
        override fun bind(element: Review) {
            binding.tvItemRateUserName.text = element.name
            binding.tvItemRateDate.text = TimeUtil.getTimeSpanString(element.addedOn)
            binding.tvItemRateReviewBody.text = element.review
            binding.rtItemRateRating.rating = element.rating
            // The avatar placeholder appears while the photo loads and stays if loading fails.
            requestManager.load(element.profilePhoto)
                .error(R.drawable.ic_avatar_place_holder)
                .placeholder(R.drawable.ic_avatar_place_holder)
                .into(binding.ivItemRateAvatar)
        }

    }

    private val typeFactory = object : TypeFactory
    {
        override fun type(baseObject: BaseObject): Int
        {
            var type = 0
            // A non-zero resourceId on the object overrides the default review layout.
            if (baseObject.resourceId != 0)
                type = baseObject.resourceId
            else
                type = R.layout.item_rate

            return  type
        }

        override fun createViewHolder(viewDataBinding: ViewDataBinding, type: Int): AbstractViewHolder<*>
        {
            return when (type)
            {
                R.layout.item_loading -> FooterViewHolder(viewDataBinding)
                else -> RateViewHolder(viewDataBinding)
            }
        }
    }

    fun setItems(list: MutableList<Review>)
    {
        // The list itself is kept, not copied, so clear and addItems later change the caller's
        // list.
        this.items = list
        notifyDataSetChanged()
    }

    fun addItems(list: List<Review>)
    {
        // last is the row the footer sat on, just past the old final review.
        val last = items!!.size
        items?.addAll(list)
        // The new rows go in at the old footer position, which pushes the footer below them.
        notifyItemRangeInserted(last , list.size)
    }

    fun clear()
    {
        // Does nothing while no list has been set.
        if (items != null) {
            items!!.clear()
            notifyDataSetChanged()
        }
    }

    fun hideFooter()
    {
        isPaged = false
        if (itemCount > 0)
            // With isPaged false, itemCount equals items.size, which is the footer's old position:
            // with 10 reviews, row 10 is removed.
            notifyItemRemoved(itemCount)
    }
}
