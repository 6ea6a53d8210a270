/*
 * Declares the typed handle to the statistics screen layout: a call button, a circular avatar from
 * the de.hdodenhof library, a progress bar, a list inside a swipe-refresh container, a toolbar and
 * four text views. Every field is final and non-null and set once in the constructor by a subclass
 * that maps the views. The static inflate and bind overloads fill in DataBindingUtil's default
 * component, and all go through ViewDataBinding with R.layout.activity_statistics.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivityStatisticCallUs;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout needs that dependency to
   * inflate.
   */
  @NonNull
  public final CircleImageView ivActivityStatisticWithActivityImageAvatar;

  @NonNull
  public final ProgressBar pbActivityStatistic;

  @NonNull
  public final RecyclerView rvActivityStatisticContent;

  @NonNull
  public final SwipeRefreshLayout srlActivityStatisticRefresh;

  @NonNull
  public final Toolbar tbActivityStatistic;

  /**
   * Four AppCompatTextView fields share one type, so only their argument position in the
   * constructor tells them apart.
   */
  @NonNull
  public final AppCompatTextView tvActivityStatisticNoData;

  @NonNull
  public final AppCompatTextView tvActivityStatisticWithImageDate;

  @NonNull
  public final AppCompatTextView tvActivityStatisticWithImageDescription;

  @NonNull
  public final AppCompatTextView tvActivityStatisticWithImageName;

  /**
   * Parameters are in the order declared here, which is not the layout slot order; a subclass must
   * match this order exactly, because swapping same-typed views still compiles.
   */
  protected ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityStatisticCallUs,
      CircleImageView ivActivityStatisticWithActivityImageAvatar, ProgressBar pbActivityStatistic,
      RecyclerView rvActivityStatisticContent, SwipeRefreshLayout srlActivityStatisticRefresh,
      Toolbar tbActivityStatistic, AppCompatTextView tvActivityStatisticNoData,
      AppCompatTextView tvActivityStatisticWithImageDate,
      AppCompatTextView tvActivityStatisticWithImageDescription,
      AppCompatTextView tvActivityStatisticWithImageName) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityStatisticCallUs = btnActivityStatisticCallUs;
    this.ivActivityStatisticWithActivityImageAvatar = ivActivityStatisticWithActivityImageAvatar;
    this.pbActivityStatistic = pbActivityStatistic;
    this.rvActivityStatisticContent = rvActivityStatisticContent;
    this.srlActivityStatisticRefresh = srlActivityStatisticRefresh;
    this.tbActivityStatistic = tbActivityStatistic;
    this.tvActivityStatisticNoData = tvActivityStatisticNoData;
    this.tvActivityStatisticWithImageDate = tvActivityStatisticWithImageDate;
    this.tvActivityStatisticWithImageDescription = tvActivityStatisticWithImageDescription;
    this.tvActivityStatisticWithImageName = tvActivityStatisticWithImageName;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this overload behaves like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the new view or only supplies its layout
    // parameters.
    return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, null, false, component);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_statistics.
    return (ActivityStatisticsBinding)bind(component, view, R.layout.activity_statistics);
  }
}
