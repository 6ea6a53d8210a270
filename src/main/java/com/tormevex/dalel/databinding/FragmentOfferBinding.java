/*
 * Declares eleven view handles for the fragment_offer layout: a MaterialButton, an EditText, two
 * ImageViews, a RecyclerView, a SwipeRefreshLayout, a FloatingActionButton, a LinearLayout, two
 * TextViews and the root ConstraintLayout. It also provides static inflate and bind methods for
 * R.layout.fragment_offer. FragmentOfferBindingImpl passes the views in, and the overloads without
 * a component argument add DataBindingUtil's default one before calling the ViewDataBinding
 * helpers.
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

public abstract class FragmentOfferBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFragmentOfferSearch;
    /**
     * This is the root view of the layout, taken from slot 0 of the mapped array rather than from
     * the id table.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.EditText etFragmentOfferSearch;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabOfferFragmentAddOffer;
    @NonNull
    public final android.widget.ImageView ivFragmentOfferCancelSearch;
    @NonNull
    public final android.widget.ImageView ivFragmentOfferSort;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout trOfferFragmentTransitions;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvOfferFragmentAnimatedText;

    /**
     * Arguments follow field names in alphabetical order, not layout order;
     * FragmentOfferBindingImpl picks each from its own slot, and swapping the two ImageViews or
     * the two TextViews would compile but bind the wrong views.
     */
    protected FragmentOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnFragmentOfferSearch
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.EditText etFragmentOfferSearch
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabOfferFragmentAddOffer
        , android.widget.ImageView ivFragmentOfferCancelSearch
        , android.widget.ImageView ivFragmentOfferSort
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.LinearLayout trOfferFragmentTransitions
        , android.widget.TextView tvNoData
        , android.widget.TextView tvOfferFragmentAnimatedText
    ) {
        // The Impl passes 0 here, because no field of this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFragmentOfferSearch = btnFragmentOfferSearch;
        this.constraintLayout = constraintLayout;
        this.etFragmentOfferSearch = etFragmentOfferSearch;
        this.fabOfferFragmentAddOffer = fabOfferFragmentAddOffer;
        this.ivFragmentOfferCancelSearch = ivFragmentOfferCancelSearch;
        this.ivFragmentOfferSort = ivFragmentOfferSort;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.trOfferFragmentTransitions = trOfferFragmentTransitions;
        this.tvNoData = tvNoData;
        this.tvOfferFragmentAnimatedText = tvOfferFragmentAnimatedText;
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_offer under root, attaching only when attachToRoot is true,
        // and returns the binding for the new views.
        return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, null, false, component);
    }
    @NonNull
    public static FragmentOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_offer hierarchy.
        return (FragmentOfferBinding)bind(component, view, R.layout.fragment_offer);
    }
}
