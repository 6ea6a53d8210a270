/*
 * Holds typed references to the views of the activity_discount_detail layout together with one
 * bindable Discount, and offers static factories that inflate that layout or attach to an existing
 * view. Overloads without a component take DataBindingUtil.getDefaultComponent() and then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_discount_detail.
 * The Discount is read through getDiscount from the protected mDiscount field. setDiscount is
 * abstract, so the concrete binding type decides how a new Discount is stored.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tormevex.dalel.R;
import com.tormevex.dalel.objects.Discount;

/**
 * Abstract because setDiscount has no body here, so callers get a concrete instance only from
 * inflate or bind.
 */
public abstract class ActivityDiscountDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivityDiscountDetailRedeemCode;

  /**
   * Its type is MaterialTextView, not a button class, so code using it has only the TextView API
   * without a cast.
   */
  @NonNull
  public final MaterialTextView btnActivityDiscountDetailVisitOurPage;

  @NonNull
  public final ConstraintLayout clActivityDiscountDetailPoints;

  @NonNull
  public final ConstraintLayout clActivityDiscountDetailTimeContainer;

  @NonNull
  public final FrameLayout flActivityDiscountDetail;

  @NonNull
  public final AppCompatImageView ivActivityDiscountDetailCover;

  /**
   * A SwipeRefreshLayout calls its OnRefreshListener when the user pulls, and its spinner keeps
   * showing until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swDiscountDetails;

  @NonNull
  public final Toolbar tbActivityDiscountDetailToolbar;

  /**
   * The days, hours, minute and second values each have a separate label field, for example
   * tvActivityDiscountDetailDays paired with tvActivityDiscountDetailDaysLabel, so a value's text
   * and its label's text are set independently.
   */
  @NonNull
  public final AppCompatTextView tvActivityDiscountDetailDays;

  @NonNull
  public final AppCompatTextView tvActivityDiscountDetailDaysLabel;

  @NonNull
  public final MaterialTextView tvActivityDiscountDetailDescription;

  @NonNull
  public final MaterialTextView tvActivityDiscountDetailDescriptionLabel;

  @NonNull
  public final AppCompatTextView tvActivityDiscountDetailEndLabel;

  @NonNull
  public final AppCompatTextView tvActivityDiscountDetailHours;

  @NonNull
  public final AppCompatTextView tvActivityDiscountDetailHoursLabel;

  @NonNull
  public final AppCompatTextView tvActivityDiscountDetailLabel;

  @NonNull
  public final AppCompatTextView tvActivityDiscountDetailMinute;

  @NonNull
  public final AppCompatTextView tvActivityDiscountDetailMinuteLabel;

  /**
   * Typed as MaterialTextView rather than a button, like the other MaterialTextView fields here,
   * so setting text and listeners uses the TextView and View API.
   */
  @NonNull
  public final MaterialTextView tvActivityDiscountDetailMoreDiscount;

  @NonNull
  public final MaterialTextView tvActivityDiscountDetailPoints;

  @NonNull
  public final AppCompatTextView tvActivityDiscountDetailSec;

  @NonNull
  public final AppCompatTextView tvActivityDiscountDetailSecondLabel;

  @NonNull
  public final MaterialTextView tvActivityDiscountDetailShare;

  @NonNull
  public final AppCompatTextView tvActivityDiscountDetailTakeItNow;

  @NonNull
  public final MaterialTextView tvActivityDiscountDetailViewHistory;

  /**
   * Declared as plain View, so anything beyond the View API needs a cast to the runtime type. The
   * same applies to the four v-prefixed fields after it.
   */
  @NonNull
  public final View vActivityDiscountDetailDays;

  @NonNull
  public final View vActivityDiscountDetailDescription;

  @NonNull
  public final View vActivityDiscountDetailDiscoverMoreDiscount;

  @NonNull
  public final View vActivityDiscountDetailHours;

  @NonNull
  public final View vActivityDiscountDetailMin;

  @Bindable
  protected Discount mDiscount;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments must follow this
   * exact order: many share a type such as AppCompatTextView, MaterialTextView or View, so a
   * swapped pair would compile but wire the wrong widget to a field.
   */
  protected ActivityDiscountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityDiscountDetailRedeemCode,
      MaterialTextView btnActivityDiscountDetailVisitOurPage,
      ConstraintLayout clActivityDiscountDetailPoints,
      ConstraintLayout clActivityDiscountDetailTimeContainer,
      FrameLayout flActivityDiscountDetail, AppCompatImageView ivActivityDiscountDetailCover,
      SwipeRefreshLayout swDiscountDetails, Toolbar tbActivityDiscountDetailToolbar,
      AppCompatTextView tvActivityDiscountDetailDays,
      AppCompatTextView tvActivityDiscountDetailDaysLabel,
      MaterialTextView tvActivityDiscountDetailDescription,
      MaterialTextView tvActivityDiscountDetailDescriptionLabel,
      AppCompatTextView tvActivityDiscountDetailEndLabel,
      AppCompatTextView tvActivityDiscountDetailHours,
      AppCompatTextView tvActivityDiscountDetailHoursLabel,
      AppCompatTextView tvActivityDiscountDetailLabel,
      AppCompatTextView tvActivityDiscountDetailMinute,
      AppCompatTextView tvActivityDiscountDetailMinuteLabel,
      MaterialTextView tvActivityDiscountDetailMoreDiscount,
      MaterialTextView tvActivityDiscountDetailPoints,
      AppCompatTextView tvActivityDiscountDetailSec,
      AppCompatTextView tvActivityDiscountDetailSecondLabel,
      MaterialTextView tvActivityDiscountDetailShare,
      AppCompatTextView tvActivityDiscountDetailTakeItNow,
      MaterialTextView tvActivityDiscountDetailViewHistory,
      View vActivityDiscountDetailDays, View vActivityDiscountDetailDescription,
      View vActivityDiscountDetailDiscoverMoreDiscount, View vActivityDiscountDetailHours,
      View vActivityDiscountDetailMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityDiscountDetailRedeemCode = btnActivityDiscountDetailRedeemCode;
    this.btnActivityDiscountDetailVisitOurPage = btnActivityDiscountDetailVisitOurPage;
    this.clActivityDiscountDetailPoints = clActivityDiscountDetailPoints;
    this.clActivityDiscountDetailTimeContainer = clActivityDiscountDetailTimeContainer;
    this.flActivityDiscountDetail = flActivityDiscountDetail;
    this.ivActivityDiscountDetailCover = ivActivityDiscountDetailCover;
    this.swDiscountDetails = swDiscountDetails;
    this.tbActivityDiscountDetailToolbar = tbActivityDiscountDetailToolbar;
    this.tvActivityDiscountDetailDays = tvActivityDiscountDetailDays;
    this.tvActivityDiscountDetailDaysLabel = tvActivityDiscountDetailDaysLabel;
    this.tvActivityDiscountDetailDescription = tvActivityDiscountDetailDescription;
    this.tvActivityDiscountDetailDescriptionLabel = tvActivityDiscountDetailDescriptionLabel;
    this.tvActivityDiscountDetailEndLabel = tvActivityDiscountDetailEndLabel;
    this.tvActivityDiscountDetailHours = tvActivityDiscountDetailHours;
    this.tvActivityDiscountDetailHoursLabel = tvActivityDiscountDetailHoursLabel;
    this.tvActivityDiscountDetailLabel = tvActivityDiscountDetailLabel;
    this.tvActivityDiscountDetailMinute = tvActivityDiscountDetailMinute;
    this.tvActivityDiscountDetailMinuteLabel = tvActivityDiscountDetailMinuteLabel;
    this.tvActivityDiscountDetailMoreDiscount = tvActivityDiscountDetailMoreDiscount;
    this.tvActivityDiscountDetailPoints = tvActivityDiscountDetailPoints;
    this.tvActivityDiscountDetailSec = tvActivityDiscountDetailSec;
    this.tvActivityDiscountDetailSecondLabel = tvActivityDiscountDetailSecondLabel;
    this.tvActivityDiscountDetailShare = tvActivityDiscountDetailShare;
    this.tvActivityDiscountDetailTakeItNow = tvActivityDiscountDetailTakeItNow;
    this.tvActivityDiscountDetailViewHistory = tvActivityDiscountDetailViewHistory;
    this.vActivityDiscountDetailDays = vActivityDiscountDetailDays;
    this.vActivityDiscountDetailDescription = vActivityDiscountDetailDescription;
    this.vActivityDiscountDetailDiscoverMoreDiscount = vActivityDiscountDetailDiscoverMoreDiscount;
    this.vActivityDiscountDetailHours = vActivityDiscountDetailHours;
    this.vActivityDiscountDetailMin = vActivityDiscountDetailMin;
  }

  /**
   * Left abstract, so the concrete binding decides how the value reaches mDiscount. The annotation
   * allows null.
   */
  public abstract void setDiscount(@Nullable Discount discount);

  /**
   * Returns whatever is currently in mDiscount, or null if nothing has been stored.
   */
  @Nullable
  public Discount getDiscount() {
    return mDiscount;
  }

  /**
   * attachToRoot true adds the inflated layout to root, while false uses root only for layout
   * parameters, as LayoutInflater.inflate does.
   */
  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it supplies BindingAdapter instances to the binding that
   * inflateInternal creates.
   */
  @Deprecated
  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountDetailBinding>inflateInternal(inflater, R.layout.activity_discount_detail, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument overload, which uses a null parent and no attachment.
   */
  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters here, so
    // the caller must add it to a parent or pass it to setContentView.
    return ViewDataBinding.<ActivityDiscountDetailBinding>inflateInternal(inflater, R.layout.activity_discount_detail, null, false, component);
  }

  /**
   * For a view that already holds this layout; it uses the default component just as the inflate
   * overloads do.
   */
  public static ActivityDiscountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for
    // R.layout.activity_discount_detail, the layout id passed here.
    return (ActivityDiscountDetailBinding)bind(component, view, R.layout.activity_discount_detail);
  }
}
