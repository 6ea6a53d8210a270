/*
 * Declares the binding for the discount history layout as public final references to its toolbar,
 * header container, label, description and points button, plus the binding of an included list
 * layout, all set once in the constructor. Callers get an instance from an inflate overload, which
 * inflates R.layout.activity_discount_history, or from bind for a view that is already inflated.
 * The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones that take a component explicitly.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tormevex.dalel.R;

public abstract class ActivityDiscountHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnActivityDiscountHistoryPoints;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clActivityDiscountHistoryHeader;

  /**
   * Holds the binding of the included list layout rather than a view. The Impl subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ContentListMainBinding contentListMain;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar tbActivityDiscountHistoryToolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvActivityDiscountHistoryDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvActivityDiscountHistoryLabel;

  /**
   * _localFieldCount is the number of observable slots the superclass reserves. The Impl passes
   * the view references in exactly this parameter order.
   */
  protected ActivityDiscountHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityDiscountHistoryPoints,
      ConstraintLayout clActivityDiscountHistoryHeader, ContentListMainBinding contentListMain,
      MaterialToolbar tbActivityDiscountHistoryToolbar,
      AppCompatTextView tvActivityDiscountHistoryDescription,
      MaterialTextView tvActivityDiscountHistoryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityDiscountHistoryPoints = btnActivityDiscountHistoryPoints;
    this.clActivityDiscountHistoryHeader = clActivityDiscountHistoryHeader;
    this.contentListMain = contentListMain;
    this.tbActivityDiscountHistoryToolbar = tbActivityDiscountHistoryToolbar;
    this.tvActivityDiscountHistoryDescription = tvActivityDiscountHistoryDescription;
    this.tvActivityDiscountHistoryLabel = tvActivityDiscountHistoryLabel;
  }

  @NonNull
  public static ActivityDiscountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the concrete binding. When attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDiscountHistoryBinding>inflateInternal(inflater, R.layout.activity_discount_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is attached nowhere and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityDiscountHistoryBinding>inflateInternal(inflater, R.layout.activity_discount_history, null, false, component);
  }

  public static ActivityDiscountHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view hierarchy against the activity_discount_history layout id and
    // narrows the result to this type.
    return (ActivityDiscountHistoryBinding)bind(component, view, R.layout.activity_discount_history);
  }
}
