/*
 * Gives typed access to the two named views of the layout_activities_menu layout: a RecyclerView
 * for the list and a TextView for its title. Callers create it with a static inflate overload, or
 * wrap an inflated view with bind. ViewDataBinding resolves either call to the concrete subclass,
 * which passes the two found views to the protected constructor. The layout has no variables, so
 * the list's adapter and the title text are set by callers through these fields.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormevex.dalel.R;

public abstract class LayoutActivitiesMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLayoutActivitiesMenuList;

  @NonNull
  public final TextView tvLayoutActivitiesMenuTitle;

  /**
   * The list comes before the title in the parameter order, and subclasses must pass them that
   * way. A local field count of zero means nothing is observed.
   */
  protected LayoutActivitiesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLayoutActivitiesMenuList,
      TextView tvLayoutActivitiesMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLayoutActivitiesMenuList = rvLayoutActivitiesMenuList;
    this.tvLayoutActivitiesMenuTitle = tvLayoutActivitiesMenuTitle;
  }

  @NonNull
  public static LayoutActivitiesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivitiesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_activities_menu with the supplied component.
    return ViewDataBinding.<LayoutActivitiesMenuBinding>inflateInternal(inflater, R.layout.layout_activities_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivitiesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivitiesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivitiesMenuBinding>inflateInternal(inflater, R.layout.layout_activities_menu, null, false, component);
  }

  @NonNull
  public static LayoutActivitiesMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivitiesMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivitiesMenuBinding)bind(component, view, R.layout.layout_activities_menu);
  }
}
