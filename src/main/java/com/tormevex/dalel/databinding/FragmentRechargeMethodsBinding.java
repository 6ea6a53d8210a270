/*
 * Presents the fragment_recharge_methods layout through a single nested binding, contentListMain,
 * which wraps an included content_list_main layout. All inflate and bind overloads route to
 * ViewDataBinding with R.layout.fragment_recharge_methods and cast the result to this type.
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

public abstract class FragmentRechargeMethodsBinding extends ViewDataBinding {
    /**
     * This field is another binding, not a View, so the included layout's own views are reached
     * through it.
     */
    @NonNull
    public final com.tormevex.dalel.databinding.ContentListMainBinding contentListMain;

    /**
     * The subclass passes 1 for _localFieldCount, which gives one observed slot for the included
     * binding.
     */
    protected FragmentRechargeMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tormevex.dalel.databinding.ContentListMainBinding contentListMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentListMain = contentListMain;
    }

    /**
     * Uses the default component. The parent either receives the view or only supplies layout
     * parameters, depending on attachToRoot.
     */
    @NonNull
    public static FragmentRechargeMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRechargeMethodsBinding>inflateInternal(inflater, R.layout.fragment_recharge_methods, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the view comes back detached and without parent layout parameters.
     */
    @NonNull
    public static FragmentRechargeMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRechargeMethodsBinding>inflateInternal(inflater, R.layout.fragment_recharge_methods, null, false, component);
    }
    /**
     * The cast assumes the view was inflated from fragment_recharge_methods.
     */
    @NonNull
    public static FragmentRechargeMethodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeMethodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRechargeMethodsBinding)bind(component, view, R.layout.fragment_recharge_methods);
    }
}
