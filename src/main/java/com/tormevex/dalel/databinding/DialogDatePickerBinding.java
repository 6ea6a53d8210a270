/*
 * Holds the DatePicker and the cancel and done TextViews of dialog_date_picker as public final
 * fields. inflate builds a new tree from that layout, and bind wraps a tree that already exists.
 * Both go through ViewDataBinding with R.layout.dialog_date_picker, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class DialogDatePickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.DatePicker dpDialogBirthdayPicker;
    @NonNull
    public final android.widget.TextView tvDialogBirthdayCancel;
    @NonNull
    public final android.widget.TextView tvDialogBirthdayDone;

    /**
     * The subclass supplies the views already cast. Cancel and done are both TextViews, so
     * argument order alone keeps them apart.
     */
    protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.DatePicker dpDialogBirthdayPicker
        , android.widget.TextView tvDialogBirthdayCancel
        , android.widget.TextView tvDialogBirthdayDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dpDialogBirthdayPicker = dpDialogBirthdayPicker;
        this.tvDialogBirthdayCancel = tvDialogBirthdayCancel;
        this.tvDialogBirthdayDone = tvDialogBirthdayDone;
    }

    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the tree to root, while false only uses root for layout parameters.
     * The component argument overrides the default one.
     */
    @NonNull
    @Deprecated
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
    }
    /**
     * view must be the root of a dialog_date_picker tree, because the lookup is keyed by that
     * layout id.
     */
    @NonNull
    public static DialogDatePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
    }
}
