/*
 * Opens a popup menu anchored to the activity's menu button on each click. The menu is inflated
 * from the posts menu resource, and its item clicks go to MenuItemClickListener.
 */
package com.tormevex.dalel.screen.main

import android.view.View
import android.widget.PopupMenu
import com.tormevex.dalel.R

class MenuButtonClickListener(private val activity: OfferDetailActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val popupMenu = PopupMenu(
            activity,
            activity.binding.ibActivityOfferDetailMenu
        )
        popupMenu.menuInflater.inflate(R.menu.menu_posts, popupMenu.menu)
        // A new popup and listener are built on every click, so no menu state carries over.
        popupMenu.setOnMenuItemClickListener(MenuItemClickListener(activity))
        popupMenu.show()
    }
}
