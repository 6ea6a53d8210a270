/*
 * The view is rebuilt from layoutId each time onCreateView runs, which re-attaches the adapter,
 * layout manager, scroll and refresh listeners to the new views. onViewCreated then calls
 * getRefreshData, so every new view starts with a fetch of page 0. isLoadingMore and isLastPage
 * gate scroll loads. This class never clears isLoadingMore, so the subclass must do so once a page
 * arrives.
 */
package com.tormevex.dalel.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormevex.dalel.R;

/**
 * Fragment showing one paged list. Its layout (layout_recyclerview unless set) holds
 * constraint_layout, refresh_layout, recycler_view and tv_no_data. The first page is asked for once the view exists; subclasses load a
 * page in fetchData and then set isLoadingMore, isLastPage and the no-data state.
 */
public abstract class BaseListFragment extends BaseFragment {
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected ConstraintLayout constraintLayout;
    protected boolean isLastPage;
    protected boolean isLoadingMore;
    private TextView tvNoData;
    private int layoutId = R.layout.layout_recyclerview;
    /**
     * Null means each new view gets a fresh vertical LinearLayoutManager.
     */
    private RecyclerView.LayoutManager layoutManager;

    protected abstract RecyclerView.Adapter<?> getAdapter();

    /**
     * count is the number of the server's items already shown (no footer, no ad rows); 0 asks for the first page.
     */
    public abstract void fetchData(int count);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        constraintLayout = view.findViewById(R.id.constraint_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // A LayoutManager can belong to only one RecyclerView at a time. Detaching it from the
        // previous view lets a stored one be reused when the view is recreated.
        if (recyclerView != null) recyclerView.setLayoutManager(null);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvNoData = view.findViewById(R.id.tv_no_data);
        recyclerView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(getAdapter());
        recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            void onLoadMore(int itemCount) {
                // This is the same gate as in the activity: with 15 items shown and none loading,
                // the next page is fetchData(15).
                if (isLoadingMore || isLastPage) return;
                isLoadingMore = true;
                fetchData(itemCount);
            }
        });
        refreshLayout.setOnRefreshListener(this::getRefreshData);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, including a return from the back stack, so the list is
        // fetched again each time.
        getRefreshData();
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

    /**
     * Takes effect at once when the list already exists, otherwise when it is built.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (recyclerView != null) recyclerView.setLayoutManager(layoutManager);
    }

    protected void getRefreshData() {
        // Unlike the activity version, this leaves isLoadingMore untouched and has no refresh
        // flag.
        isLastPage = false;
        fetchData(0);
    }

    public void scrollToTop() {
        // Call this only after onCreateView, which is where recyclerView is set.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void showNoData() {
        // The BaseView default shows the generic no_data_found text.
        showNoData(R.string.no_data_found);
    }

    protected void showNoData(int messageResource) {
        // The message stays visible until hideNoData is called.
        tvNoData.setText(messageResource);
        tvNoData.setVisibility(View.VISIBLE);
    }

    protected void hideNoData() {
        tvNoData.setVisibility(View.GONE);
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
