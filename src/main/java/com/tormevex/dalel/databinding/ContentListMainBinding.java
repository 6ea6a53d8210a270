/*
 * Types the four id-bearing views of content_list_main: a progress bar, a RecyclerView, a
 * swipe-to-refresh container and a no-data TextView. Callers get an instance from inflate, either
 * attached to a given parent or detached, or from bind on a tree already inflated from that
 * layout. Every path passes R.layout.content_list_main to ViewDataBinding, which returns the
 * binding for that layout.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public abstract class ContentListMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar pbProgressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlSwipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvNoData;

    /**
     * The subclass passes the views in this parameter order, which differs from the slot order in
     * its id table, so each argument must stay paired with its own array index.
     */
    protected ContentListMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbProgressBar
        , androidx.recyclerview.widget.RecyclerView rvRecyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlSwipeRefreshLayout
        , android.widget.TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbProgressBar = pbProgressBar;
        this.rvRecyclerView = rvRecyclerView;
        this.srlSwipeRefreshLayout = srlSwipeRefreshLayout;
        this.tvNoData = tvNoData;
    }

    /**
     * root supplies layout parameters for the new tree, and attachToRoot decides whether the tree
     * is also added to it.
     */
    @NonNull
    public static ContentListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentListMainBinding>inflateInternal(inflater, R.layout.content_list_main, root, attachToRoot, component);
    }
    @NonNull
    public static ContentListMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentListMainBinding>inflateInternal(inflater, R.layout.content_list_main, null, false, component);
    }
    @NonNull
    public static ContentListMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that lets the caller choose the binding component. The result is cast to
     * this type.
     */
    @NonNull
    @Deprecated
    public static ContentListMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentListMainBinding)bind(component, view, R.layout.content_list_main);
    }
}
