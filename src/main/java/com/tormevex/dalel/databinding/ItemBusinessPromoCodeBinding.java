/*
 * Declares the typed views and the promo variable of the promo code item layout, along with the
 * static entry points that create a binding for it. Each inflate overload passes either the
 * default component or an explicit one to inflateInternal with R.layout.item_business_promo_code,
 * and bind wraps a view already inflated from that layout. The concrete subclass supplies setPromo
 * and the logic that copies the Promo into the three text views.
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
import com.tormevex.dalel.objects.Promo;

public abstract class ItemBusinessPromoCodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemPromoCodeCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemPromoCodeDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemPromoCodeDiscount;
    /**
     * Backing value for getPromo. It is written only through setPromo in the subclass, which also
     * schedules the rebind that copies its fields into the views.
     */
    @Bindable
    protected Promo mPromo;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     * The views arrive already cast from the subclass's slot array.
     */
    protected ItemBusinessPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvItemPromoCodeCode, androidx.appcompat.widget.AppCompatTextView tvItemPromoCodeDate
        , androidx.appcompat.widget.AppCompatTextView tvItemPromoCodeDiscount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemPromoCodeCode = tvItemPromoCodeCode;
        this.tvItemPromoCodeDate = tvItemPromoCodeDate;
        this.tvItemPromoCodeDiscount = tvItemPromoCodeDiscount;
    }

    public abstract void setPromo(@Nullable Promo promo);

    @Nullable
    public Promo getPromo() {
        return mPromo;
    }

    @NonNull
    public static ItemBusinessPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component argument, the default set through DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBusinessPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBusinessPromoCodeBinding>inflateInternal(inflater, R.layout.item_business_promo_code, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBusinessPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBusinessPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates the layout detached, so the caller must add
        // the returned root view to a parent.
        return ViewDataBinding.<ItemBusinessPromoCodeBinding>inflateInternal(inflater, R.layout.item_business_promo_code, null, false, component);
    }
    @NonNull
    public static ItemBusinessPromoCodeBinding bind(@NonNull View view) {
        // For a view that is already the root of an item_business_promo_code layout; the default
        // component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBusinessPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_business_promo_code.
        return (ItemBusinessPromoCodeBinding)bind(component, view, R.layout.item_business_promo_code);
    }
}
