/*
 * Declares the binding for the discount management layout as public final references to fifteen
 * views. They include a toolbar, a swipe-refresh container, text views, a PinView for entering a
 * code, a submit button, a progress bar and a RecyclerView, grouped under three ConstraintLayout
 * containers. The fields are set once in the protected constructor, which the Impl subclass calls
 * with views taken from the layout. The static inflate and bind overloads produce instances: the
 * non-deprecated ones fill in DataBindingUtil's default component and forward to deprecated forms,
 * which pass it to inflateInternal or bind with R.layout.activity_discount_management.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chaos.view.PinView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tormevex.dalel.R;

public abstract class ActivityDiscountManagementBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnActivityCreateDiscountSubmit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccFragmentWalletPriceUnits;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clActivityDiscountManagementPinCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clActivityDiscountManagementRecycle;

  @NonNull
  public final android.widget.ProgressBar pbActivityDiscountManagement;

  /**
   * PinView comes from the com.chaos.view library. Its type must match the view declared at this
   * id in the layout, or the Impl's cast fails.
   */
  @NonNull
  public final com.chaos.view.PinView pvActivityDiscountManagementCode;

  /**
   * Only the reference is held here. This binding sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActivityDiscountManagement;

  /**
   * This binding registers no refresh listener on the container.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlActivityDiscountManagement;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar tbActivityDiscountManagementToolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvActivityDiscountManagementCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvActivityDiscountManagementDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvActivityDiscountManagementDiscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvActivityDiscountManagementEnterPromoCode;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvFragmentPriceUnits;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPointsLabel;

  /**
   * The parameter order must match the Impl's cast order exactly. Swapping two views of the same
   * type, such as two of the AppCompatTextView ones, would compile and then bind the wrong view to
   * each field.
   */
  protected ActivityDiscountManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnActivityCreateDiscountSubmit,
      ConstraintLayout ccFragmentWalletPriceUnits,
      ConstraintLayout clActivityDiscountManagementPinCode,
      ConstraintLayout clActivityDiscountManagementRecycle, ProgressBar pbActivityDiscountManagement,
      PinView pvActivityDiscountManagementCode, RecyclerView rvActivityDiscountManagement,
      SwipeRefreshLayout srlActivityDiscountManagement,
      MaterialToolbar tbActivityDiscountManagementToolbar,
      AppCompatTextView tvActivityDiscountManagementCode,
      AppCompatTextView tvActivityDiscountManagementDate,
      AppCompatTextView tvActivityDiscountManagementDiscount,
      AppCompatTextView tvActivityDiscountManagementEnterPromoCode,
      MaterialTextView tvFragmentPriceUnits, MaterialTextView tvPointsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityCreateDiscountSubmit = btnActivityCreateDiscountSubmit;
    this.ccFragmentWalletPriceUnits = ccFragmentWalletPriceUnits;
    this.clActivityDiscountManagementPinCode = clActivityDiscountManagementPinCode;
    this.clActivityDiscountManagementRecycle = clActivityDiscountManagementRecycle;
    this.pbActivityDiscountManagement = pbActivityDiscountManagement;
    this.pvActivityDiscountManagementCode = pvActivityDiscountManagementCode;
    this.rvActivityDiscountManagement = rvActivityDiscountManagement;
    this.srlActivityDiscountManagement = srlActivityDiscountManagement;
    this.tbActivityDiscountManagementToolbar = tbActivityDiscountManagementToolbar;
    this.tvActivityDiscountManagementCode = tvActivityDiscountManagementCode;
    this.tvActivityDiscountManagementDate = tvActivityDiscountManagementDate;
    this.tvActivityDiscountManagementDiscount = tvActivityDiscountManagementDiscount;
    this.tvActivityDiscountManagementEnterPromoCode = tvActivityDiscountManagementEnterPromoCode;
    this.tvFragmentPriceUnits = tvFragmentPriceUnits;
    this.tvPointsLabel = tvPointsLabel;
  }

  @NonNull
  public static ActivityDiscountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds this layout id and returns the concrete subclass as this
    // type.
    return ViewDataBinding.<ActivityDiscountManagementBinding>inflateInternal(inflater, R.layout.activity_discount_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and the caller must attach
    // it itself.
    return ViewDataBinding.<ActivityDiscountManagementBinding>inflateInternal(inflater, R.layout.activity_discount_management, null, false, component);
  }

  public static ActivityDiscountManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy against activity_discount_management and narrows the result
    // to this type.
    return (ActivityDiscountManagementBinding)bind(component, view, R.layout.activity_discount_management);
  }
}
