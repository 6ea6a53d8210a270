/*
 * Supplies promo rows to a RecyclerView, choosing one of two data-bound layouts per item.
 * getItemViewType asks the type factory for a layout id, and that id doubles as the view type;
 * onCreateViewHolder inflates that layout and the factory wraps the binding in the matching
 * holder. onBindViewHolder hands the Promo to the holder, which sets it on the binding. The whole
 * list is replaced through setItems, which redraws every row.
 */
package com.tormevex.dalel.screen.discount

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.databinding.ItemBusinessPromoCodeBinding
import com.tormevex.dalel.databinding.ItemUserPromoCodeBinding
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.Promo

class PromoAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    /**
     * Null until setItems is first called; getItemCount reports 0 in that state, so no row is
     * bound before a list arrives.
     */
    private var items: List<Promo>? = null

    private val typeFactory: TypeFactory = object : TypeFactory {

        override fun type(baseObject: BaseObject): Int {
            // A non-zero resourceId is used as the layout; zero falls back to the business layout,
            // so a Promo with resourceId 0 gets item_business_promo_code.
            return if (baseObject.resourceId != 0) {
                baseObject.resourceId
            } else {
                resource
            }
        }

        override fun createViewHolder(
            viewBinding: ViewDataBinding,
            type: Int
        ): AbstractViewHolder<*> {
            // Only item_user_promo_code gets the user holder; any other id gets the business
            // holder, whose cast requires the inflated binding to be ItemBusinessPromoCodeBinding.
            return when (type) {
                R.layout.item_user_promo_code -> UserPromoViewHolder(viewBinding)
                else -> BusinessPromoViewHolder(viewBinding)
            }
        }

        private val resource: Int
            private get() = R.layout.item_business_promo_code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {

        val inflater = LayoutInflater.from(parent.context)
        // viewType is a layout resource id, so it can be inflated directly; attachToRoot is false
        // because RecyclerView attaches rows itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)

        // The factory returns a star-projected holder, so an unchecked cast narrows it to the
        // adapter's holder type.
        return typeFactory.createViewHolder(binding, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun getItemCount(): Int {

        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        holder.bind(items!![position])
    }

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items?.get(position))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Promo>) {
        items = list
        // With no diffing, every row is rebound after each new list.
        notifyDataSetChanged()
    }

    inner class BusinessPromoViewHolder(viewBinding: ViewDataBinding) :
        AbstractViewHolder<BaseObject>(viewBinding.root) {

        private val binding: ItemBusinessPromoCodeBinding =
            viewBinding as ItemBusinessPromoCodeBinding


        override fun bind(baseObject: BaseObject) {
            val promo = baseObject as Promo
            binding.promo = promo
        }
    }

    inner class UserPromoViewHolder(viewBinding: ViewDataBinding) :
        AbstractViewHolder<BaseObject>(viewBinding.root) {

        private val binding: ItemUserPromoCodeBinding = viewBinding as ItemUserPromoCodeBinding


        override fun bind(baseObject: BaseObject) {
            val promo = baseObject as Promo
            binding.promo = promo
        }
    }

}
