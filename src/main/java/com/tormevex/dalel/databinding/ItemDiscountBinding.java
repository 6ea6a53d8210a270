/*
 * Holds the views of the item_discount layout: a MaterialButton, a ConstraintLayout, an ImageView,
 * a TextView, and a nested ItemDiscountAmountBinding for an included layout. Callers get an
 * instance through the static inflate or bind factories. The overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated overloads. Those pass the
 * R.layout.item_discount id to ViewDataBinding, which builds the concrete binding.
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

public abstract class ItemDiscountBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnItemDiscountVisitOurPage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemDiscountGet;
    /**
     * This is a child binding rather than a view. Its own fields reach the included layout's
     * views, and ItemDiscountBindingImpl forwards invalidation, lifecycle owner and rebinds to it.
     */
    @NonNull
    public final com.tormevex.dalel.databinding.ItemDiscountAmountBinding icItemDiscountAmount;
    @NonNull
    public final android.widget.ImageView ivItemDiscountCover;
    @NonNull
    public final android.widget.TextView tvItemDiscountDetail;

    /**
     * The five references arrive already resolved and cast by the subclass.
     * ItemDiscountBindingImpl passes 1 as _localFieldCount; slot 0 is the one its onFieldChange
     * maps to this included binding.
     */
    protected ItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnItemDiscountVisitOurPage
        , androidx.constraintlayout.widget.ConstraintLayout clItemDiscountGet
        , com.tormevex.dalel.databinding.ItemDiscountAmountBinding icItemDiscountAmount
        , android.widget.ImageView ivItemDiscountCover
        , android.widget.TextView tvItemDiscountDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnItemDiscountVisitOurPage = btnItemDiscountVisitOurPage;
        this.clItemDiscountGet = clItemDiscountGet;
        this.icItemDiscountAmount = icItemDiscountAmount;
        this.ivItemDiscountCover = ivItemDiscountCover;
        this.tvItemDiscountDetail = tvItemDiscountDetail;
    }

    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only uses root's
        // layout params.
        return ViewDataBinding.<ItemDiscountBinding>inflateInternal(inflater, R.layout.item_discount, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the result starts detached.
        return ViewDataBinding.<ItemDiscountBinding>inflateInternal(inflater, R.layout.item_discount, null, false, component);
    }
    @NonNull
    public static ItemDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an item_discount layout and casts the base bind result to
        // this type.
        return (ItemDiscountBinding)bind(component, view, R.layout.item_discount);
    }
}
