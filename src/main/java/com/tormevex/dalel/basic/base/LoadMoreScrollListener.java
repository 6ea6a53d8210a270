/*
 * Turns downward scrolling of a linear list into page requests. onScrolled checks how close the
 * last visible row is to the end. When it is close, it counts the rows holding server items with
 * serverItemCount and passes that count to the subclass's onLoadMore as the offset.
 */
package com.tormevex.dalel.basic.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormevex.dalel.R;

/**
 * Asks for the next page once a scroll down brings the list to within 3 rows of its end.
 */
abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // dy is 0 for the callback after a layout pass and negative for upward scrolls, and both
        // are ignored. So are layout managers other than LinearLayoutManager and its subclasses.
        if (dy <= 0 || !(layoutManager instanceof LinearLayoutManager)) return;
        int itemCount = layoutManager.getItemCount();
        // With 20 rows it fires once position 18 is visible (18 + 3 > 20). It fires again on every
        // further downward scroll while that holds.
        if (itemCount > 0 && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + 3 > itemCount)
            onLoadMore(serverItemCount(recyclerView.getAdapter()));
    }

    /**
     * The rows of the server's items: all but the loading footer and the ad rows (a list shows an
     * item that carries an ad once more as a plain row).
     */
    private static int serverItemCount(RecyclerView.Adapter<?> adapter) {
        int count = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            if (type != FooterViewHolder.FOOTER_VIEW && type != R.layout.item_loading && type != R.layout.item_ad) count++;
        }
        return count;
    }

    /**
     * itemCount is the number of the server's items shown, the offset of the next page.
     */
    abstract void onLoadMore(int itemCount);
}
