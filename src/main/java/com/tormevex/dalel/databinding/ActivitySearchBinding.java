/*
 * Declares the typed handle to the search screen layout: one final, non-null field per view that
 * has an id, set once in the constructor by a subclass that maps the views. The static inflate and
 * bind methods are the entry points. The shorter overloads pass DataBindingUtil's default
 * component on to the deprecated overloads that take it explicitly, and those call ViewDataBinding
 * with R.layout.activity_search, so every path creates or binds the same layout.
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

import com.google.android.material.button.MaterialButton;
import com.tormevex.dalel.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivitySearch;

  @NonNull
  public final AppCompatEditText etFragmentMainSearchKey;

  @NonNull
  public final AppCompatImageView ivActivitySearchCancel;

  @NonNull
  public final ProgressBar pbActivitySearchProgressBar;

  /**
   * Two RecyclerView fields share a type, so they are told apart only by their position in the
   * constructor arguments.
   */
  @NonNull
  public final RecyclerView rvActivitySearchAdList;

  @NonNull
  public final RecyclerView rvActivitySearchRecyclerView;

  @NonNull
  public final SwipeRefreshLayout srlActivitySearchRefreshLayout;

  @NonNull
  public final Toolbar tbActivitySearchToolbar;

  @NonNull
  public final AppCompatTextView tvActivitySearchNoDataLabel;

  /**
   * Arguments arrive in the order declared here, not in layout order, and each is stored unchanged
   * in the matching field.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivitySearch, AppCompatEditText etFragmentMainSearchKey,
      AppCompatImageView ivActivitySearchCancel, ProgressBar pbActivitySearchProgressBar,
      RecyclerView rvActivitySearchAdList, RecyclerView rvActivitySearchRecyclerView,
      SwipeRefreshLayout srlActivitySearchRefreshLayout, Toolbar tbActivitySearchToolbar,
      AppCompatTextView tvActivitySearchNoDataLabel) {
    // Passes _localFieldCount up so the base class sizes its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivitySearch = btnActivitySearch;
    this.etFragmentMainSearchKey = etFragmentMainSearchKey;
    this.ivActivitySearchCancel = ivActivitySearchCancel;
    this.pbActivitySearchProgressBar = pbActivitySearchProgressBar;
    this.rvActivitySearchAdList = rvActivitySearchAdList;
    this.rvActivitySearchRecyclerView = rvActivitySearchRecyclerView;
    this.srlActivitySearchRefreshLayout = srlActivitySearchRefreshLayout;
    this.tbActivitySearchToolbar = tbActivitySearchToolbar;
    this.tvActivitySearchNoDataLabel = tvActivitySearchNoDataLabel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes to the four-argument overload with the default component, so both forms inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search under root. attachToRoot decides whether the new view is
    // added to root or only uses it for layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and not
    // yet sized by any parent.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast assumes the
    // view came from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
