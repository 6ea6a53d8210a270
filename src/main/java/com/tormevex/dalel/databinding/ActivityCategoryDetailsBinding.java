/*
 * Typed access to the activity_category_details layout: a toolbar, a bottom navigation bar and a
 * FrameLayout. The fields are stored by the constructor and, being final, never reassigned. The
 * inflate and bind forms mirror each other, and any without a component passes DataBindingUtil's
 * default. As a result, all of them end in ViewDataBinding's inflateInternal or bind for the
 * activity_category_details layout id.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tormevex.dalel.R;

public abstract class ActivityCategoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout navHostContainer;

  @NonNull
  public final Toolbar tbActivityCategoryDetailToolbar;

  protected ActivityCategoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNav, FrameLayout navHostContainer,
      Toolbar tbActivityCategoryDetailToolbar) {
    // _localFieldCount sizes the table of observed fields the parent keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.navHostContainer = navHostContainer;
    this.tbActivityCategoryDetailToolbar = tbActivityCategoryDetailToolbar;
  }

  @NonNull
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated root, and attachToRoot also adds the root
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryDetailsBinding>inflateInternal(inflater, R.layout.activity_category_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, as needed before setContentView or adding it
    // elsewhere.
    return ViewDataBinding.<ActivityCategoryDetailsBinding>inflateInternal(inflater, R.layout.activity_category_details, null, false, component);
  }

  @NonNull
  public static ActivityCategoryDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_category_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind looks up the binding class registered for this layout id.
    return (ActivityCategoryDetailsBinding)bind(component, view, R.layout.activity_category_details);
  }
}
