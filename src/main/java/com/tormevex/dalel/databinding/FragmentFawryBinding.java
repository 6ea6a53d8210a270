/*
 * Declares handles for the Fawry layout: a MaterialButton, two EditTexts and the included
 * content_list_main section. It also provides static inflate and bind methods for
 * R.layout.fragment_fawry, and FragmentFawryBindingImpl builds the instance. The overloads without
 * a component reuse DataBindingUtil's default one and forward to the deprecated forms that call
 * the ViewDataBinding helpers.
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

public abstract class FragmentFawryBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFragmentFawrySend;
    /**
     * This is a child binding for the included content_list_main layout, not a View; its views are
     * reached through its own fields, and the Impl registers it so it rebinds along with this one.
     */
    @NonNull
    public final com.tormevex.dalel.databinding.ContentListMainBinding contentListMain;
    @NonNull
    public final android.widget.EditText etFragmentFawryAmount;
    @NonNull
    public final android.widget.EditText etFragmentFawryCode;

    protected FragmentFawryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnFragmentFawrySend
        , com.tormevex.dalel.databinding.ContentListMainBinding contentListMain
        , android.widget.EditText etFragmentFawryAmount
        , android.widget.EditText etFragmentFawryCode
    ) {
        // The Impl passes 1 here, reserving one observed slot for contentListMain.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFragmentFawrySend = btnFragmentFawrySend;
        this.contentListMain = contentListMain;
        this.etFragmentFawryAmount = etFragmentFawryAmount;
        this.etFragmentFawryCode = etFragmentFawryCode;
    }

    @NonNull
    public static FragmentFawryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes DataBindingUtil's default component and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFawryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_fawry under root and returns its binding; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<FragmentFawryBinding>inflateInternal(inflater, R.layout.fragment_fawry, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFawryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFawryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no container layout params.
        return ViewDataBinding.<FragmentFawryBinding>inflateInternal(inflater, R.layout.fragment_fawry, null, false, component);
    }
    @NonNull
    public static FragmentFawryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFawryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_fawry hierarchy.
        return (FragmentFawryBinding)bind(component, view, R.layout.fragment_fawry);
    }
}
