/*
 * Feeds a spinner one row per drawable resource id in logo, each row showing just that icon.
 * getView reuses convertView when one is given and otherwise inflates custom_spinner_item, then
 * sets the icon for that position. getItem returns null and getItemId returns 0 for every
 * position, so callers must map a selection back through its index into logo.
 */
package com.tormevex.dalel.screen.wallet.transfer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.tormevex.dalel.R

import java.util.ArrayList

public class CustomSpinnerAdapter(applicationContext: Context, logo: ArrayList<Int>) : BaseAdapter() {
    var context: Context
    var logo: ArrayList<Int>
    var inflter: LayoutInflater

    init {
        this.context = applicationContext
        this.logo = logo
        inflter = LayoutInflater.from(applicationContext)
    }

    override fun getCount(): Int {
        return logo.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.custom_spinner_item, parent, false)
        }
        // The row layout must contain an ImageView with id imageView, or this cast fails.
        val icon = view!!.findViewById<View>(R.id.imageView) as ImageView
        icon.setImageResource(logo[position])
        return view
    }
}
