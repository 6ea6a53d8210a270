/*
 * Builds and shows a popup menu for the offer in a tapped row, anchored to the row's menu button,
 * with no authorization check. The offer is read once when the menu opens, and every action works
 * from that snapshot. Delete goes to the adapter listener, statistics starts StatisticsActivity
 * with the offer's fields, and copy link and share go through DeepLinkUtil.
 */
package com.tormevex.dalel.screen.activity

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.R
import com.tormevex.dalel.objects.Offer
import com.tormevex.dalel.screen.main.StatisticsActivity
import com.tormevex.dalel.utils.DeepLinkUtil

class OfferMenuClickListener(private val viewHolder: OfferAdapter.OfferViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // Without a bound position there is no item to read, so no menu is shown.
        if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        val element = viewHolder.adapter.items?.get(viewHolder.bindingAdapterPosition) as Offer

        val menu = PopupMenu(viewHolder.itemView.context, viewHolder.binding.ibItemOfferMenu)
        menu.menuInflater.inflate(R.menu.menu_popup, menu.menu)
        // Delete and statistics are offered only when the current user owns the offer; the
        // shared menu hides statistics, copy link and share, which comments and replies do not have.
        menu.menu.findItem(R.id.action_copy_link).isVisible = true
        menu.menu.findItem(R.id.action_share).isVisible = true
        // Ownership is decided by comparing the holder's userId with the offer's userId. Removing
        // the two items, rather than hiding them, means non-owners never get delete or statistics.
        if (viewHolder.userId != element.userId) {
            menu.menu.removeItem(R.id.action_delete)
            menu.menu.removeItem(R.id.action_statistics)
        } else {
            menu.menu.findItem(R.id.action_statistics).isVisible = true
        }

        menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                // A null item matches no branch and falls to else, so false is returned and the
                // click is left unhandled.
                when (item?.itemId) {
                    R.id.action_delete -> {
                        // Position is read again at click time, since the row may have moved while
                        // the popup was open; the item is the snapshot taken when the menu opened.
                        viewHolder.adapter.offerClickListener?.onDeleteClick(viewHolder.bindingAdapterPosition, element)
                        return true
                    }
                    R.id.action_statistics -> {
                        val context = viewHolder.itemView.context
                        // Five extras describe the offer to StatisticsActivity: id, activityName,
                        // logo, addedOn and description.
                        context.startActivity(Intent(context, StatisticsActivity::class.java).apply {
                            putExtra("com.tormevex.dalel.EXTRA_ID", element.id)
                            putExtra("com.tormevex.dalel.EXTRA_NAME", element.activityName)
                            putExtra("com.tormevex.dalel.EXTRA_AVATAR", element.logo)
                            putExtra("com.tormevex.dalel.EXTRA_DATE", element.addedOn)
                            putExtra("com.tormevex.dalel.EXTRA_DESCRIPTION", element.description)
                        })
                        return true
                    }
                    R.id.action_copy_link -> {
                        // Both link actions receive the snapshot offer, not a fresh read of the
                        // adapter list.
                        DeepLinkUtil.copyOfferLink(viewHolder.itemView.context, element)
                        return true
                    }
                    R.id.action_share -> {
                        DeepLinkUtil.shareOffer(viewHolder.itemView.context, element)
                        return true
                    }
                    else -> return false
                }
            }

        })
        menu.show()
    }
}
