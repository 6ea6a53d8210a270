/*
 * Toggles the follow state of the offer in a tapped row for signed-in users, while others get the
 * adapter listener's requestAuth. The state is held as an Int: 0 becomes 1 and the follow button
 * is hidden, while any other value becomes 0 and the button is shown again with the follow text
 * and white background with primary-coloured text. A click on an unbound row does nothing. The
 * changed offer is written back at the same position before onFollowClick reports it.
 */
package com.tormevex.dalel.screen.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.R
import com.tormevex.dalel.objects.Offer

class FollowClickListener(private val viewHolder: OfferAdapter.OfferViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        if (viewHolder.isAuthorized()) {
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val offer = viewHolder.adapter.items!![position] as Offer
            // Only 0 counts as not following, so a value of 1, or any other non-zero value, is
            // reset to 0 here.
            if (offer.following == 0) {
                offer.following = 1
                viewHolder.binding.btnItemOfferFollow.visibility = View.GONE
            } else {
                offer.following = 0
                viewHolder.binding.btnItemOfferFollow.visibility = View.VISIBLE
                viewHolder.binding.btnItemOfferFollow.text = viewHolder.itemView.context.getString(R.string.follow)
                viewHolder.binding.btnItemOfferFollow.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.white))
                viewHolder.binding.btnItemOfferFollow.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.colorPrimary))
            }
            viewHolder.adapter.items?.set(position, offer)
            viewHolder.adapter.offerClickListener?.onFollowClick(position, offer)
        } else viewHolder.adapter.offerClickListener?.requestAuth()
    }
}
