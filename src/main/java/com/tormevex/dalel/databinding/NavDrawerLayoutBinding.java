/*
 * Gives typed access to the navigation drawer layout: an avatar, text views for the name, points,
 * menu entries and a notification count, and two nested bindings for the included messages and
 * activities-menu layouts. The inflate methods build a new tree from nav_drawer_layout, and bind
 * wraps an existing one. The overloads without a component argument pass DataBindingUtil's default
 * component and forward. Through the nested bindings, callers reach the included layouts' own
 * views, for example ilNavDrawerLayoutMessages.tvLayoutMessagesCount.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavDrawerLayoutBinding extends ViewDataBinding {
  /**
   * Nested binding for the included activities-menu layout. The concrete subclass forwards its
   * refresh, invalidation and lifecycle owner to it, so callers need not manage it separately.
   */
  @NonNull
  public final LayoutActivitiesMenuBinding ilNavDrawerLayoutActivitiesMenu;

  /**
   * Nested binding for the included layout_messages. It is typed as LayoutMessagesBinding, so its
   * count and title views can be reached through this field.
   */
  @NonNull
  public final LayoutMessagesBinding ilNavDrawerLayoutMessages;

  /**
   * Avatar view of type CircleImageView, taken from the drawer's layout by id.
   */
  @NonNull
  public final CircleImageView ivNavDrawerLayoutAvatar;

  @NonNull
  public final TextView tvNavDrawerLayoutAnnouncements;

  @NonNull
  public final TextView tvNavDrawerLayoutBusinesses;

  @NonNull
  public final TextView tvNavDrawerLayoutFollowing;

  @NonNull
  public final TextView tvNavDrawerLayoutLogout;

  @NonNull
  public final TextView tvNavDrawerLayoutMuteNotifications;

  @NonNull
  public final TextView tvNavDrawerLayoutName;

  /**
   * Text view for the notification count, separate from tvNavDrawerLayoutNotifications, which is
   * the menu entry itself.
   */
  @NonNull
  public final TextView tvNavDrawerLayoutNotificationCount;

  @NonNull
  public final TextView tvNavDrawerLayoutNotifications;

  @NonNull
  public final TextView tvNavDrawerLayoutPoints;

  @NonNull
  public final TextView tvNavDrawerLayoutProfile;

  @NonNull
  public final TextView tvNavDrawerLayoutSettings;

  @NonNull
  public final TextView tvNavDrawerLayoutWallet;

  /**
   * Every field is final and assigned once. The subclass reads each argument from a specific slot
   * of its bindings array, and that slot order differs from the parameter order here. Reordering
   * these parameters therefore requires matching changes in the subclass.
   */
  protected NavDrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivitiesMenuBinding ilNavDrawerLayoutActivitiesMenu,
      LayoutMessagesBinding ilNavDrawerLayoutMessages,
      CircleImageView ivNavDrawerLayoutAvatar,
      TextView tvNavDrawerLayoutAnnouncements,
      TextView tvNavDrawerLayoutBusinesses,
      TextView tvNavDrawerLayoutFollowing,
      TextView tvNavDrawerLayoutLogout,
      TextView tvNavDrawerLayoutMuteNotifications,
      TextView tvNavDrawerLayoutName,
      TextView tvNavDrawerLayoutNotificationCount,
      TextView tvNavDrawerLayoutNotifications,
      TextView tvNavDrawerLayoutPoints,
      TextView tvNavDrawerLayoutProfile,
      TextView tvNavDrawerLayoutSettings,
      TextView tvNavDrawerLayoutWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilNavDrawerLayoutActivitiesMenu = ilNavDrawerLayoutActivitiesMenu;
    this.ilNavDrawerLayoutMessages = ilNavDrawerLayoutMessages;
    this.ivNavDrawerLayoutAvatar = ivNavDrawerLayoutAvatar;
    this.tvNavDrawerLayoutAnnouncements = tvNavDrawerLayoutAnnouncements;
    this.tvNavDrawerLayoutBusinesses = tvNavDrawerLayoutBusinesses;
    this.tvNavDrawerLayoutFollowing = tvNavDrawerLayoutFollowing;
    this.tvNavDrawerLayoutLogout = tvNavDrawerLayoutLogout;
    this.tvNavDrawerLayoutMuteNotifications = tvNavDrawerLayoutMuteNotifications;
    this.tvNavDrawerLayoutName = tvNavDrawerLayoutName;
    this.tvNavDrawerLayoutNotificationCount = tvNavDrawerLayoutNotificationCount;
    this.tvNavDrawerLayoutNotifications = tvNavDrawerLayoutNotifications;
    this.tvNavDrawerLayoutPoints = tvNavDrawerLayoutPoints;
    this.tvNavDrawerLayoutProfile = tvNavDrawerLayoutProfile;
    this.tvNavDrawerLayoutSettings = tvNavDrawerLayoutSettings;
    this.tvNavDrawerLayoutWallet = tvNavDrawerLayoutWallet;
  }

  @NonNull
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavDrawerLayoutBinding>inflateInternal(inflater, R.layout.nav_drawer_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the returned drawer root is detached until
   * the caller adds it.
   */
  @NonNull
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavDrawerLayoutBinding>inflateInternal(inflater, R.layout.nav_drawer_layout, null, false, component);
  }

  /**
   * Wraps an existing nav_drawer_layout tree, including its two included layouts, instead of
   * inflating a new one.
   */
  @NonNull
  public static NavDrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavDrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavDrawerLayoutBinding)bind(component, view, R.layout.nav_drawer_layout);
  }
}
