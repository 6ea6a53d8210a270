/*
 * Gives typed access to the layout_network_failure layout: a text view for a message and a
 * MaterialButton for retrying. The inflate methods build a fresh tree from that layout, and bind
 * wraps an existing one. The overloads without a component argument only add DataBindingUtil's
 * default component before forwarding. All of them finish in ViewDataBinding.inflateInternal or
 * bind with R.layout.layout_network_failure, which hand back the concrete subclass that locates
 * the two views. Callers typically set the message text and attach a click listener to the button
 * through these fields.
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

import com.google.android.material.button.MaterialButton;
import com.tormevex.dalel.R;

public abstract class LayoutNetworkFailureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLayoutNetworkFailureRetry;

  @NonNull
  public final TextView tvLayoutNetworkFailureMessage;

  /**
   * Both fields are final and set once. The subclass supplies the views found in the inflated tree
   * and passes 0 observed fields.
   */
  protected LayoutNetworkFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLayoutNetworkFailureRetry,
      TextView tvLayoutNetworkFailureMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayoutNetworkFailureRetry = btnLayoutNetworkFailureRetry;
    this.tvLayoutNetworkFailureMessage = tvLayoutNetworkFailureMessage;
  }

  @NonNull
  public static LayoutNetworkFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetworkFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkFailureBinding>inflateInternal(inflater, R.layout.layout_network_failure, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the returned root must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static LayoutNetworkFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetworkFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkFailureBinding>inflateInternal(inflater, R.layout.layout_network_failure, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated from layout_network_failure instead of creating a new
   * one.
   */
  @NonNull
  public static LayoutNetworkFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetworkFailureBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNetworkFailureBinding)bind(component, view, R.layout.layout_network_failure);
  }
}
