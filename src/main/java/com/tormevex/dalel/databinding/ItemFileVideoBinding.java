/*
 * Exposes the three ImageViews of the item_file_video layout, together with static factories that
 * create or attach the binding. inflate builds a fresh tree for R.layout.item_file_video, and bind
 * wraps an existing root. The overloads without a component fill in DataBindingUtil's default
 * before delegating to the deprecated ones, which call ViewDataBinding.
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

public abstract class ItemFileVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivItemFileVideoDelete;
    @NonNull
    public final android.widget.ImageView ivItemFileVideoPlay;
    @NonNull
    public final android.widget.ImageView ivItemFileVideoThumb;

    /**
     * The subclass passes bindings[3], [2] and [1] in that order. These match ids
     * iv_item_file_video_delete, iv_item_file_video_play and iv_item_file_video_thumb.
     */
    protected ItemFileVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivItemFileVideoDelete
        , android.widget.ImageView ivItemFileVideoPlay
        , android.widget.ImageView ivItemFileVideoThumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemFileVideoDelete = ivItemFileVideoDelete;
        this.ivItemFileVideoPlay = ivItemFileVideoPlay;
        this.ivItemFileVideoThumb = ivItemFileVideoThumb;
    }

    @NonNull
    public static ItemFileVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the tree to root; false only borrows
        // root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFileVideoBinding>inflateInternal(inflater, R.layout.item_file_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFileVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached.
        return ViewDataBinding.<ItemFileVideoBinding>inflateInternal(inflater, R.layout.item_file_video, null, false, component);
    }
    @NonNull
    public static ItemFileVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated item_file_video layout.
        return (ItemFileVideoBinding)bind(component, view, R.layout.item_file_video);
    }
}
