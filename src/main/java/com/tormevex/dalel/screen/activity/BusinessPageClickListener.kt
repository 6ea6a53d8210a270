/*
 * Hands each click on to the view holder's openBusinnessPage, passing the clicked view unchanged.
 */
package com.tormevex.dalel.screen.activity

import android.view.View

class BusinessPageClickListener(private val viewHolder: OfferAdapter.OfferViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        viewHolder.openBusinnessPage(view)
    }
}
