/*
 * Declares the views of the fragment_main layout as public handles (an EditText, a MaterialButton
 * and two RecyclerViews) along with static methods that inflate or bind R.layout.fragment_main.
 * FragmentMainBindingImpl supplies these views. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to the ones that call ViewDataBinding.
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

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFragmentMainSearch;
    @NonNull
    public final android.widget.EditText etFragmentMainSearchKey;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFragmentMainAdList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFragmentMainCategoryList;

    /**
     * Receives views already cast by FragmentMainBindingImpl; because rvFragmentMainAdList and
     * rvFragmentMainCategoryList share a type, swapping these two arguments would still compile.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnFragmentMainSearch
        , android.widget.EditText etFragmentMainSearchKey
        , androidx.recyclerview.widget.RecyclerView rvFragmentMainAdList
        , androidx.recyclerview.widget.RecyclerView rvFragmentMainCategoryList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFragmentMainSearch = btnFragmentMainSearch;
        this.etFragmentMainSearchKey = etFragmentMainSearchKey;
        this.rvFragmentMainAdList = rvFragmentMainAdList;
        this.rvFragmentMainCategoryList = rvFragmentMainCategoryList;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_main under root, adding it only when attachToRoot is true,
        // and returns the binding.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root and supply its
        // layout params.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a fragment_main hierarchy, because the result is cast
        // directly.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
