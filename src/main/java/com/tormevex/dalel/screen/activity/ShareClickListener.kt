/*
 * Forwards a share tap to the adapter listener's onShareClick with the row's position and offer
 * when the user is authorized, and otherwise calls requestAuth. Unbound rows are ignored, and the
 * list is asserted non-null before the Offer cast.
 */
package com.tormevex.dalel.screen.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.objects.Offer

class ShareClickListener(private val viewHolder: OfferAdapter.OfferViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        if (viewHolder.isAuthorized()) {
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val offer = viewHolder.adapter.items!![viewHolder.bindingAdapterPosition] as Offer
            viewHolder.adapter.offerClickListener?.onShareClick(viewHolder.bindingAdapterPosition, offer)
        } else viewHolder.adapter.offerClickListener?.requestAuth()

    }
}
