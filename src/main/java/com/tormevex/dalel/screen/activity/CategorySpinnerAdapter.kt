/*
 * Backs a category spinner. setCategories replaces the list and triggers a redraw, getView shows
 * each category's Arabic or English name based on the saved default language, and getItemPosition
 * maps a category id back to a row index.
 */
package com.tormevex.dalel.screen.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.tormevex.dalel.R
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences

class CategorySpinnerAdapter : BaseAdapter() {

    private var categories = emptyList<Category>()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v = convertView
        if (v == null) {
            val vi = LayoutInflater.from(parent?.context)
            v = vi.inflate(R.layout.item_spinner, parent, false)
        }

        // parent and the stored language must both be non-null here, or the !! throws, and any
        // value other than "ar" shows mainCatEn.
        val lang = SettingSharedPreferences.getDefaultLanguage(parent?.context!!)!!

        v!!.findViewById<TextView>(R.id.tv_item_spinner)?.text =
                if (lang == "ar") categories[position].mainCat
                else categories[position].mainCatEn
        return v
    }

    override fun getItem(position: Int): Any {
        return categories[position]
    }

    override fun getItemId(position: Int): Long {
        // Returns 0 for every row, so rows are told apart by position or getItem, not by id.
        return 0
    }

    override fun getCount(): Int {

        return if (categories.isNullOrEmpty()) 0 else categories.size
    }

    fun setCategories(categories: List<Category>) {
        this.categories = categories
        notifyDataSetChanged()
    }


    // Falls back to the first item when no category matches the id
    fun getItemPosition(id: String): Int {
        // The first match wins. With ids ["3","7"], "7" gives 1 and "9" gives 0, and an empty list
        // also gives 0 even though no row exists.
        var mainPos: Int = -1
        var position = 0
        for (c in categories) {
            if (c.mainCategoryId == id) {
                mainPos = position
                break
            }
            position++
        }
        return if (mainPos >= 0) mainPos else 0
    }
}
