/*
 * Scroll listener owned by a CustomRecyclerView that refreshes its itemWidth and logs the drag and
 * idle states.
 */
package com.tormevex.dalel.widget

import android.util.Log
import androidx.recyclerview.widget.RecyclerView

internal class CustomRecyclerViewOnScrollListener(private val view: CustomRecyclerView) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Recomputed on every state change as one seventh of the measured width, e.g. 1080 px
        // gives about 154.3.
        view.itemWidth = view.measuredWidth.toFloat() / 7

        // The settling state falls through without a log.
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> Log.w(
                "CustomRecyclerView",
                "onScrollStateChanged: called : state dragging"
            )
            RecyclerView.SCROLL_STATE_IDLE -> Log.w(
                "CustomRecyclerView",
                "onScrollStateChanged: called : state idle"
            )
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

    }
}
