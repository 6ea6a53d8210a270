/*
 * Exposes two views of the edit-video layout as public final fields: a FrameLayout named as a
 * player holder, and a toolbar. The static inflate and bind overloads pass
 * R.layout.activity_edit_video to the data binding runtime, which creates the concrete binding and
 * finds the views. When no component is given, they default to
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public abstract class ActivityEditVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flActivityFullScreenVideoPlayerHolder;

  @NonNull
  public final Toolbar tbActivityImageFullScreen;

  /**
   * A subclass passes both views after finding them in the inflated tree. The base constructor
   * runs before the final fields are set.
   */
  protected ActivityEditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flActivityFullScreenVideoPlayerHolder, Toolbar tbActivityImageFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActivityFullScreenVideoPlayerHolder = flActivityFullScreenVideoPlayerHolder;
    this.tbActivityImageFullScreen = tbActivityImageFullScreen;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditVideoBinding>inflateInternal(inflater, R.layout.activity_edit_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches the single-argument inflate.
    return ViewDataBinding.<ActivityEditVideoBinding>inflateInternal(inflater, R.layout.activity_edit_video, null, false, component);
  }

  @NonNull
  public static ActivityEditVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the runtime returns for
    // R.layout.activity_edit_video.
    return (ActivityEditVideoBinding)bind(component, view, R.layout.activity_edit_video);
  }
}
