/*
 * Passes every click on to the view holder's own onClick with the clicked view unchanged.
 */
package com.tormevex.dalel.screen.activity

import android.view.View

class ItemClickDelegate(private val viewHolder: OfferAdapter.OfferViewHolder) : View.OnClickListener {

    override fun onClick(theView: View) {
        viewHolder.onClick(theView)
    }
}
