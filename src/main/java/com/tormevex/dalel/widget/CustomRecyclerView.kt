/*
 * A RecyclerView that smooth-scrolls a chosen position to the middle of the list and keeps an
 * internal scroll listener attached beside any listener callers add. That internal listener writes
 * itemWidth from the view's measured width whenever the scroll state changes.
 */
package com.tormevex.dalel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView : RecyclerView, View.OnClickListener {
    //vars
    private var offset = 0
    private var lastPosition = 0

    private val onScrollListener = CustomRecyclerViewOnScrollListener(this)

    /**
     * Written by the internal scroll listener, hence internal visibility; it stays 0 until the
     * first scroll state change.
     */
    internal var itemWidth = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Adds the passed listener together with the internal onScrollListener.
     */
    override fun addOnScrollListener(listener: OnScrollListener) {
        super.addOnScrollListener(listener)
        // The internal listener is what keeps itemWidth updated; once it is removed the field
        // keeps its last value.
        super.addOnScrollListener(onScrollListener)
    }

    /**
     * Likewise removes the passed listener together with the internal one.
     */
    override fun removeOnScrollListener(listener: OnScrollListener) {
        super.removeOnScrollListener(listener)
        super.removeOnScrollListener(onScrollListener)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
    }

    override fun onClick(v: View) {

    }

    private class CenterSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Moves the view's centre onto the box centre and ignores snapPreference: with box
            // 0..1000 and view 100..300 it returns 500 - 200 = 300.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    override fun smoothScrollToPosition(position: Int) {
        val smoothScroller =
            CenterSmoothScroller(
                context
            )
        smoothScroller.targetPosition = position

        // Posting defers the start until after pending layout; a layout manager must be set by
        // then, since the !! throws otherwise.
        post { layoutManager!!.startSmoothScroll(smoothScroller) }
    }

    companion object {
        private const val TAG = "CustomRecyclerView"

        private const val defaultWidth = 7
    }
}
