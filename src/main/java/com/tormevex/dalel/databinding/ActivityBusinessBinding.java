/*
 * Typed access to the seven views with ids in the activity_business layout. These are the toolbar,
 * two buttons, a swipe-to-refresh container, a list, an empty-list message and a loading spinner.
 * The constructor only stores the views it is handed, and the subclass finds them. The inflate and
 * bind forms mirror each other, and each one without a component passes DataBindingUtil's default.
 * As a result, every path ends in ViewDataBinding's inflateInternal or bind with the
 * activity_business layout id.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.tormevex.dalel.R;

public abstract class ActivityBusinessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivityBusinessBalance;

  @NonNull
  public final MaterialButton btnActivityBusinessCreate;

  @NonNull
  public final ProgressBar pbActivityBusinessLoading;

  @NonNull
  public final RecyclerView rvActivityBusinessList;

  @NonNull
  public final SwipeRefreshLayout srlActivityBusinessRefresh;

  @NonNull
  public final Toolbar tbActivityBusinessToolbar;

  @NonNull
  public final AppCompatTextView tvActivityBusinessNoActivitiesFound;

  protected ActivityBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityBusinessBalance, MaterialButton btnActivityBusinessCreate,
      ProgressBar pbActivityBusinessLoading, RecyclerView rvActivityBusinessList,
      SwipeRefreshLayout srlActivityBusinessRefresh, Toolbar tbActivityBusinessToolbar,
      AppCompatTextView tvActivityBusinessNoActivitiesFound) {
    // _localFieldCount sizes the set of observable fields the parent watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityBusinessBalance = btnActivityBusinessBalance;
    this.btnActivityBusinessCreate = btnActivityBusinessCreate;
    this.pbActivityBusinessLoading = pbActivityBusinessLoading;
    this.rvActivityBusinessList = rvActivityBusinessList;
    this.srlActivityBusinessRefresh = srlActivityBusinessRefresh;
    this.tbActivityBusinessToolbar = tbActivityBusinessToolbar;
    this.tvActivityBusinessNoActivitiesFound = tvActivityBusinessNoActivitiesFound;
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_business under root and returns the binding registered for
    // that layout. When attachToRoot is false, the caller must attach the result.
    return ViewDataBinding.<ActivityBusinessBinding>inflateInternal(inflater, R.layout.activity_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout params, which suits
    // setContentView or adding it to a container later.
    return ViewDataBinding.<ActivityBusinessBinding>inflateInternal(inflater, R.layout.activity_business, null, false, component);
  }

  @NonNull
  public static ActivityBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_business layout, otherwise no matching
    // binding exists for it.
    return (ActivityBusinessBinding)bind(component, view, R.layout.activity_business);
  }
}
