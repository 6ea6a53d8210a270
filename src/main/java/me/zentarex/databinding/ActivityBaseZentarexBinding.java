/*
 * Binding type for the activity_base_zentarex layout. Every inflate and bind overload ends in the
 * data binding runtime with that layout resource. The runtime chooses the concrete subclass and
 * returns it as this type. The overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class ActivityBaseZentarexBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed on unchanged.
   */
  protected ActivityBaseZentarexBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBaseZentarexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseZentarexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for the inflated view.
    return ViewDataBinding.<ActivityBaseZentarexBinding>inflateInternal(inflater, R.layout.activity_base_zentarex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseZentarexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseZentarexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root element's layout parameters are not resolved against a parent.
    return ViewDataBinding.<ActivityBaseZentarexBinding>inflateInternal(inflater, R.layout.activity_base_zentarex, null, false, component);
  }

  @NonNull
  public static ActivityBaseZentarexBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseZentarexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_base_zentarex layout for the cast to hold.
    return (ActivityBaseZentarexBinding)bind(component, view, R.layout.activity_base_zentarex);
  }
}
