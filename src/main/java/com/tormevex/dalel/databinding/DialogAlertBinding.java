/*
 * Gives typed fields for the dialog_alert layout: a title TextView and the negative and positive
 * MaterialButtons. The static factories differ only in where the view comes from and which
 * component is used. Each one resolves to ViewDataBinding with R.layout.dialog_alert, and the
 * result is cast to this abstract type, so callers never touch the subclass.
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

public abstract class DialogAlertBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDialogAlertNegative;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDialogAlertPositive;
    @NonNull
    public final android.widget.TextView tvDialogAlertTitle;

    /**
     * Both buttons share one type, so only the parameter position tells negative from positive. A
     * caller that swapped them would still compile and cast without error.
     */
    protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnDialogAlertNegative
        , com.google.android.material.button.MaterialButton btnDialogAlertPositive
        , android.widget.TextView tvDialogAlertTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogAlertNegative = btnDialogAlertNegative;
        this.btnDialogAlertPositive = btnDialogAlertPositive;
        this.tvDialogAlertTitle = tvDialogAlertTitle;
    }

    /**
     * Pass the future parent as root so the dialog layout gets layout parameters built for it.
     * attachToRoot true also adds the tree to that parent.
     */
    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
    }
    /**
     * Detached inflation with no parent and no attachment, which leaves the caller to place the
     * view as dialog content.
     */
    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
    }
    @NonNull
    public static DialogAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
    }
}
