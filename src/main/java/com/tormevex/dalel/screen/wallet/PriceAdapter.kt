/*
 * Shows point prices as rows with radio buttons and tracks which price the user has chosen. load
 * stores the list and records the index of the first selected entry in previousSelectedPosition,
 * with -1 meaning none. bind and taps on the radio button also update that index. A tap selects
 * the tapped price, deselects the previous one and refreshes both rows through notifyItemChanged.
 * getSelectedPrice reads the stored index, not the prices' flags.
 */
package com.tormevex.dalel.screen.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.databinding.ItemPointsPriceBinding
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.Price

class PriceAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject?>>() {
    private var items: MutableList<Price>? = null
    /**
     * Holds the index of the selected row in items, or -1 when no row is selected.
     */
    private var previousSelectedPosition = -1
    private val typeFactory: TypeFactory = object : TypeFactory {
        override fun type(item: BaseObject): Int {
            return R.layout.item_points_price
        }

        override fun createViewHolder(
            viewDataBinding: ViewDataBinding,
            type: Int
        ): AbstractViewHolder<*> {
            return PriceViewHolder(viewDataBinding)
        }
    }

    inner class PriceViewHolder(view: ViewDataBinding) :
        AbstractViewHolder<Price>(view.root), View.OnClickListener {
        val binding: ItemPointsPriceBinding

        override fun bind(element: Price) {
            binding.price = element
            // Keeps the index in step with data that arrives already selected; binding an
            // unselected row leaves the index as it is.
            if (element.isSelected()) {
                previousSelectedPosition = bindingAdapterPosition
            }
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            // Tapping the row that is already selected does nothing. For example, with row 2
            // selected, tapping row 0 selects row 0, deselects row 2 and stores 0.
            if (previousSelectedPosition != position) {
                selectItem(true, items!![position], position)
                if (previousSelectedPosition != -1) selectItem(
                    false, items!![previousSelectedPosition], previousSelectedPosition
                )
                previousSelectedPosition = position
            }
        }

        init {
            binding = view as ItemPointsPriceBinding
            // Only the radio button listens for taps, not the rest of the row.
            binding.rbItemPointsPrice.setOnClickListener(this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseObject?> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, viewType, parent, false
        )
        return typeFactory.createViewHolder(viewDataBinding, viewType) as AbstractViewHolder<BaseObject?>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject?>, position: Int) {
        holder.bind(items!![position])
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items!![position])
    }

    fun load(dataList: MutableList<Price>?) {
        items = dataList
        // indexOfFirst gives -1 when no price is selected, and a null list also gives -1.
        previousSelectedPosition = dataList?.indexOfFirst { it.isSelected() } ?: -1
        notifyDataSetChanged()
    }

    private fun selectItem(select: Boolean, price: Price, position: Int) {
        price.setSelected(select)
        items!![position] = price
        // Rebinding the row makes its radio button show the new flag.
        notifyItemChanged(position)
    }

    /**
     * Clears the selected flag on every price in place without notifying the adapter or changing
     * previousSelectedPosition.
     */
    fun invalidateSelection() {
        if (items != null && items!!.size > 0) {
            for (i in 0..<items!!.size) {
                val price: Price = items!![i]!!
                price.setSelected(false)
                items!![i] = price
            }
        }
    }

    fun getSelectedPrice(): Price? {
        // Returns null when the stored index is -1.
        return if (previousSelectedPosition != -1) items!![previousSelectedPosition] else null
    }
}
