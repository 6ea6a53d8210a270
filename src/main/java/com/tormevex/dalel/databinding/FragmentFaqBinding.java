/*
 * Declares typed view handles for the fragment_faq layout and the static entry points that inflate
 * or bind it, while FragmentFaqBindingImpl supplies the constructor arguments from its mapped
 * views. Callers use inflate to create the view hierarchy and bind when a fragment_faq View
 * already exists. The overloads without a component fill in DataBindingUtil's default component
 * before reaching the ViewDataBinding helpers.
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

public abstract class FragmentFaqBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvFragmentFaqAddQuestion;
    @NonNull
    public final android.widget.TextView tvNoData;

    /**
     * FragmentFaqBindingImpl calls this with views already cast from its mapped array, and each
     * argument goes straight to the matching public field.
     */
    protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView tvFragmentFaqAddQuestion
        , android.widget.TextView tvNoData
    ) {
        // _localFieldCount sizes the parent's table of observed fields; the Impl passes 0 because
        // nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvFragmentFaqAddQuestion = tvFragmentFaqAddQuestion;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, then delegates to the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_faq under root, attaching it only when
        // attachToRoot is true, and returns the binding for the new views.
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean no container layout params are applied, so the caller must
        // attach the returned root itself.
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
    }
    @NonNull
    public static FragmentFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a fragment_faq hierarchy, since the result of bind is cast
        // straight to this type.
        return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
    }
}
