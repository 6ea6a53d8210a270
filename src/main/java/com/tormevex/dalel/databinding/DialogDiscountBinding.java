/*
 * Exposes the cancel and confirm MaterialButtons and the points TextView of dialog_discount as
 * public final fields. Each inflate overload builds a fresh tree from R.layout.dialog_discount,
 * either attached to a parent or detached. Each bind overload wraps a tree already built from that
 * layout. The overloads without a component argument substitute DataBindingUtil's default
 * component and delegate to the deprecated forms, which call ViewDataBinding.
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

public abstract class DialogDiscountBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDialogDiscountCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDialogDiscountConfirm;
    @NonNull
    public final android.widget.TextView tvDialogDiscountPoints;

    /**
     * Cancel and confirm share the MaterialButton type, so the subclass must pass them in exactly
     * this position order.
     */
    protected DialogDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnDialogDiscountCancel
        , com.google.android.material.button.MaterialButton btnDialogDiscountConfirm
        , android.widget.TextView tvDialogDiscountPoints
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogDiscountCancel = btnDialogDiscountCancel;
        this.btnDialogDiscountConfirm = btnDialogDiscountConfirm;
        this.tvDialogDiscountPoints = tvDialogDiscountPoints;
    }

    /**
     * root provides layout parameters, and when attachToRoot is true the new tree is also added to
     * it.
     */
    @NonNull
    public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDiscountBinding>inflateInternal(inflater, R.layout.dialog_discount, root, attachToRoot, component);
    }
    /**
     * Builds a detached tree with no parent, so the root's layout parameters are not built against
     * any container.
     */
    @NonNull
    public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDiscountBinding>inflateInternal(inflater, R.layout.dialog_discount, null, false, component);
    }
    @NonNull
    public static DialogDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of a dialog_discount tree. The binding found for that layout id is
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static DialogDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDiscountBinding)bind(component, view, R.layout.dialog_discount);
    }
}
