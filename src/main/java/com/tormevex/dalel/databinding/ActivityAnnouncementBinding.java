/*
 * Typed access to the views of the activity_announcement layout, holding its toolbar as a field.
 * The inflate forms build the layout and return its binding, and bind attaches a binding to a view
 * that is already inflated. Every form without an explicit component passes DataBindingUtil's
 * default one. As a result, all paths meet in ViewDataBinding's inflateInternal or bind for this
 * layout id.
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

public abstract class ActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbActivityAnnouncement;

  protected ActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tbActivityAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbActivityAnnouncement = tbActivityAnnouncement;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root is
    // still used to supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no layout params from a container, so
    // the caller must add it to one or set it as content.
    return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, null, false, component);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_announcement layout.
    return (ActivityAnnouncementBinding)bind(component, view, R.layout.activity_announcement);
  }
}
