package com.tormevex.dalel.screen.main

import android.view.View

/**
 * A shrinking bottom edge, typically from the keyboard opening, triggers a delayed scroll to the
 * newest comment.
 */
class CommentLayoutChangeListener(val activity: OfferDetailActivity) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // When the view's bottom moves up, scroll to the last comment shortly after
        if (bottom < oldBottom) {
            activity.binding.rvActivityOfferDetailsCommentList
                .postDelayed(ScrollToLastCommentRunnable(this), 100)
        }
    }
}
