/*
 * Shows the read-more view only when the description's lineCount exceeds its maxLines, so 5 lines
 * with maxLines 3 shows it and 3 lines hides it (GONE); lineCount reflects the text only after
 * layout.
 */
package com.tormevex.dalel.screen.activity

import android.view.View

class DescriptionLineCheckRunnable(private val viewHolder: OfferAdapter.OfferViewHolder): Runnable {
    override fun run() {
        if (viewHolder.binding.tvItemOfferDescription.lineCount <= viewHolder.binding.tvItemOfferDescription.maxLines) viewHolder.binding.tvItemOfferReadMore.visibility = View.GONE
        else viewHolder.binding.tvItemOfferReadMore.visibility = View.VISIBLE
    }
}
