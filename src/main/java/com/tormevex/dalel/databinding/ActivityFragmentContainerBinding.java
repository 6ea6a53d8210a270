/*
 * Exposes a toolbar and a FrameLayout from R.layout.activity_fragment_container as final, non-null
 * fields. It offers inflate and bind factories that return this type. The non-deprecated factories
 * add DataBindingUtil's default component and delegate. The deprecated ones call inflateInternal
 * or the base bind with the layout id.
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

import com.tormevex.dalel.R;

public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flActivityFragmentContainer;

  @NonNull
  public final Toolbar tbActivityFragmentContainerToolbar;

  /**
   * The toolbar and frame arrive in alphabetical field order (fl before tb). Both fields are
   * assigned once here and never change.
   */
  protected ActivityFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flActivityFragmentContainer,
      Toolbar tbActivityFragmentContainerToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActivityFragmentContainer = flActivityFragmentContainer;
    this.tbActivityFragmentContainerToolbar = tbActivityFragmentContainerToolbar;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_fragment_container under root. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. It is passed through as given.
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, null, false, component);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View view) {
    // Expects a view whose tree came from activity_fragment_container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast to this type.
    return (ActivityFragmentContainerBinding)bind(component, view, R.layout.activity_fragment_container);
  }
}
