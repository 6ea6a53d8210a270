/*
 * Shows subcategories in a RecyclerView, either as plain rows that report taps to a listener or as
 * checkable cards of which up to three can be selected. The adapter owns the item list and the
 * selection list, and both inner view holders read and change them directly. Calling
 * setCheckableItems makes getItemViewType return CHECK_VIEW for every row, which switches all rows
 * to the checkable holder. setCheckedIds searches the loaded items, so it must come after the list
 * is set, and setCheckableItems clears the selection, so it must not come after setCheckedIds.
 * getCheckedIds turns the selection back into a comma-separated string.
 */
package com.tormevex.dalel.screen.main

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.Subcategory
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences

class SubCategoryAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    /**
     * Null until setItems is called. getItemCount treats null as an empty list, so the `!!`
     * lookups in binding and view-type code only run once a list is present.
     */
    private var items: MutableList<Subcategory>? = null
    private var clickListener: OnClickListener? = null
    /**
     * Only setCheckableItems sets this, and nothing here sets it back to false, so later setItems
     * calls still produce checkable rows.
     */
    private var isCheckable: Boolean = false

    /**
     * The checkable holder adds and removes entries here, and getCheckedIds keeps this order, so
     * ids come out in the order they were selected.
     */
    var selectedItems: MutableList<Subcategory> = mutableListOf()

    private val typeFactory: TypeFactory = object : TypeFactory {
        // Returns 0 for every object, so in non-checkable mode every row is a
        // SubCategoryViewHolder.
        override fun type(baseObject: BaseObject): Int = 0

        override fun createViewHolder(view: View, type: Int): AbstractViewHolder<*> {
            return if (type == CHECK_VIEW) {
                CheckableSubCategoryViewHolder(view)
            } else {
                SubCategoryViewHolder(view)
            }
        }

    }

    interface OnClickListener {
        fun onCategoryClick(position: Int, item: Subcategory)
    }

    companion object {
        /**
         * Negative, so it cannot collide with the 0 that typeFactory.type returns.
         */
        private const val CHECK_VIEW = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {
        val inflater = LayoutInflater.from(parent.context)
        // Both holder types inflate this same layout; the checkable holder makes its checkbox
        // visible in bind.
        val itemView = inflater.inflate(R.layout.item_sub_category, parent, false)
        // The cast is needed because the factory returns AbstractViewHolder<*>. Both holders take
        // Subcategory, and only Subcategory items are ever bound here.
        @Suppress("UNCHECKED_CAST")
        return typeFactory.createViewHolder(itemView, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        holder.bind(items!![position])
    }

    override fun getItemViewType(position: Int): Int {
        return if (isCheckable) {
            CHECK_VIEW
        } else {
            typeFactory.type(items!![position])
        }
    }

    fun setItems(list: MutableList<Subcategory>?) {
        this.items = list
        notifyDataSetChanged()
    }

    fun setCheckableItems(list: MutableList<Subcategory>?) {
        // The flag is set in this same call, before RecyclerView lays out again after the notify,
        // so the new view types are already in place.
        setItems(list)
        // Clears the old selection so that entries from a previous list do not count toward the
        // limit of three.
        selectedItems.clear()
        this.isCheckable = true
    }

    /**
     * Example: "12,40" splits into "12" and "40". Each id that matches an item's categoryId marks
     * that item checked, adds it to the selection and redraws its row. Ids with no match are
     * skipped. The limit of three is not applied here, and a repeated id adds the same item again.
     */
    fun setCheckedIds(idString: String) {
        idString.split(",").forEach { ids ->
            items?.find { ids == it.categoryId }?.let {
                it.isChecked = true
                val position = items?.indexOf(it)
                if (position != -1) {
                    selectedItems.add(it)
                    items?.set(position!!, it)
                    notifyItemChanged(position!!)
                }
            }
        }
    }

    fun getCheckedIds(): String {
        // Comma-separated ids, no separator before the first one
        var separator = ""
        // Example: selected ids 12 then 40 build "12" and then "12,40".
        return selectedItems.fold("") { acc, subcategory ->
            val result = acc + separator + subcategory.categoryId
            separator = ","
            result
        }
    }

    fun setClickListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }

    inner class SubCategoryViewHolder(itemView: View) :
        AbstractViewHolder<Subcategory>(itemView),
        View.OnClickListener {

        private val clCategory: ConstraintLayout = itemView.findViewById(R.id.cl_item_sub_category_container)
        private val tvCategoryName: TextView = itemView.findViewById(R.id.tv_item_sub_category_name)
        private val ivCategoryImage: ImageView = itemView.findViewById(R.id.iv_item_sub_category_image)

        /**
         * Read once, when the holder is created. "ar" shows subcatName and any other value shows
         * subcatNameEn.
         */
        private val lang = SettingSharedPreferences.getDefaultLanguage(itemView.context)


        init {
            clCategory.setOnClickListener(this)
        }

        override fun bind(element: Subcategory) {
            tvCategoryName.text = if (lang == "ar") element.subcatName else element.subcatNameEn
            // The placeholder shows while the image loads and also when loading fails.
            Glide.with(itemView).load(element.subIcon)
                .placeholder(R.drawable.ic_sub_placeholder).error(R.drawable.ic_sub_placeholder)
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(ivCategoryImage)

        }

        override fun onClick(v: View) {
            // bindingAdapterPosition is NO_POSITION (-1) during removal animations, so such taps
            // are ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // Reports the item at the current adapter position from the adapter's list, not the
            // element last passed to bind.
            clickListener?.onCategoryClick(bindingAdapterPosition, items!![bindingAdapterPosition])
        }

    }

    inner class CheckableSubCategoryViewHolder(itemView: View) :
        AbstractViewHolder<Subcategory>(itemView),
        View.OnClickListener {

        private val clCategory: ConstraintLayout =
            itemView.findViewById(R.id.cl_item_sub_category_container)
        private val tvCategoryName: TextView = itemView.findViewById(R.id.tv_item_sub_category_name)
        private val ivCategoryImage: ImageView =
            itemView.findViewById(R.id.iv_item_sub_category_image)
        private val cbCheckBox: CheckBox = itemView.findViewById(R.id.cb_item_sub_category_check)
        private val cardView: CardView = itemView.findViewById(R.id.cv_item_subcategory_card)
        private val lang = SettingSharedPreferences.getDefaultLanguage(itemView.context)


        init {
            // Each card takes a third of the screen width
            val displayMetrics = itemView.context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            // Example: a 1080 px wide screen gives 360 px cards. The 2 dp margins on each side are
            // added outside that width.
            val itemWidth = screenWidth / 3

            val marginDp = 2.0f
            // toInt truncates, so at a density of 1.5 the 3.0 px result becomes 3 px.
            val marginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, displayMetrics).toInt()

            val layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.marginStart = marginPx
            layoutParams.marginEnd = marginPx

            cardView.layoutParams = layoutParams
            cbCheckBox.setOnClickListener(this)
            clCategory.setOnClickListener(this)
        }

        /**
         * isChecked is the state being requested. At the limit, a check request only shows a toast
         * and leaves the item unchanged. An uncheck request only acts if the item is in the
         * selection.
         */
        private fun check(isChecked: Boolean, element: Subcategory?) {
            if (isChecked) {
                // At most three subcategories can be selected
                if (selectedItems.size < 3) {
                    element?.isChecked = isChecked
                    element?.let {
                        selectedItems.add(it)
                        // Writes the same object back into its slot. The checkbox is updated
                        // directly instead of calling notifyItemChanged.
                        items?.set(bindingAdapterPosition, it)
                        cbCheckBox.isChecked = isChecked
                    }
                } else {
                    Toast.makeText(itemView.context,
                        itemView.context.getString(R.string.limit_of_selection),
                        Toast.LENGTH_SHORT).show()
                    // A tap on the CheckBox itself has already toggled it before onClick runs, so
                    // it is forced back to unchecked here.
                    cbCheckBox.isChecked = false
                }
            } else {
                if (selectedItems.contains(element)) {
                    element?.let {
                        selectedItems.remove(it)
                        it.isChecked = isChecked
                        items?.set(bindingAdapterPosition, it)
                        cbCheckBox.isChecked = isChecked
                    }
                }
            }

        }

        override fun onClick(v: View?) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item = items?.get(bindingAdapterPosition)
            item?.let {
                // The toggle uses the model's isChecked, not the checkbox state, so taps on the
                // checkbox and on the container behave the same.
                check(!it.isChecked, it)
            }
        }

        override fun bind(element: Subcategory) {
            cbCheckBox.visibility = View.VISIBLE
            // Restores the checkbox state from the model, because a recycled holder may still show
            // the previous item's state.
            cbCheckBox.isChecked = element.isChecked
            tvCategoryName.text = if (lang == "ar") element.subcatName else element.subcatNameEn
            // No disk cache strategy is set here, unlike in the plain holder, so Glide's default
            // caching applies.
            Glide.with(itemView).load(element.subIcon).placeholder(R.drawable.ic_sub_placeholder)
                .error(R.drawable.ic_sub_placeholder)
                .into(ivCategoryImage)
        }
    }

}
