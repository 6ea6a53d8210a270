/*
 * Exposes the single OK button of the transfer-money dialog and the static factories that inflate
 * or bind R.layout.dialog_transfer_money. Inflate overloads end in
 * ViewDataBinding.inflateInternal, and bind overloads wrap an inflated view. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). A concrete subclass finds the button
 * and passes it to the protected constructor.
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

public abstract class DialogTransferMoneyBinding extends ViewDataBinding {
    /**
     * Final field set once in the constructor.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDialogTransferMoneyOk;

    protected DialogTransferMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnDialogTransferMoneyOk
    ) {
        // The base class receives the local field count first, and then the button is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogTransferMoneyOk = btnDialogTransferMoneyOk;
    }

    @NonNull
    public static DialogTransferMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTransferMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_transfer_money and returns its binding.
        return ViewDataBinding.<DialogTransferMoneyBinding>inflateInternal(inflater, R.layout.dialog_transfer_money, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTransferMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root means no container layout parameters are applied.
        return ViewDataBinding.<DialogTransferMoneyBinding>inflateInternal(inflater, R.layout.dialog_transfer_money, null, false, component);
    }
    @NonNull
    public static DialogTransferMoneyBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTransferMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of dialog_transfer_money, because the result is cast to this
        // type.
        return (DialogTransferMoneyBinding)bind(component, view, R.layout.dialog_transfer_money);
    }
}
