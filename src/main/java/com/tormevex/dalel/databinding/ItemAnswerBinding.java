/*
 * Declares the views of the item_answer layout as final fields of an abstract binding, with static
 * factories that inflate the layout or bind to an existing view. Calls without a component pick up
 * DataBindingUtil's default component and then go through ViewDataBinding, which creates the
 * concrete subclass. That subclass passes the views it finds back through the protected
 * constructor. The avatar uses the third-party CircleImageView, and the two dividers are plain
 * View instances.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAnswerBinding extends ViewDataBinding {
  /**
   * Root container of the answer item; all other fields are views inside it.
   */
  @NonNull
  public final ConstraintLayout clItemAnswerContainer;

  /**
   * Declared as CircleImageView, so the layout must use that class for this view or the cast in
   * the subclass fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivItemAnswerUserAvatar;

  @NonNull
  public final AppCompatTextView tvItemAnswerAddOn;

  @NonNull
  public final AppCompatTextView tvItemAnswerBestLabel;

  @NonNull
  public final AppCompatTextView tvItemAnswerBody;

  @NonNull
  public final AppCompatTextView tvItemAnswerCommentNumber;

  @NonNull
  public final AppCompatTextView tvItemAnswerPostingLabel;

  @NonNull
  public final AppCompatTextView tvItemAnswerReadMore;

  @NonNull
  public final AppCompatTextView tvItemAnswerUpVote;

  @NonNull
  public final AppCompatTextView tvItemAnswerUserName;

  /**
   * The dividers are typed as plain View, so only generic View methods such as visibility or
   * background are available without a cast.
   */
  @NonNull
  public final View vItemAnswerDivider;

  @NonNull
  public final View vItemAnswerTopDivider;

  /**
   * View arguments come in field-name order, not in the order the layout lists them; the subclass
   * decides which found view fills each parameter.
   */
  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemAnswerContainer, CircleImageView ivItemAnswerUserAvatar,
      AppCompatTextView tvItemAnswerAddOn, AppCompatTextView tvItemAnswerBestLabel,
      AppCompatTextView tvItemAnswerBody, AppCompatTextView tvItemAnswerCommentNumber,
      AppCompatTextView tvItemAnswerPostingLabel, AppCompatTextView tvItemAnswerReadMore,
      AppCompatTextView tvItemAnswerUpVote, AppCompatTextView tvItemAnswerUserName,
      View vItemAnswerDivider, View vItemAnswerTopDivider) {
    // The super call must come before the field assignments, as Java requires; the local field
    // count is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemAnswerContainer = clItemAnswerContainer;
    this.ivItemAnswerUserAvatar = ivItemAnswerUserAvatar;
    this.tvItemAnswerAddOn = tvItemAnswerAddOn;
    this.tvItemAnswerBestLabel = tvItemAnswerBestLabel;
    this.tvItemAnswerBody = tvItemAnswerBody;
    this.tvItemAnswerCommentNumber = tvItemAnswerCommentNumber;
    this.tvItemAnswerPostingLabel = tvItemAnswerPostingLabel;
    this.tvItemAnswerReadMore = tvItemAnswerReadMore;
    this.tvItemAnswerUpVote = tvItemAnswerUpVote;
    this.tvItemAnswerUserName = tvItemAnswerUserName;
    this.vItemAnswerDivider = vItemAnswerDivider;
    this.vItemAnswerTopDivider = vItemAnswerTopDivider;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params for the root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated entry point; the overload above reaches it with the default component.
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created without layout params derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
  }

  public static ItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_answer hierarchy, and the layout id selects
    // the binding type that is cast here.
    return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
  }
}
