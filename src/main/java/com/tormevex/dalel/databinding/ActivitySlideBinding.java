/*
 * Declares the typed handle to the slide screen layout: a start button and a ViewPager2, both
 * final and non-null and assigned once in the constructor. The static inflate and bind overloads
 * fill in DataBindingUtil's default component and all go through ViewDataBinding with
 * R.layout.activity_slide.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tormevex.dalel.R;

public abstract class ActivitySlideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivitySlideStart;

  @NonNull
  public final ViewPager2 vpActivitySlidePager;

  /**
   * The button comes before the pager here, so a subclass must pass its mapped views in this
   * order.
   */
  protected ActivitySlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivitySlideStart,
      ViewPager2 vpActivitySlidePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivitySlideStart = btnActivitySlideStart;
    this.vpActivitySlidePager = vpActivitySlidePager;
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivitySlideBinding>inflateInternal(inflater, R.layout.activity_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<ActivitySlideBinding>inflateInternal(inflater, R.layout.activity_slide, null, false, component);
  }

  @NonNull
  public static ActivitySlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlideBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes the view came from activity_slide.
    return (ActivitySlideBinding)bind(component, view, R.layout.activity_slide);
  }
}
