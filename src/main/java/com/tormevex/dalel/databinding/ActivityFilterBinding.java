/*
 * Exposes the filter screen's views as final, non-null fields: a progress bar, a list, two
 * spinners, a refresh layout, a toolbar and an empty-data label. Static factories produce a
 * binding for R.layout.activity_filter. The inflate overloads build a new view tree, while bind
 * wraps a tree that is already inflated. The overloads without a component forward to the
 * deprecated ones, passing DataBindingUtil's default component. A subclass fills every field
 * exactly once through the protected constructor.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormevex.dalel.R;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbActivityFilterProgressBar;

  @NonNull
  public final RecyclerView rvActivityFilterRecyclerView;

  @NonNull
  public final AppCompatSpinner spActivityFilterCategory;

  @NonNull
  public final AppCompatSpinner spActivityFilterSubCategory;

  @NonNull
  public final SwipeRefreshLayout srlActivityFilterRefreshLayout;

  @NonNull
  public final Toolbar tbActivityFilterToolbar;

  @NonNull
  public final AppCompatTextView tvActivityFilterNoDataLabel;

  /**
   * Parameters follow the alphabetical order of the field names (pb, rv, sp, sp, srl, tb, tv), not
   * their order on screen. A subclass must pass each view in this exact position. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbActivityFilterProgressBar, RecyclerView rvActivityFilterRecyclerView,
      AppCompatSpinner spActivityFilterCategory, AppCompatSpinner spActivityFilterSubCategory,
      SwipeRefreshLayout srlActivityFilterRefreshLayout, Toolbar tbActivityFilterToolbar,
      AppCompatTextView tvActivityFilterNoDataLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbActivityFilterProgressBar = pbActivityFilterProgressBar;
    this.rvActivityFilterRecyclerView = rvActivityFilterRecyclerView;
    this.spActivityFilterCategory = spActivityFilterCategory;
    this.spActivityFilterSubCategory = spActivityFilterSubCategory;
    this.srlActivityFilterRefreshLayout = srlActivityFilterRefreshLayout;
    this.tbActivityFilterToolbar = tbActivityFilterToolbar;
    this.tvActivityFilterNoDataLabel = tvActivityFilterNoDataLabel;
  }

  /**
   * When attachToRoot is true the new tree is added to root. When it is false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged, and null is accepted. The result is
    // typed by the generic argument, so no cast is needed here.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the four-argument path with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from activity_filter. The base bind looks up
    // or creates the binding for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
