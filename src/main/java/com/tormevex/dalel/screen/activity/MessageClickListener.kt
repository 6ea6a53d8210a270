/*
 * Reports a message tap to the adapter listener's onMessageClick with the row's position and
 * offer. requestAuth is called both when the user is not authorized and when the row has no bound
 * position.
 */
package com.tormevex.dalel.screen.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.objects.Offer

class MessageClickListener(private val viewHolder: OfferAdapter.OfferViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        if (viewHolder.isAuthorized() && viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            viewHolder.adapter.offerClickListener?.onMessageClick(viewHolder.bindingAdapterPosition, viewHolder.adapter.items?.get(viewHolder.bindingAdapterPosition) as Offer)
        } else viewHolder.adapter.offerClickListener?.requestAuth()
    }


}
