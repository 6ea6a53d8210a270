/*
 * Declares the two button fields of the join-premium dialog layout and the static factories that
 * produce a binding for R.layout.dialog_joing_premium. The inflate overloads go through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. A concrete subclass resolves the buttons from the view tree and hands
 * them to the protected constructor, which fixes them for the binding's lifetime.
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

public abstract class DialogJoingPremiumBinding extends ViewDataBinding {
    /**
     * Both buttons are final and assigned once in the constructor, so each field keeps pointing at
     * the same view.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDialogJoinPremiumCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDialogJoinPremiumConfirm;

    /**
     * Both parameters have the same type, so the compiler cannot catch a caller that passes
     * confirm where cancel belongs.
     */
    protected DialogJoingPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnDialogJoinPremiumCancel
        , com.google.android.material.button.MaterialButton btnDialogJoinPremiumConfirm
    ) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogJoinPremiumCancel = btnDialogJoinPremiumCancel;
        this.btnDialogJoinPremiumConfirm = btnDialogJoinPremiumConfirm;
    }

    @NonNull
    public static DialogJoingPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogJoingPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogJoingPremiumBinding>inflateInternal(inflater, R.layout.dialog_joing_premium, root, attachToRoot, component);
    }
    @NonNull
    public static DialogJoingPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogJoingPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogJoingPremiumBinding>inflateInternal(inflater, R.layout.dialog_joing_premium, null, false, component);
    }
    @NonNull
    public static DialogJoingPremiumBinding bind(@NonNull View view) {
        // The view should be the root of a dialog_joing_premium layout, because the result is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogJoingPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogJoingPremiumBinding)bind(component, view, R.layout.dialog_joing_premium);
    }
}
