/*
 * Declares the binding for the item_points_price layout, which has a RadioButton and one bindable
 * Price. The subclass implements setPrice, observes the Price, and sets the radio button's checked
 * state, its points text and a formatted price label. The factories inflate or wrap
 * R.layout.item_points_price.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;
import com.tormevex.dalel.objects.Price;

public abstract class ItemPointsPriceBinding extends ViewDataBinding {
    /**
     * The radio button shows the points text and the selected state that are bound from mPrice.
     */
    @NonNull
    public final android.widget.RadioButton rbItemPointsPrice;

    /**
     * Holds the Price last passed to setPrice, or null before any call.
     */
    @Bindable
    protected Price mPrice;

    protected ItemPointsPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton rbItemPointsPrice
    ) {
        // The local field count comes from the subclass, which passes 1 for the observed Price.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbItemPointsPrice = rbItemPointsPrice;
    }

    /**
     * Implementations register the Price for observation as well as storing it.
     */
    public abstract void setPrice(@Nullable Price price);

    @Nullable
    public Price getPrice() {
        return mPrice;
    }

    @NonNull
    public static ItemPointsPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPointsPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is fixed to item_points_price. A null component is allowed.
        return ViewDataBinding.<ItemPointsPriceBinding>inflateInternal(inflater, R.layout.item_points_price, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPointsPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPointsPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPointsPriceBinding>inflateInternal(inflater, R.layout.item_points_price, null, false, component);
    }
    @NonNull
    public static ItemPointsPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPointsPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of item_points_price.
        return (ItemPointsPriceBinding)bind(component, view, R.layout.item_points_price);
    }
}
