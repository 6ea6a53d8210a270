/*
 * Declares the binding type for the edit-video layout. It exposes a play/pause ImageView, a
 * loading ProgressBar and an ExoPlayer PlayerView. Static factories inflate
 * R.layout.fragment_edit_video or bind a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones. The
 * fields are final and set once, in the constructor.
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

public abstract class FragmentEditVideoBinding extends ViewDataBinding {
    /**
     * The field name is kept as written, including its spelling. Code elsewhere refers to it by
     * this exact name.
     */
    @NonNull
    public final android.widget.ImageView ivFragmentEditVideoPalyPause;
    @NonNull
    public final android.widget.ProgressBar pbFragmentEditVideoLoading;
    /**
     * The binding only holds this view. Attaching a player to it and releasing that player are
     * left to the code that uses the binding.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView pvFragmentEditVideo;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the three views are stored
     * unchanged.
     */
    protected FragmentEditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFragmentEditVideoPalyPause
        , android.widget.ProgressBar pbFragmentEditVideoLoading
        , com.google.android.exoplayer2.ui.PlayerView pvFragmentEditVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFragmentEditVideoPalyPause = ivFragmentEditVideoPalyPause;
        this.pbFragmentEditVideoLoading = pbFragmentEditVideoLoading;
        this.pvFragmentEditVideo = pvFragmentEditVideo;
    }

    @NonNull
    public static FragmentEditVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here, and the call forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true. When root is null, the
        // view gets no parent layout params.
        return ViewDataBinding.<FragmentEditVideoBinding>inflateInternal(inflater, R.layout.fragment_edit_video, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller must add the returned root
        // view.
        return ViewDataBinding.<FragmentEditVideoBinding>inflateInternal(inflater, R.layout.fragment_edit_video, null, false, component);
    }
    @NonNull
    public static FragmentEditVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up against R.layout.fragment_edit_video, so the view should come
        // from that layout.
        return (FragmentEditVideoBinding)bind(component, view, R.layout.fragment_edit_video);
    }
}
