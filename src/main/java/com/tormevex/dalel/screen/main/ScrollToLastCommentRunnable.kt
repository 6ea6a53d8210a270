/*
 * Smoothly scrolls the comment list to its last item, reading the adapter count when it runs
 * rather than when it was posted.
 */
package com.tormevex.dalel.screen.main

class ScrollToLastCommentRunnable(private val listener: CommentLayoutChangeListener) : Runnable {
    override fun run() {
        // An empty adapter gives -1 here, so the scroll is skipped.
        if ((listener.activity.commentAdapter.itemCount - 1) >= 0) {
            listener.activity.binding.rvActivityOfferDetailsCommentList.smoothScrollToPosition(
                listener.activity.commentAdapter.itemCount - 1
            )
        }
    }
}
