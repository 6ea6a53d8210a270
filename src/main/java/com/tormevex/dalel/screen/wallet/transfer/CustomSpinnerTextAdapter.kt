/*
 * Feeds a spinner from a list of strings, writing each into the tv_item_spinner text of an
 * item_spinner row.
 */
package com.tormevex.dalel.screen.wallet.transfer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.tormevex.dalel.R

import java.util.ArrayList

class CustomSpinnerTextAdapter(applicationContext: Context, private val texts: ArrayList<String>) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(applicationContext)

    override fun getCount(): Int {
        return texts.size
    }

    override fun getItem(i: Int): Any {
        return texts[i]
    }

    /**
     * Every row reports id 0, so positions, not ids, tell items apart.
     */
    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row keeps its layout and gets only the new text; a row is inflated only when
        // none is offered.
        val view = convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)
        view.findViewById<TextView>(R.id.tv_item_spinner).text = texts[position]
        return view
    }
}
