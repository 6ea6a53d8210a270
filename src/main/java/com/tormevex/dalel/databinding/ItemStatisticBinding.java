/*
 * Gives typed access to the three text views of the item_statistic layout: a title, a description
 * and a total number. Callers inflate the layout with a static inflate overload, or wrap an
 * inflated view with bind. ViewDataBinding then supplies the concrete subclass, which passes the
 * found views into the protected constructor. No variables are declared, so the text is set
 * directly through these fields.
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

public abstract class ItemStatisticBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvItemStatisticDescription;
    @NonNull
    public final android.widget.TextView tvItemStatisticTitle;
    @NonNull
    public final android.widget.TextView tvItemStatisticTotalNumber;

    /**
     * The three views are passed in parameter order: description, then title, then total number. A
     * local field count of zero means no observable objects are registered.
     */
    protected ItemStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvItemStatisticDescription
        , android.widget.TextView tvItemStatisticTitle
        , android.widget.TextView tvItemStatisticTotalNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemStatisticDescription = tvItemStatisticDescription;
        this.tvItemStatisticTitle = tvItemStatisticTitle;
        this.tvItemStatisticTotalNumber = tvItemStatisticTotalNumber;
    }

    @NonNull
    public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStatisticBinding>inflateInternal(inflater, R.layout.item_statistic, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStatisticBinding>inflateInternal(inflater, R.layout.item_statistic, null, false, component);
    }
    @NonNull
    public static ItemStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStatisticBinding)bind(component, view, R.layout.item_statistic);
    }
}
