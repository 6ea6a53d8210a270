/*
 * Shows a list of Cost entries as a single-choice radio list, with premium entries greyed out and
 * disabled unless the adapter was built for a premium user. The owner hands in the list through
 * load, each view holder binds one Cost and sends clicks to selectItem, and
 * previousSelectedPosition is the shared record of the chosen row. getSelectedCost reads that
 * record, so it reflects the last click or the last bound row whose selected flag was already set.
 */
package com.tormevex.dalel.screen.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.Cost
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences

class CostAdapter(
    private val isPremium: Boolean
) : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {
    /**
     * Null until load runs; getItemCount reports zero meanwhile, so no row is bound or typed
     * before a list exists.
     */
    private var items: MutableList<Cost>? = null

    /**
     * Index of the chosen row, or -1 when none is known; set by clicks and also by bind when it
     * meets a Cost already marked selected.
     */
    private var previousSelectedPosition: Int = -1

    private val typeFactory = object : TypeFactory {
        override fun createViewHolder(
            view: View,
            viewType: Int
        ): AbstractViewHolder<*> = CostViewHolder(view)

        // Every row returns this layout id as its view type, and onCreateViewHolder inflates that
        // id directly.
        override fun type(obj: BaseObject): Int = R.layout.item_selectable_cost
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseObject> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return typeFactory.createViewHolder(view, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        holder.bind(items!![position] as BaseObject)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items!![position])
    }

    fun load(costList: MutableList<Cost>) {
        items = costList
        notifyDataSetChanged()
    }

    private fun selectItem(select: Boolean, cost: Cost, position: Int) {
        cost.selected = select
        // Redraws only this row, which re-runs bind so the radio button follows the new flag.
        items!![position] = cost
        notifyItemChanged(position)
    }

    inner class CostViewHolder(itemView: View) : AbstractViewHolder<Cost>(itemView),
        View.OnClickListener {

        private val tvCost: TextView = itemView.findViewById(R.id.tv_item_selectable_cost_label)
        private val rbCost: RadioButton = itemView.findViewById(R.id.rb_item_selectable_cost_radio)
        private val clItemCost: ConstraintLayout =
            itemView.findViewById(R.id.cl_item_selectable_offer)

        /**
         * Read once per holder; Arabic shows name, any other language shows nameEn.
         */
        val lang = SettingSharedPreferences.getDefaultLanguage(itemView.context)

        init {
            rbCost.setOnClickListener(this)
            clItemCost.setOnClickListener(this)
            tvCost.setOnClickListener(this)
        }

        override fun bind(element: Cost) {
            tvCost.text = if ("ar" == lang) element.name else element.nameEn
            rbCost.isChecked = element.selected

            if (element.selected)
                // Lets a Cost that arrives already selected count as the current choice, so the
                // first click on another row clears it.
                previousSelectedPosition = bindingAdapterPosition

            // Premium costs are only selectable for premium users
            if ("1" == element.premium) {
                // Inside this block premium is always "1", so colour and enabled state depend only
                // on isPremium: black and clickable for premium users, grey and disabled
                // otherwise.
                tvCost.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, if ("1" == element.premium && isPremium) R.color.black
                        else R.color.grey
                    )
                )
                tvCost.isEnabled = "1" == element.premium && isPremium
                rbCost.isEnabled = "1" == element.premium && isPremium
                clItemCost.isEnabled = "1" == element.premium && isPremium
            }
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            // Example: with row 2 selected, a click on row 5 selects 5, clears 2 and stores 5; a
            // second click on row 5 does nothing, so tapping the chosen row never unselects it.
            if (previousSelectedPosition != position) {
                selectItem(true, items!![position], position)
                if (previousSelectedPosition != -1) {
                    selectItem(false, items!![previousSelectedPosition], previousSelectedPosition)
                }
                previousSelectedPosition = position
            }
        }
    }

    fun invalidateSelection() {
        // Clears the selected flag on each Cost in the list; a null or empty list is left as it
        // is.
        items?.let {
            if (it.size > 0) {
                for (i in 0 until it.size) {
                    val temp = it[i]
                    temp.selected = false
                    it[i] = temp
                }
            }
        }
    }

    fun getSelectedCost(): Cost? {
        // Null when no row has been clicked or bound as selected.
        return if (previousSelectedPosition != -1)
            items!![previousSelectedPosition]
        else
            null
    }


}
