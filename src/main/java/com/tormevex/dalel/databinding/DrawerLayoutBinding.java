/*
 * Declares the binding type for the drawer layout. It holds the views callers use: the included
 * network-failure binding, a loading bar, a toolbar, a tab strip and a pager. Static factories
 * either inflate R.layout.drawer_layout or bind a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call the ViewDataBinding helpers. The concrete subclass looks up the views and
 * fills these fields.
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

public abstract class DrawerLayoutBinding extends ViewDataBinding {
  /**
   * This field is a nested binding, not a plain view, because the layout includes
   * layout_network_failure. That layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutNetworkFailureBinding ilDrawerLayoutNetworkFailure;

  @NonNull
  public final ProgressBar pbDrawerLayoutLoading;

  @NonNull
  public final Toolbar tbDrawerLayoutToolbar;

  @NonNull
  public final TabLayout tlDrawerLayoutTabs;

  /**
   * The field uses the app's own CustomViewPager class rather than the platform pager type.
   */
  @NonNull
  public final CustomViewPager vpDrawerLayoutPager;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks.
   * DrawerLayoutBindingImpl passes 1, for the included binding.
   */
  protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNetworkFailureBinding ilDrawerLayoutNetworkFailure,
      ProgressBar pbDrawerLayoutLoading,
      Toolbar tbDrawerLayoutToolbar,
      TabLayout tlDrawerLayoutTabs,
      CustomViewPager vpDrawerLayoutPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilDrawerLayoutNetworkFailure = ilDrawerLayoutNetworkFailure;
    this.pbDrawerLayoutLoading = pbDrawerLayoutLoading;
    this.tbDrawerLayoutToolbar = tbDrawerLayoutToolbar;
    this.tlDrawerLayoutTabs = tlDrawerLayoutTabs;
    this.vpDrawerLayoutPager = vpDrawerLayoutPager;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached to it only when attachToRoot is true. When
    // root is null, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, null, false, component);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be inflated from R.layout.drawer_layout, because the lookup is keyed
    // on that layout id.
    return (DrawerLayoutBinding)bind(component, view, R.layout.drawer_layout);
  }
}
