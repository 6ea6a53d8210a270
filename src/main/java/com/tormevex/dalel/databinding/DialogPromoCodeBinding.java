/*
 * Holds the typed views of the promo-code dialog: a loading progress bar and three text views. It
 * offers inflate and bind factories for R.layout.dialog_promo_code. The inflate overloads resolve
 * to ViewDataBinding.inflateInternal with this layout id. Component-less overloads pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the four
 * final fields are set, and a concrete subclass calls it with views resolved from the tree.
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

public abstract class DialogPromoCodeBinding extends ViewDataBinding {
    /**
     * pbDialogPromoCodeLoading is the only non-text view, and the three TextView fields follow it
     * alphabetically.
     */
    @NonNull
    public final android.widget.ProgressBar pbDialogPromoCodeLoading;
    @NonNull
    public final android.widget.TextView tvDialogPromoCodeDiscountHistory;
    @NonNull
    public final android.widget.TextView tvDialogPromoCodeValue;
    @NonNull
    public final android.widget.TextView tvDialogPromoNote;

    /**
     * The three TextView parameters share a type, so their order is not checked by the compiler.
     */
    protected DialogPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbDialogPromoCodeLoading
        , android.widget.TextView tvDialogPromoCodeDiscountHistory
        , android.widget.TextView tvDialogPromoCodeValue
        , android.widget.TextView tvDialogPromoNote
    ) {
        // The base constructor runs first, and the view fields are assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.pbDialogPromoCodeLoading = pbDialogPromoCodeLoading;
        this.tvDialogPromoCodeDiscountHistory = tvDialogPromoCodeDiscountHistory;
        this.tvDialogPromoCodeValue = tvDialogPromoCodeValue;
        this.tvDialogPromoNote = tvDialogPromoNote;
    }

    @NonNull
    public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_promo_code and builds the binding in one call.
        return ViewDataBinding.<DialogPromoCodeBinding>inflateInternal(inflater, R.layout.dialog_promo_code, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the inflated root view gets no layout parameters from a container.
        return ViewDataBinding.<DialogPromoCodeBinding>inflateInternal(inflater, R.layout.dialog_promo_code, null, false, component);
    }
    @NonNull
    public static DialogPromoCodeBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of dialog_promo_code, because the result is cast to this
        // type.
        return (DialogPromoCodeBinding)bind(component, view, R.layout.dialog_promo_code);
    }
}
