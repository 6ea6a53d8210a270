/*
 * Exposes the full-screen image toolbar and ViewPager2 from R.layout.activity_image as final,
 * non-null fields. Static inflate and bind factories return this type. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated versions,
 * which call into ViewDataBinding with the layout id.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tormevex.dalel.R;

public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbActivityImageFullScreen;

  @NonNull
  public final ViewPager2 vpActivityImageFullScreen;

  /**
   * The parameter order (toolbar, then pager) is the order a subclass must follow. Both fields are
   * set once and stay fixed.
   */
  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tbActivityImageFullScreen, ViewPager2 vpActivityImageFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbActivityImageFullScreen = tbActivityImageFullScreen;
    this.vpActivityImageFullScreen = vpActivityImageFullScreen;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the tree is built but not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for activity_image, already typed by the generic
    // argument.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View view) {
    // The given view should be the root of an activity_image tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast, which relies on the layout id matching.
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
