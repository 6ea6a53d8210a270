/*
 * Handles items picked from the offer detail popup menu: copy link and share both hand the
 * activity's current offer to DeepLinkUtil, and do nothing when that offer is null.
 */
package com.tormevex.dalel.screen.main

import android.view.MenuItem
import android.widget.PopupMenu
import com.tormevex.dalel.R
import com.tormevex.dalel.utils.DeepLinkUtil

class MenuItemClickListener(private val activity: OfferDetailActivity) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // True marks the item handled; any other id, or a null item, gives false.
        return when (item?.itemId) {
            R.id.action_menu_copy_link -> {
                activity.offer?.let { DeepLinkUtil.copyOfferLink(activity, it) }
                true
            }

            R.id.action_menu_share -> {
                activity.offer?.let { DeepLinkUtil.shareOffer(activity, it) }
                true
            }

            else -> false
        }
    }
}
