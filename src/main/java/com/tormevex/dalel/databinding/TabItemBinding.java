/*
 * Gives typed access to the tab_item layout: an AppCompatImageView for the tab's image and a text
 * view for its label. The inflate methods build a new tree from that layout, and bind wraps an
 * existing one. The overloads without a component argument add DataBindingUtil's default component
 * and forward. Every path ends in ViewDataBinding.inflateInternal or bind with R.layout.tab_item,
 * which return the concrete subclass that finds the two views.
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

public abstract class TabItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTabItemImage;
    @NonNull
    public final android.widget.TextView tvTabItemText;

    /**
     * Both views are final and set once. The subclass passes them from slots 1 and 2, with 0
     * observed fields.
     */
    protected TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivTabItemImage
        , android.widget.TextView tvTabItemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTabItemImage = ivTabItemImage;
        this.tvTabItemText = tvTabItemText;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, R.layout.tab_item, root, attachToRoot, component);
    }
    /**
     * Gives a detached root, since no parent is passed and attachToRoot is false; the caller must
     * attach it, for instance as a tab's custom view.
     */
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, R.layout.tab_item, null, false, component);
    }
    /**
     * Wraps a tree already inflated from tab_item rather than creating one.
     */
    @NonNull
    public static TabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabItemBinding)bind(component, view, R.layout.tab_item);
    }
}
