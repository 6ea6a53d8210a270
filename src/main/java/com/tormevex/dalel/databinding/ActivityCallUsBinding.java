/*
 * Typed access to the four views with ids in the activity_call_us layout: the toolbar, a message
 * text, an editable note and a send button. The constructor stores the views its subclass finds,
 * without reading or checking them. Each inflate or bind form without a component passes
 * DataBindingUtil's default. As a result, every path meets in ViewDataBinding's inflateInternal or
 * bind for activity_call_us.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tormevex.dalel.R;

public abstract class ActivityCallUsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivityCallUsSend;

  /**
   * This is an AppCompatEditText, so callers read the typed note through getText, which may return
   * empty text.
   */
  @NonNull
  public final AppCompatEditText etActivityCallUsNote;

  @NonNull
  public final Toolbar tbActivityCallUsToolbar;

  @NonNull
  public final AppCompatTextView tvActivityCallUsMessage;

  protected ActivityCallUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityCallUsSend,
      AppCompatEditText etActivityCallUsNote,
      Toolbar tbActivityCallUsToolbar,
      AppCompatTextView tvActivityCallUsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityCallUsSend = btnActivityCallUsSend;
    this.etActivityCallUsNote = etActivityCallUsNote;
    this.tbActivityCallUsToolbar = tbActivityCallUsToolbar;
    this.tvActivityCallUsMessage = tvActivityCallUsMessage;
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form is used with a parent container, and attachToRoot decides whether the result is
    // already added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallUsBinding>inflateInternal(inflater, R.layout.activity_call_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent returns the root view unattached, with no layout params derived
    // from a parent.
    return ViewDataBinding.<ActivityCallUsBinding>inflateInternal(inflater, R.layout.activity_call_us, null, false, component);
  }

  @NonNull
  public static ActivityCallUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_call_us layout.
    return (ActivityCallUsBinding)bind(component, view, R.layout.activity_call_us);
  }
}
