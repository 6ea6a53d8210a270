/*
 * Holds typed references to the two views of the fragment_player layout, a ProgressBar and an
 * ExoPlayer PlayerView. Every inflate and bind overload ends in a ViewDataBinding call that
 * carries R.layout.fragment_player, and each result is cast to this type.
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

public abstract class FragmentPlayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar pbFragmentPlayerLoading;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView pvFragmentPlayer;

    /**
     * The fields are set once here from views the subclass has already resolved. _localFieldCount
     * is the number of observed fields; the subclass passes 0 because this layout observes
     * nothing.
     */
    protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbFragmentPlayerLoading
        , com.google.android.exoplayer2.ui.PlayerView pvFragmentPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbFragmentPlayerLoading = pbFragmentPlayerLoading;
        this.pvFragmentPlayer = pvFragmentPlayer;
    }

    /**
     * Supplies DataBindingUtil's default component. When attachToRoot is true, the inflated view
     * is added to root. Otherwise root only provides layout parameters.
     */
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. It lets the caller pass a component explicitly instead of the default
     * one.
     */
    @NonNull
    @Deprecated
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false. The returned view is therefore detached
     * and gets no parent layout parameters.
     */
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
    }
    /**
     * Wraps a view that is already inflated. The cast assumes that view came from fragment_player.
     */
    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
    }
}
