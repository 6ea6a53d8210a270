/*
 * Feeds a spinner from a replaceable list of Subcategory and finds positions by categoryId. Each
 * row shows the Arabic or English name, chosen by the default language setting.
 */
package com.tormevex.dalel.screen.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.tormevex.dalel.R
import com.tormevex.dalel.objects.Subcategory
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences

/**
 * This  adapter is used to display list of sub category
 *
 */

class SubCategorySpinnerAdapter : BaseAdapter()
{
    private var subCategories : List<Subcategory> = listOf()

    override fun getItem(position: Int): Any = subCategories[position]

    /**
     * Every row reports id 0, so the spinner cannot tell rows apart by id.
     */
    override fun getItemId(position: Int): Long =  0

    override fun getCount(): Int = if (subCategories.isNotEmpty()) subCategories.size else 0

    fun getItemPosition(id: String) : Int
    {
        // When nothing matches, the position falls back to 0, so the first entry is selected;
        // getItemPositionIfExist returns -1 instead.
        var index = subCategories.indexOfFirst { subCategory -> subCategory.categoryId == id }

        if (index < 0)
            index = 0

        return index
    }

    fun getItemPositionIfExist(id: String) : Int = subCategories.indexOfFirst { it.categoryId == id }

    fun setSubCategories(subCategories: List<Subcategory>) {
        this.subCategories = subCategories
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View
    {
        var view = convertView
        if (view == null)
            // A new row view is inflated only when there is no recycled convertView to reuse.
            view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_spinner , parent , false)

        val tv = view?.findViewById<TextView>(R.id.tv_item_spinner)
        val lang = SettingSharedPreferences.getDefaultLanguage(view!!.context)
        // Only the language "ar" shows subcatName; any other setting shows subcatNameEn.
        tv?.text = if (lang == "ar") subCategories[position].subcatName else subCategories[position].subcatNameEn

        return view!!
    }
}
