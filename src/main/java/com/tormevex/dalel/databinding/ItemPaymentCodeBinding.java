/*
 * Declares the binding for the item_payment_code layout, which has one bindable PaymentCode
 * variable. The concrete subclass implements setCode, stores the value in mCode and refreshes the
 * text views from it. The static factories inflate or wrap R.layout.item_payment_code, and then
 * setCode is called to fill the row.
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
import com.tormevex.dalel.objects.PaymentCode;

public abstract class ItemPaymentCodeBinding extends ViewDataBinding {

    @Bindable
    protected PaymentCode mCode;

    /**
     * No view fields are exposed, because every view in this layout is reached only through
     * expressions in the subclass.
     */
    protected ItemPaymentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind so that the views
     * show it.
     */
    public abstract void setCode(@Nullable PaymentCode code);

    @Nullable
    public PaymentCode getCode() {
        return mCode;
    }

    @NonNull
    public static ItemPaymentCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPaymentCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is fixed to R.layout.item_payment_code. Only the parent, the attach choice
        // and the component vary between overloads.
        return ViewDataBinding.<ItemPaymentCodeBinding>inflateInternal(inflater, R.layout.item_payment_code, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPaymentCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPaymentCodeBinding>inflateInternal(inflater, R.layout.item_payment_code, null, false, component);
    }
    @NonNull
    public static ItemPaymentCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPaymentCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of item_payment_code.
        return (ItemPaymentCodeBinding)bind(component, view, R.layout.item_payment_code);
    }
}
