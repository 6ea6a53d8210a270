/*
 * Holds typed references to the toolbar and a text view of the activity_reviews layout and offers
 * static factories that inflate that layout or bind an existing root view to it. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one,
 * which call ViewDataBinding's inflateInternal or bind with R.layout.activity_reviews.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.tormevex.dalel.R;

/**
 * Only two views are exposed; other widgets in the layout, if any, have no field here and must be
 * found another way.
 */
public abstract class ActivityReviewsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar tbActivityReviews;

  @NonNull
  public final AppCompatTextView tvActivityReviewsCreateRate;

  /**
   * Both views are of different types, so a swapped argument order would fail to compile rather
   * than wire the wrong widget.
   */
  protected ActivityReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar tbActivityReviews, AppCompatTextView tvActivityReviewsCreateRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbActivityReviews = tbActivityReviews;
    this.tvActivityReviewsCreateRate = tvActivityReviewsCreateRate;
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy joins root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReviewsBinding>inflateInternal(inflater, R.layout.activity_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root's layout parameters unresolved until
    // the view is placed.
    return ViewDataBinding.<ActivityReviewsBinding>inflateInternal(inflater, R.layout.activity_reviews, null, false, component);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the view's binding belongs to activity_reviews.
    return (ActivityReviewsBinding)bind(component, view, R.layout.activity_reviews);
  }
}
