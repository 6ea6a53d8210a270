package com.tormevex.dalel.basic.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once a scroll down brings the list to within 3 rows of its end.
 */
abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (dy <= 0 || !(layoutManager instanceof LinearLayoutManager)) return;
        int itemCount = layoutManager.getItemCount();
        if (itemCount > 0 && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + 3 > itemCount)
            onLoadMore(itemCount);
    }

    /**
     * itemCount is the number of rows shown, the offset of the next page.
     */
    abstract void onLoadMore(int itemCount);
}
