/*
 * Public face of the item_user_promo_code layout, which names no views and exposes one variable, a
 * Promo. The concrete subclass implements setPromo. getPromo returns whatever was last stored, so
 * a caller binds a row by calling setPromo and letting the pending rebind fill the views. The
 * static inflate and bind overloads go through ViewDataBinding to reach that subclass.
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

public abstract class ItemUserPromoCodeBinding extends ViewDataBinding {

    @Bindable
    protected Promo mPromo;

    /**
     * No views are passed in, because the layout gives none of them an id.
     */
    protected ItemUserPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value, watches it for changes and schedules the views to refresh.
     */
    public abstract void setPromo(@Nullable Promo promo);

    @Nullable
    public Promo getPromo() {
        return mPromo;
    }

    @NonNull
    public static ItemUserPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserPromoCodeBinding>inflateInternal(inflater, R.layout.item_user_promo_code, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUserPromoCodeBinding>inflateInternal(inflater, R.layout.item_user_promo_code, null, false, component);
    }
    @NonNull
    public static ItemUserPromoCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserPromoCodeBinding)bind(component, view, R.layout.item_user_promo_code);
    }
}
