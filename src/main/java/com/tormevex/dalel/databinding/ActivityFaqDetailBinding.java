/*
 * Exposes the FAQ detail screen's views as public final fields. They are an answer input with a
 * submit icon, the user's circular avatar, name and date texts, the body text, an answer-count
 * text, a RecyclerView of answers inside a SwipeRefreshLayout, two ProgressBars, an empty-message
 * text, a load-more text and a toolbar. The static inflate overloads pass
 * R.layout.activity_faq_detail to ViewDataBinding.inflateInternal, and the bind overloads pass the
 * same id to the base bind. The runtime therefore creates the concrete binding and finds the
 * views. When no component is given, they default to DataBindingUtil.getDefaultComponent().
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityFaqDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etActivityFaqDetailAnswerBody;

  @NonNull
  public final AppCompatImageView ivActivityFaqDetailSubmitAnswer;

  @NonNull
  public final CircleImageView ivActivityFaqDetailUserAvatar;

  /**
   * One of two separate ProgressBar fields. Each can be shown or hidden on its own, apart from the
   * one below.
   */
  @NonNull
  public final ProgressBar pbActivityFaqDetailAnswerLoading;

  @NonNull
  public final ProgressBar pbActivityFaqDetailAnswerLoadingMore;

  @NonNull
  public final RecyclerView rvActivityFaqAnswerList;

  /**
   * Provides the pull-to-refresh gesture. Its refresh listener and refreshing state are set by the
   * code that uses this binding, not here.
   */
  @NonNull
  public final SwipeRefreshLayout srlActivityFaqDetailRefreshLayout;

  @NonNull
  public final Toolbar tbActivityFaqDetailToolbar;

  @NonNull
  public final AppCompatTextView tvActivityFaqDetailAnswerNumber;

  @NonNull
  public final AppCompatTextView tvActivityFaqDetailBody;

  @NonNull
  public final AppCompatTextView tvActivityFaqDetailDate;

  @NonNull
  public final AppCompatTextView tvActivityFaqDetailEmptyMessage;

  @NonNull
  public final AppCompatTextView tvActivityFaqDetailLoadMoreAnswers;

  @NonNull
  public final AppCompatTextView tvActivityFaqDetailUserName;

  /**
   * A subclass supplies all fourteen views in this parameter order, already found in the inflated
   * tree. The base constructor records the component, the root and the observed-field count before
   * any final field is assigned.
   */
  protected ActivityFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etActivityFaqDetailAnswerBody,
      AppCompatImageView ivActivityFaqDetailSubmitAnswer,
      CircleImageView ivActivityFaqDetailUserAvatar, ProgressBar pbActivityFaqDetailAnswerLoading,
      ProgressBar pbActivityFaqDetailAnswerLoadingMore, RecyclerView rvActivityFaqAnswerList,
      SwipeRefreshLayout srlActivityFaqDetailRefreshLayout, Toolbar tbActivityFaqDetailToolbar,
      AppCompatTextView tvActivityFaqDetailAnswerNumber, AppCompatTextView tvActivityFaqDetailBody,
      AppCompatTextView tvActivityFaqDetailDate, AppCompatTextView tvActivityFaqDetailEmptyMessage,
      AppCompatTextView tvActivityFaqDetailLoadMoreAnswers,
      AppCompatTextView tvActivityFaqDetailUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etActivityFaqDetailAnswerBody = etActivityFaqDetailAnswerBody;
    this.ivActivityFaqDetailSubmitAnswer = ivActivityFaqDetailSubmitAnswer;
    this.ivActivityFaqDetailUserAvatar = ivActivityFaqDetailUserAvatar;
    this.pbActivityFaqDetailAnswerLoading = pbActivityFaqDetailAnswerLoading;
    this.pbActivityFaqDetailAnswerLoadingMore = pbActivityFaqDetailAnswerLoadingMore;
    this.rvActivityFaqAnswerList = rvActivityFaqAnswerList;
    this.srlActivityFaqDetailRefreshLayout = srlActivityFaqDetailRefreshLayout;
    this.tbActivityFaqDetailToolbar = tbActivityFaqDetailToolbar;
    this.tvActivityFaqDetailAnswerNumber = tvActivityFaqDetailAnswerNumber;
    this.tvActivityFaqDetailBody = tvActivityFaqDetailBody;
    this.tvActivityFaqDetailDate = tvActivityFaqDetailDate;
    this.tvActivityFaqDetailEmptyMessage = tvActivityFaqDetailEmptyMessage;
    this.tvActivityFaqDetailLoadMoreAnswers = tvActivityFaqDetailLoadMoreAnswers;
    this.tvActivityFaqDetailUserName = tvActivityFaqDetailUserName;
  }

  /**
   * Inflates against the given parent. When attachToRoot is false, the parent only provides layout
   * parameters and the returned view stays detached.
   */
  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqDetailBinding>inflateInternal(inflater, R.layout.activity_faq_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the same result as the single-argument inflate.
    return ViewDataBinding.<ActivityFaqDetailBinding>inflateInternal(inflater, R.layout.activity_faq_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_faq_detail. The layout id tells the runtime which
   * binding type to build.
   */
  @NonNull
  public static ActivityFaqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding for R.layout.activity_faq_detail, and the cast narrows the
    // general ViewDataBinding it returns.
    return (ActivityFaqDetailBinding)bind(component, view, R.layout.activity_faq_detail);
  }
}
