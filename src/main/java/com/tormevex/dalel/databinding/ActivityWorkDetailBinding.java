/*
 * Gives typed access to the seven views of the activity_work_detail layout that carry ids: an
 * add-offer button and floating button, the offer list, a swipe-to-refresh container, a
 * LinearLayout and two text views. Every static inflate and bind method ends in a ViewDataBinding
 * call keyed by R.layout.activity_work_detail. The subclass looks the views up and hands them to
 * the protected constructor, so callers only ever hold this abstract type.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tormevex.dalel.R;

public abstract class ActivityWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivityWorkDetailAddOffer;

  @NonNull
  public final FloatingActionButton fabActivityWorkDetailAddOffer;

  @NonNull
  public final RecyclerView rvActivityWorkDetailsOfferList;

  @NonNull
  public final SwipeRefreshLayout srlActivityBusinessDetailRefresh;

  @NonNull
  public final LinearLayout trActivityWorkDetailsTransitions;

  @NonNull
  public final AppCompatTextView tvActivityBusinessDetailEdit;

  @NonNull
  public final AppCompatTextView tvActivityWorkDetailsAnimatedText;

  /**
   * Receives each view already found and cast by the subclass. _localFieldCount sizes the base
   * class's table of observed fields, and the subclass passes 0 because it watches none.
   */
  protected ActivityWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityWorkDetailAddOffer,
      FloatingActionButton fabActivityWorkDetailAddOffer,
      RecyclerView rvActivityWorkDetailsOfferList,
      SwipeRefreshLayout srlActivityBusinessDetailRefresh,
      LinearLayout trActivityWorkDetailsTransitions, AppCompatTextView tvActivityBusinessDetailEdit,
      AppCompatTextView tvActivityWorkDetailsAnimatedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityWorkDetailAddOffer = btnActivityWorkDetailAddOffer;
    this.fabActivityWorkDetailAddOffer = fabActivityWorkDetailAddOffer;
    this.rvActivityWorkDetailsOfferList = rvActivityWorkDetailsOfferList;
    this.srlActivityBusinessDetailRefresh = srlActivityBusinessDetailRefresh;
    this.trActivityWorkDetailsTransitions = trActivityWorkDetailsTransitions;
    this.tvActivityBusinessDetailEdit = tvActivityBusinessDetailEdit;
    this.tvActivityWorkDetailsAnimatedText = tvActivityWorkDetailsAnimatedText;
  }

  /**
   * Uses the process-wide default binding component. Pass the future parent as root so the
   * layout's own layout parameters are built against it. With attachToRoot true, the new tree is
   * also added to that parent.
   */
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the real work for the three-argument form. The layout id fixes which tree is inflated,
   * and the component given here replaces the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkDetailBinding>inflateInternal(inflater, R.layout.activity_work_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree comes back detached and its root layout parameters are
   * not built against any container.
   */
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkDetailBinding>inflateInternal(inflater, R.layout.activity_work_detail, null, false, component);
  }

  /**
   * Wraps a view tree that already exists. view must be the root inflated from
   * activity_work_detail, because the lookup is keyed by that layout id and the result is cast to
   * this type.
   */
  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkDetailBinding)bind(component, view, R.layout.activity_work_detail);
  }
}
