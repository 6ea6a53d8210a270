/*
 * Toggles the like on a tapped offer for signed-in users and otherwise asks the adapter listener
 * for authorization; unbound rows are ignored. A like value of 0 means not liked, so the view
 * holder's addLike runs after a SpecialLike analytics event with no parameters is logged. Any
 * other value goes to removeLike.
 */
package com.tormevex.dalel.screen.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormevex.dalel.objects.Offer

class LikeToggleClickListener(private val viewHolder: OfferAdapter.OfferViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        if (viewHolder.isAuthorized()) {
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val offer = viewHolder.adapter.items?.get(viewHolder.bindingAdapterPosition) as Offer
            if (offer.like == 0) {
                //for analytics purpose
                FirebaseAnalytics.getInstance(viewHolder.itemView.context).logEvent("SpecialLike", Bundle.EMPTY)
                viewHolder.addLike(offer)
            }
            else viewHolder.removeLike(offer)
        } else viewHolder.adapter.offerClickListener?.requestAuth()
    }
}
