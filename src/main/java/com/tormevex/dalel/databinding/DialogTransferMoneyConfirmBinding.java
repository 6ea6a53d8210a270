/*
 * Holds the typed views of the transfer-money confirmation dialog: confirm and deny buttons plus
 * network and note texts. It provides inflate and bind factories for
 * R.layout.dialog_transfer_money_confirm. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or the base bind. The protected constructor assigns the
 * four final fields once, and a concrete subclass passes the views in declared order.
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

public abstract class DialogTransferMoneyConfirmBinding extends ViewDataBinding {
    /**
     * The two MaterialButton fields come first, followed by the two TextViews.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDialogTransferMoneyConfirm;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDialogTransferMoneyConfirmDeny;
    @NonNull
    public final android.widget.TextView tvDialogTransferMoneyConfirmNetwork;
    @NonNull
    public final android.widget.TextView tvDialogTransferMoneyConfirmTextNote;

    /**
     * Each pair of parameters shares a type, so swapping confirm and deny, or network and note,
     * still compiles but binds the wrong view.
     */
    protected DialogTransferMoneyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnDialogTransferMoneyConfirm
        , com.google.android.material.button.MaterialButton btnDialogTransferMoneyConfirmDeny
        , android.widget.TextView tvDialogTransferMoneyConfirmNetwork
        , android.widget.TextView tvDialogTransferMoneyConfirmTextNote
    ) {
        // The base constructor runs before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogTransferMoneyConfirm = btnDialogTransferMoneyConfirm;
        this.btnDialogTransferMoneyConfirmDeny = btnDialogTransferMoneyConfirmDeny;
        this.tvDialogTransferMoneyConfirmNetwork = tvDialogTransferMoneyConfirmNetwork;
        this.tvDialogTransferMoneyConfirmTextNote = tvDialogTransferMoneyConfirmTextNote;
    }

    @NonNull
    public static DialogTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point that supplies the default component itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogTransferMoneyConfirmBinding>inflateInternal(inflater, R.layout.dialog_transfer_money_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false leave the returned root detached.
        return ViewDataBinding.<DialogTransferMoneyConfirmBinding>inflateInternal(inflater, R.layout.dialog_transfer_money_confirm, null, false, component);
    }
    @NonNull
    public static DialogTransferMoneyConfirmBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTransferMoneyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of dialog_transfer_money_confirm, because the result is cast
        // to this type.
        return (DialogTransferMoneyConfirmBinding)bind(component, view, R.layout.dialog_transfer_money_confirm);
    }
}
