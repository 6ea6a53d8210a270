/*
 * Declares the binding for the item_payment_method layout. It exposes the ConstraintLayout root
 * and an ImageView, and holds one bindable PaymentMethod. The subclass implements setMethod and
 * observes the PaymentMethod for changes. The image is refreshed from the method's resource id
 * whenever the method is set or changes. The factories inflate or wrap
 * R.layout.item_payment_method.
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
import com.tormevex.dalel.objects.PaymentMethod;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
    /**
     * This container is the layout's root view, in slot 0 of the subclass's mapping.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemPaymentMethodContainer;
    /**
     * This view receives the image chosen from the method's resource id during each rebind.
     */
    @NonNull
    public final android.widget.ImageView ivItemPaymentMethodImage;

    /**
     * Holds the PaymentMethod last passed to setMethod, or null before any call.
     */
    @Bindable
    protected PaymentMethod mMethod;

    /**
     * The subclass passes the root first and the image second. Both parameters are assigned once
     * to the final fields.
     */
    protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItemPaymentMethodContainer
        , android.widget.ImageView ivItemPaymentMethodImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemPaymentMethodContainer = clItemPaymentMethodContainer;
        this.ivItemPaymentMethodImage = ivItemPaymentMethodImage;
    }

    /**
     * Implementations also register the method object as observed, so changes inside it trigger a
     * rebind.
     */
    public abstract void setMethod(@Nullable PaymentMethod method);

    @Nullable
    public PaymentMethod getMethod() {
        return mMethod;
    }

    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is fixed to item_payment_method. A null component is allowed.
        return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
    }
    @NonNull
    public static ItemPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of item_payment_method.
        return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
    }
}
