/*
 * onCreate binds the list views from the content layout and attaches the subclass's adapter. It
 * wires two entry points to fetchData: scrolling on and swipe refresh. This class never asks for
 * the first page itself, so a subclass must start it. isLoading and isLastPage gate the scroll
 * path, and this class never clears isLoading, so the subclass must do so when a page arrives.
 */
package com.tormevex.dalel.basic.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormevex.dalel.R;

/**
 * Activity showing one paged list. Its layout (activity_list unless set) includes
 * content_list_main, with tv_no_data; layout id and layout manager must be set before super.onCreate.
 * Subclasses load a page in fetchData and then set isLoading, isLastPage and the no-data state.
 */
public abstract class BaseListActivity extends BaseActivity {
    protected RecyclerView recyclerView;
    protected boolean isLastPage;
    protected boolean isLoading;
    /**
     * True while the shown page came from a refresh rather than from scrolling on.
     */
    protected boolean isRefreshed;
    private SwipeRefreshLayout refreshLayout;
    private ProgressBar progressBar;
    private TextView tvNoData;
    private int layoutId = R.layout.activity_list;
    /**
     * Null means a vertical LinearLayoutManager is created in onCreate.
     */
    private RecyclerView.LayoutManager layoutManager;

    protected abstract RecyclerView.Adapter<?> getAdapter();

    /**
     * count is the number of the server's items already shown (no footer, no ad rows); 0 asks for the first page.
     */
    public abstract void fetchData(int count);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        recyclerView = findViewById(R.id.rv_recycler_view);
        refreshLayout = findViewById(R.id.srl_swipe_refresh_layout);
        progressBar = findViewById(R.id.pb_progress_bar);
        tvNoData = findViewById(R.id.tv_no_data);
        // The layout manager is read only here, so calling setLayoutManager after onCreate has no
        // effect, unlike in BaseListFragment.
        recyclerView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(this));
        recyclerView.setAdapter(getAdapter());
        recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            void onLoadMore(int itemCount) {
                // Extra scroll events while a page is loading, or after the last page, are
                // ignored. With 20 items shown and nothing loading, fetchData(20) asks for the
                // next page.
                if (isLoading || isLastPage) return;
                isLoading = true;
                isRefreshed = false;
                fetchData(itemCount);
            }
        });
        refreshLayout.setOnRefreshListener(this::getRefreshData);
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    protected void getRefreshData() {
        // A refresh starts over at 0 and reopens paging. isLoading is left as it is, so a scroll
        // load already running still blocks new ones.
        isRefreshed = true;
        isLastPage = false;
        fetchData(0);
    }

    /**
     * The message stays visible until hideNoData is called.
     */
    protected void showNoData(String message) {
        tvNoData.setText(message);
        tvNoData.setVisibility(View.VISIBLE);
    }

    protected void hideNoData() {
        tvNoData.setVisibility(View.GONE);
    }

    /**
     * These override the no-op defaults with the layout's progress bar and swipe-refresh views.
     */
    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void startRefreshing() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }
}
