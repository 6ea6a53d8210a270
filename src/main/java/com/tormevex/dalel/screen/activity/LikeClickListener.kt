/*
 * Opens LikeActivity for the tapped offer, passing the offer's id under the EXTRA_ID key, and
 * calls the adapter listener's requestAuth instead when the user is not authorized. The intent is
 * created before the position check but is only started once the row is bound.
 */
package com.tormevex.dalel.screen.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.objects.Offer
import com.tormevex.dalel.screen.main.LikeActivity

class LikeClickListener(private val viewHolder: OfferAdapter.OfferViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        if (viewHolder.isAuthorized()) {
            val intent = Intent(viewHolder.itemView.context, LikeActivity::class.java)
            // A click on an unbound row (NO_POSITION) is ignored.
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            intent.putExtra("com.tormevex.dalel.EXTRA_ID", (viewHolder.adapter.items!![viewHolder.bindingAdapterPosition] as Offer).id)
            viewHolder.itemView.context.startActivity(intent)
        } else viewHolder.adapter.offerClickListener?.requestAuth()
    }
}
