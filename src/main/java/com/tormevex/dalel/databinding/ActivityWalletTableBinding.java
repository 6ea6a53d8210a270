/*
 * Typed handle to the activity_wallet_table layout, exposing only its toolbar as a final non-null
 * field. The static inflate and bind methods all pass that layout id to ViewDataBinding and cast
 * the result. The overloads without a component parameter use DataBindingUtil's default component,
 * and the deprecated ones accept one directly.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public abstract class ActivityWalletTableBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbActivityWalletTable;

  /**
   * Stores the toolbar that a subclass has already found and cast. _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected ActivityWalletTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tbActivityWalletTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbActivityWalletTable = tbActivityWalletTable;
  }

  @NonNull
  public static ActivityWalletTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the inflated root is not
    // added.
    return ViewDataBinding.<ActivityWalletTableBinding>inflateInternal(inflater, R.layout.activity_wallet_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the root view.
    return ViewDataBinding.<ActivityWalletTableBinding>inflateInternal(inflater, R.layout.activity_wallet_table, null, false, component);
  }

  @NonNull
  public static ActivityWalletTableBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root. The cast assumes the binding made for the layout id is
    // of this type.
    return (ActivityWalletTableBinding)bind(component, view, R.layout.activity_wallet_table);
  }
}
