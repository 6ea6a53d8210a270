/*
 * Gives typed access to the two text views of the layout_messages layout, one for a count and one
 * for a title. The inflate methods build a new view tree from that layout, and bind wraps a tree
 * that already exists. Each overload without a component argument adds DataBindingUtil's default
 * component and forwards. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_messages, which supply the concrete subclass that finds the views and tracks
 * rebinds.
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

import com.tormevex.dalel.R;

public abstract class LayoutMessagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLayoutMessagesCount;

  @NonNull
  public final TextView tvLayoutMessagesTitle;

  /**
   * The views are assigned once here and never change. The subclass passes the views it found in
   * the tree and 0 for _localFieldCount.
   */
  protected LayoutMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLayoutMessagesCount, TextView tvLayoutMessagesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLayoutMessagesCount = tvLayoutMessagesCount;
    this.tvLayoutMessagesTitle = tvLayoutMessagesTitle;
  }

  @NonNull
  public static LayoutMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessagesBinding>inflateInternal(inflater, R.layout.layout_messages, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the returned root is detached, so the caller must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static LayoutMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMessagesBinding>inflateInternal(inflater, R.layout.layout_messages, null, false, component);
  }

  @NonNull
  public static LayoutMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMessagesBinding)bind(component, view, R.layout.layout_messages);
  }
}
