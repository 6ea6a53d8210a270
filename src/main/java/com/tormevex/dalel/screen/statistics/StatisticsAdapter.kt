/*
 * Shows a list of offer impressions in a RecyclerView, one row per item. getItemViewType returns
 * the row layout id, onCreateViewHolder inflates that id and the private typeFactory turns the
 * binding into an OfferViewHolder. load copies a list in and clear empties it, and each calls
 * notifyDataSetChanged. Each row fills its title, description and total from either the Arabic or
 * the English fields, depending on the saved default language.
 */
package com.tormevex.dalel.screen.statistics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.databinding.ItemStatisticBinding
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.OfferImpression
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences

class StatisticsAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {
    private var items: MutableList<OfferImpression>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {
        // viewType is the layout resource id from getItemViewType, so it is passed straight to the
        // inflater.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return typeFactory.createViewHolder(binding, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        holder.bind(items!![position] as BaseObject)
    }

    /**
     * Returns 0 until load has set a list, so a fresh adapter binds no rows.
     */
    override fun getItemCount() = items?.run { return@run this.size } ?: 0

    /**
     * Every item maps to R.layout.item_statistic, so the adapter has one view type.
     */
    override fun getItemViewType(position: Int) = typeFactory.type(items!![position] as BaseObject)

    private val typeFactory = object : TypeFactory {

        override fun createViewHolder(viewDataBinding: ViewDataBinding, type: Int): AbstractViewHolder<*> {
            return OfferViewHolder(viewDataBinding)
        }

        override fun type(baseObject: BaseObject) = R.layout.item_statistic

    }

    /**
     * Only the first call takes effect; later calls are ignored while items is non-empty, so a
     * call after clear takes effect again.
     */
    fun load(list: MutableList<OfferImpression>) {
        if (this.items.isNullOrEmpty()) {

            // A new ArrayList is built, so later changes to the caller's list do not reach the
            // adapter.
            this.items = ArrayList(list)

            notifyDataSetChanged()
        }
    }

    fun clear() {
        if (this.items != null) {

            // The list is emptied in place rather than set to null, so a later load sees it empty
            // and takes effect.
            this.items?.clear()

            notifyDataSetChanged()
        }
    }

    inner class OfferViewHolder(viewBinding: ViewDataBinding) :
            AbstractViewHolder<OfferImpression>(viewBinding.root) {

        private val binding: ItemStatisticBinding = viewBinding as ItemStatisticBinding

        /**
         * The language is read once, when the holder is created, so holders that already exist
         * keep their language.
         */
        private val lang = SettingSharedPreferences.getDefaultLanguage(itemView.context)

        override fun bind(element: OfferImpression) {

            // Only "ar" selects the Arabic fields; any other value, including null, shows the
            // English ones. The total is the same in both branches.
            if ("ar" == lang) {

                binding.tvItemStatisticTitle.text = element.titleAr
                binding.tvItemStatisticDescription.text = element.descAr
                binding.tvItemStatisticTotalNumber.text = element.total

            } else {

                binding.tvItemStatisticTitle.text = element.titleEn
                binding.tvItemStatisticDescription.text = element.descEn
                binding.tvItemStatisticTotalNumber.text = element.total

            }
        }
        }

}
