/*
 * Gives access to the binding of the activity_fawry layout. The inflate overloads build the view
 * hierarchy together with its binding, and the bind overloads attach a binding to a view already
 * inflated from that layout. The non-deprecated forms only supply DataBindingUtil's default
 * component and pass to the deprecated forms, which do the work through ViewDataBinding.
 */
package me.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zentarex.R;

public abstract class ActivityFawryBinding extends ViewDataBinding {
  protected ActivityFawryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFawryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFawryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given parent only supplies layout parameters, and the returned
    // root stays detached.
    return ViewDataBinding.<ActivityFawryBinding>inflateInternal(inflater, R.layout.activity_fawry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFawryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFawryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no parent layout parameters and is left unattached.
    return ViewDataBinding.<ActivityFawryBinding>inflateInternal(inflater, R.layout.activity_fawry, null, false, component);
  }

  @NonNull
  public static ActivityFawryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFawryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.activity_fawry, so the view should be the root of a
    // hierarchy inflated from that layout for the cast to hold.
    return (ActivityFawryBinding)bind(component, view, R.layout.activity_fawry);
  }
}
