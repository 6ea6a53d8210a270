/*
 * Opens OfferDetailActivity for the tapped row once the user is signed in, and otherwise calls
 * requestAuth on the adapter listener; unbound rows are ignored. The row's whole item goes under
 * EXTRA_OFFER as a Parcelable, and ReplyActivity.Status.REPLY goes under EXTRA_TYPE as a
 * Serializable. The casts pick which putExtra overload Kotlin uses.
 */
package com.tormevex.dalel.screen.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.screen.main.OfferDetailActivity
import com.tormevex.dalel.screen.main.ReplyActivity
import java.io.Serializable

class OfferDetailClickListener(private val viewHolder: OfferAdapter.OfferViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        if (viewHolder.isAuthorized()) {
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val intent = Intent(view.context, OfferDetailActivity::class.java)
            intent.putExtra("com.tormevex.dalel.EXTRA_OFFER", viewHolder.adapter.items!![viewHolder.bindingAdapterPosition] as Parcelable)
            intent.putExtra("com.tormevex.dalel.EXTRA_TYPE", ReplyActivity.Status.REPLY as Serializable)
            view.context.startActivity(intent)
        } else viewHolder.adapter.offerClickListener?.requestAuth()
    }
}
