/*
 * Typed access to the activity_public_main layout, holding a ProgressBar, a Toolbar, a TabLayout
 * and the app's CustomViewPager as public final fields. The protected constructor stores views
 * that a subclass has already located. The static factories inflate R.layout.activity_public_main
 * or wrap an existing view, forwarding the default component when none is given.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tormevex.dalel.R;
import com.tormevex.dalel.widget.CustomViewPager;

public abstract class ActivityPublicMainBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbMainActivityLoading;

  @NonNull
  public final Toolbar tbActivityMainToolbar;

  @NonNull
  public final TabLayout tlActivityMainTabs;

  /**
   * The only field of an app-defined type; a subclass must cast its slot to CustomViewPager
   * exactly.
   */
  @NonNull
  public final CustomViewPager vpActivityMainPager;

  /**
   * The parameters are in alphabetical field order, and a subclass must pass its views in that
   * same order.
   */
  protected ActivityPublicMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbMainActivityLoading, Toolbar tbActivityMainToolbar,
      TabLayout tlActivityMainTabs, CustomViewPager vpActivityMainPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbMainActivityLoading = pbMainActivityLoading;
    this.tbActivityMainToolbar = tbActivityMainToolbar;
    this.tlActivityMainTabs = tlActivityMainTabs;
    this.vpActivityMainPager = vpActivityMainPager;
  }

  @NonNull
  public static ActivityPublicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.activity_public_main and returns the binding class for that
    // layout.
    return ViewDataBinding.<ActivityPublicMainBinding>inflateInternal(inflater, R.layout.activity_public_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached.
    return ViewDataBinding.<ActivityPublicMainBinding>inflateInternal(inflater, R.layout.activity_public_main, null, false, component);
  }

  @NonNull
  public static ActivityPublicMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from activity_public_main.
    return (ActivityPublicMainBinding)bind(component, view, R.layout.activity_public_main);
  }
}
