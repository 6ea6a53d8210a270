/*
 * Declares the binding type for the category detail layout. It exposes two RecyclerViews, an ad
 * list and a category list, along with a title text view and an ad placeholder text view. Static
 * factories inflate R.layout.fragment_category_detail or bind a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones. FragmentCategoryDetailBindingImpl finds the views and passes them to the
 * constructor.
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

public abstract class FragmentCategoryDetailBinding extends ViewDataBinding {
    /**
     * The fields are final and assigned once in the constructor, so they keep pointing at the same
     * views for the binding's lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFragmentCategoryAdList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFragmentCategoryList;
    /**
     * This text view sits beside the ad list in the layout. The binding itself never changes its
     * visibility, so whatever uses the binding must do that.
     */
    @NonNull
    public final android.widget.TextView tvFragmentCategoryAdPlaceHolder;
    @NonNull
    public final android.widget.TextView tvFragmentCategoryTitle;

    /**
     * The views arrive in this parameter order, which is not the same as their slot order in
     * FragmentCategoryDetailBindingImpl.
     */
    protected FragmentCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFragmentCategoryAdList
        , androidx.recyclerview.widget.RecyclerView rvFragmentCategoryList
        , android.widget.TextView tvFragmentCategoryAdPlaceHolder
        , android.widget.TextView tvFragmentCategoryTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFragmentCategoryAdList = rvFragmentCategoryAdList;
        this.rvFragmentCategoryList = rvFragmentCategoryList;
        this.tvFragmentCategoryAdPlaceHolder = tvFragmentCategoryAdPlaceHolder;
        this.tvFragmentCategoryTitle = tvFragmentCategoryTitle;
    }

    @NonNull
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here, and the call forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true. When root is null, the
        // view gets no parent layout params.
        return ViewDataBinding.<FragmentCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_category_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the returned root view is detached.
        return ViewDataBinding.<FragmentCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_category_detail, null, false, component);
    }
    @NonNull
    public static FragmentCategoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type. The view is expected to come from
        // R.layout.fragment_category_detail.
        return (FragmentCategoryDetailBinding)bind(component, view, R.layout.fragment_category_detail);
    }
}
