/*
 * Exposes the conversation screen's toolbar and the binding of its included content_list_main
 * layout. Callers reach the nested views through contentListMain rather than through direct
 * fields. The static inflate and bind overloads pass R.layout.activity_conversation to the data
 * binding runtime. When no component is given, they default to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityConversationBinding extends ViewDataBinding {
  /**
   * Holds a binding object, not a View. The included layout's views are read through that
   * binding's own fields.
   */
  @NonNull
  public final ContentListMainBinding contentListMain;

  @NonNull
  public final Toolbar tbActivityConversationToolbar;

  /**
   * The subclass passes in the included binding it created while mapping the views.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentListMainBinding contentListMain, Toolbar tbActivityConversationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentListMain = contentListMain;
    this.tbActivityConversationToolbar = tbActivityConversationToolbar;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached and has no container layout
   * parameters.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches the single-argument inflate above.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding for R.layout.activity_conversation, and the cast narrows the
    // general result.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
