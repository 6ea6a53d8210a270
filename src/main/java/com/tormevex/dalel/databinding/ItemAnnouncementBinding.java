/*
 * Exposes the views of the item_announcement layout as final fields of an abstract binding. Static
 * factories either inflate that layout or attach to a view that is already inflated. Every factory
 * funnels into ViewDataBinding, which builds the concrete subclass for the layout id and passes
 * the found views back through the protected constructor. The overloads without a component fill
 * in DataBindingUtil's default component before delegating.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public abstract class ItemAnnouncementBinding extends ViewDataBinding {
  /**
   * Root container of the item; the other fields are views inside it, stored once at construction
   * and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clItemAnnouncement;

  @NonNull
  public final FrameLayout flItemAnnouncement;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvItemAnnouncementAnnounce;

  @NonNull
  public final AppCompatTextView tvItemAnnouncementReadMore;

  @NonNull
  public final AppCompatTextView tvItemAnnouncementTime;

  /**
   * Called by the subclass with views it has already located in the layout. The super call must
   * run first, then each view is kept so callers can reach it without findViewById.
   */
  protected ItemAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemAnnouncement, FrameLayout flItemAnnouncement, AppCompatImageView ivCover,
      AppCompatTextView tvItemAnnouncementAnnounce, AppCompatTextView tvItemAnnouncementReadMore,
      AppCompatTextView tvItemAnnouncementTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemAnnouncement = clItemAnnouncement;
    this.flItemAnnouncement = flItemAnnouncement;
    this.ivCover = ivCover;
    this.tvItemAnnouncementAnnounce = tvItemAnnouncementAnnounce;
    this.tvItemAnnouncementReadMore = tvItemAnnouncementReadMore;
    this.tvItemAnnouncementTime = tvItemAnnouncementTime;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build the root's layout params from it even when
    // attachToRoot is false, which matters when the item is later added to a list container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument overload above reaches this one with the default
    // component.
    return ViewDataBinding.<ItemAnnouncementBinding>inflateInternal(inflater, R.layout.item_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnnouncementBinding>inflateInternal(inflater, R.layout.item_announcement, null, false, component);
  }

  public static ItemAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a hierarchy inflated from item_announcement; the layout id tells
    // ViewDataBinding which binding type to build, and the result is cast to this class.
    return (ItemAnnouncementBinding)bind(component, view, R.layout.item_announcement);
  }
}
