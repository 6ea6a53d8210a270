/*
 * Exposes a single TextView from the item_discount_amount layout and offers static factories that
 * either inflate that layout or wrap an existing view tree. The overloads without a component fill
 * in DataBindingUtil's default component. They then delegate to the deprecated overloads, which
 * hand the R.layout.item_discount_amount id to ViewDataBinding.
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

public abstract class ItemDiscountAmountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvItemDiscountPercentage;

    /**
     * Subclasses pass in the TextView they have already looked up. The base constructor receives
     * the component, the root and the count of observed local fields.
     */
    protected ItemDiscountAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvItemDiscountPercentage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemDiscountPercentage = tvItemDiscountPercentage;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated tree is added to root;
     * otherwise root only supplies layout params.
     */
    @NonNull
    public static ItemDiscountAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDiscountAmountBinding>inflateInternal(inflater, R.layout.item_discount_amount, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDiscountAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    @Deprecated
    public static ItemDiscountAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDiscountAmountBinding>inflateInternal(inflater, R.layout.item_discount_amount, null, false, component);
    }
    @NonNull
    public static ItemDiscountAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind for this layout id. The view is expected to be the
     * root of an inflated item_discount_amount layout.
     */
    @NonNull
    @Deprecated
    public static ItemDiscountAmountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDiscountAmountBinding)bind(component, view, R.layout.item_discount_amount);
    }
}
