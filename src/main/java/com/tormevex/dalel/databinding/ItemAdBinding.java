/*
 * Gives typed access to the item_ad layout's five child views: a CardView, a photo with its
 * loading ProgressBar, and two text fields. Every inflate path passes R.layout.item_ad to
 * ViewDataBinding and casts the result. The overload taking a parent and attachToRoot lets a
 * caller inflate with a parent's layout parameters without attaching the view.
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

public abstract class ItemAdBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvItemAdWork;
    @NonNull
    public final android.widget.ImageView ivItemAdPhoto;
    @NonNull
    public final android.widget.ProgressBar pbItemAdLoading;
    @NonNull
    public final android.widget.TextView tvItemAdDescription;
    @NonNull
    public final android.widget.TextView tvItemAdSponsor;

    /**
     * Parameters follow field name order. tvItemAdDescription and tvItemAdSponsor are both
     * TextViews, so swapping them in the subclass would compile but bind the wrong text.
     */
    protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvItemAdWork
        , android.widget.ImageView ivItemAdPhoto
        , android.widget.ProgressBar pbItemAdLoading
        , android.widget.TextView tvItemAdDescription
        , android.widget.TextView tvItemAdSponsor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemAdWork = cvItemAdWork;
        this.ivItemAdPhoto = ivItemAdPhoto;
        this.pbItemAdLoading = pbItemAdLoading;
        this.tvItemAdDescription = tvItemAdDescription;
        this.tvItemAdSponsor = tvItemAdSponsor;
    }

    /**
     * With a parent and attachToRoot false, the parent supplies layout parameters only and the
     * view is not added to it.
     */
    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, R.layout.item_ad, root, attachToRoot, component);
    }
    /**
     * With no parent, the view gets no parent layout parameters.
     */
    @NonNull
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, R.layout.item_ad, null, false, component);
    }
    /**
     * The cast assumes the view was inflated from item_ad.
     */
    @NonNull
    public static ItemAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAdBinding)bind(component, view, R.layout.item_ad);
    }
}
