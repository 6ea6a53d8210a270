/*
 * On each click, calls cycleTextViewExpansion on the offer's description view and passes it the
 * read-more view from the same row binding.
 */
package com.tormevex.dalel.screen.activity

import android.view.View
import com.tormevex.dalel.utils.cycleTextViewExpansion

class DescriptionExpandClickListener(val viewHolder: OfferAdapter.OfferViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.binding.tvItemOfferDescription.cycleTextViewExpansion(viewHolder.binding.tvItemOfferReadMore)
    }
}
