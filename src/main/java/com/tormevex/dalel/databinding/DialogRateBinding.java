/*
 * Holds the typed views of the rating dialog: a feedback EditText, a RatingBar and five text
 * views. It provides the static inflate and bind factories for R.layout.dialog_rate. Each factory
 * without a component supplies DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. The protected constructor assigns all seven final fields once, and a concrete
 * subclass passes the views in alphabetical field order.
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

public abstract class DialogRateBinding extends ViewDataBinding {
    /**
     * etDialogRateFeedback is the only editable view, and rbDialogRateBar is the only RatingBar.
     */
    @NonNull
    public final android.widget.EditText etDialogRateFeedback;
    @NonNull
    public final android.widget.RatingBar rbDialogRateBar;
    /**
     * The five TextView fields run tvDialogRate, Cancel, Message, Title, Value, and the
     * constructor uses the same order.
     */
    @NonNull
    public final android.widget.TextView tvDialogRate;
    @NonNull
    public final android.widget.TextView tvDialogRateCancel;
    @NonNull
    public final android.widget.TextView tvDialogRateMessage;
    @NonNull
    public final android.widget.TextView tvDialogRateTitle;
    @NonNull
    public final android.widget.TextView tvDialogRateValue;

    /**
     * Five parameters share the TextView type, so a caller that swaps two of them still compiles
     * but wires the wrong label.
     */
    protected DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etDialogRateFeedback
        , android.widget.RatingBar rbDialogRateBar
        , android.widget.TextView tvDialogRate
        , android.widget.TextView tvDialogRateCancel
        , android.widget.TextView tvDialogRateMessage
        , android.widget.TextView tvDialogRateTitle
        , android.widget.TextView tvDialogRateValue
    ) {
        // _localFieldCount goes to the base class before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDialogRateFeedback = etDialogRateFeedback;
        this.rbDialogRateBar = rbDialogRateBar;
        this.tvDialogRate = tvDialogRate;
        this.tvDialogRateCancel = tvDialogRateCancel;
        this.tvDialogRateMessage = tvDialogRateMessage;
        this.tvDialogRateTitle = tvDialogRateTitle;
        this.tvDialogRateValue = tvDialogRateValue;
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes the parent and attach flag through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Calls inflateInternal with the dialog_rate layout id, which inflates the layout and
        // returns its binding.
        return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null root and attachToRoot false.
        return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
    }
    @NonNull
    public static DialogRateBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view's layout is dialog_rate.
        return (DialogRateBinding)bind(component, view, R.layout.dialog_rate);
    }
}
