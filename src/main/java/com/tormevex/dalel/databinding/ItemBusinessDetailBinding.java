/*
 * Declares every view of the item_business_detail layout as a final field of an abstract binding.
 * Static factories either inflate that layout or wrap a view already inflated from it. Calls
 * without a component fill in DataBindingUtil's default component and hand off to ViewDataBinding,
 * which builds the concrete subclass for the layout id. That subclass locates each view and passes
 * them all to the protected constructor. No variables or bound expressions are declared here;
 * callers read the fields and set view content themselves.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBusinessDetailBinding extends ViewDataBinding {
  /**
   * Material buttons are declared as MaterialButton, so code can use that class's icon and stroke
   * setters on them directly.
   */
  @NonNull
  public final MaterialButton btnActivityBusinessDetailDiscount;

  @NonNull
  public final MaterialButton btnActivityBusinessDetailsAddRate;

  /**
   * Unlike the other btn fields, the edit control is an AppCompatImageButton, so it shows an image
   * rather than button text.
   */
  @NonNull
  public final AppCompatImageButton btnActivityWorkDetailEdit;

  @NonNull
  public final MaterialButton btnActivityWorkDetailFollow;

  @NonNull
  public final MaterialButton btnActivityWorkDetailMessage;

  /**
   * Typed as AppCompatTextView despite the btn prefix, so only text view methods are available on
   * it; code must not treat it as a MaterialButton.
   */
  @NonNull
  public final AppCompatTextView btnActivityWorkDetailPremium;

  @NonNull
  public final MaterialButton btnActivityWorkDetailSendMessage;

  @NonNull
  public final MaterialButton btnActivityWorkDetailUnfollow;

  @NonNull
  public final MaterialButton btnActivityWorkDetailsSetLocation;

  @NonNull
  public final MaterialButton btnItemBusinessDetailAddOffer;

  /**
   * ConstraintLayout fields group sections of the item, and code can toggle a whole section
   * through its visibility.
   */
  @NonNull
  public final ConstraintLayout clActivityWorkDetailHeaderContainer;

  @NonNull
  public final ConstraintLayout clActivityWorkDetailInfo;

  @NonNull
  public final ConstraintLayout clActivityWorkDetailNameContainer;

  @NonNull
  public final ConstraintLayout clActivityWorkDetailRate;

  @NonNull
  public final ConstraintLayout clItemBusinessDetailsAddOffer;

  @NonNull
  public final ConstraintLayout clItemBusinessDetailsDiscount;

  /**
   * FrameLayout container of the header, declared separately from the ConstraintLayout sections.
   */
  @NonNull
  public final FrameLayout flCreateActivityHeaderContainer;

  /**
   * The field name is spelled this way in the layout binding, so any code that refers to it must
   * use the same spelling.
   */
  @NonNull
  public final AppCompatImageView ivActivityWorkDetailLocatinoImage;

  @NonNull
  public final AppCompatImageView ivActivityWorkDetailPremium;

  /**
   * Avatar uses the third-party CircleImageView; the layout must use that class here or the
   * concrete binding's cast fails.
   */
  @NonNull
  public final CircleImageView ivCreateActivityAvatar;

  @NonNull
  public final AppCompatImageView ivCreateActivityCover;

  @NonNull
  public final AppCompatImageView ivItemBusinessDetailDiscount;

  /**
   * AppCompatRatingBar, so a rating is set and read through the RatingBar float API rather than
   * through text.
   */
  @NonNull
  public final AppCompatRatingBar rbActivityWorkDetailRating;

  /**
   * Plain AppCompatTextView fields for labels and values; their text is set by callers, since
   * nothing is bound to them here.
   */
  @NonNull
  public final AppCompatTextView tvActivityBusinessDetailAbout;

  @NonNull
  public final AppCompatTextView tvActivityBusinessDetailAboutLabel;

  @NonNull
  public final AppCompatTextView tvActivityBusinessDetailNumberOfOffer;

  @NonNull
  public final AppCompatTextView tvActivityBusinessDetailUserReviews;

  @NonNull
  public final AppCompatTextView tvActivityBusinessDetailsViewReviews;

  @NonNull
  public final AppCompatTextView tvActivityWorkDetailAddress;

  @NonNull
  public final AppCompatTextView tvActivityWorkDetailFollowers;

  @NonNull
  public final AppCompatTextView tvActivityWorkDetailLocation;

  @NonNull
  public final AppCompatTextView tvActivityWorkDetailName;

  @NonNull
  public final AppCompatTextView tvActivityWorkDetailWorkHoursLabel;

  @NonNull
  public final AppCompatTextView tvActivityWorkDetailsFirstPhone;

  @NonNull
  public final AppCompatTextView tvActivityWorkDetailsOffersLabel;

  @NonNull
  public final AppCompatTextView tvActivityWorkDetailsSecondPhone;

  @NonNull
  public final AppCompatTextView tvActivityWorkDetailsWorkHours;

  @NonNull
  public final AppCompatTextView tvItemBusinessDetailCreateRate;

  /**
   * These two are MaterialTextView, a subclass of AppCompatTextView, so TextView code works on
   * them unchanged.
   */
  @NonNull
  public final MaterialTextView tvItemBusinessShareWithFriends;

  @NonNull
  public final MaterialTextView tvItemBusinessViewNumber;

  /**
   * Plain View used as the divider between the phone fields; only generic View methods apply
   * without a cast.
   */
  @NonNull
  public final View vActivityWorkDetailsPhoneDivider;

  /**
   * View arguments come in field-name order, not layout order. The concrete subclass must pass
   * each found view in exactly this position, because views of the same type are easy to swap by
   * mistake with no compile error.
   */
  protected ItemBusinessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityBusinessDetailDiscount,
      MaterialButton btnActivityBusinessDetailsAddRate,
      AppCompatImageButton btnActivityWorkDetailEdit, MaterialButton btnActivityWorkDetailFollow,
      MaterialButton btnActivityWorkDetailMessage,
      AppCompatTextView btnActivityWorkDetailPremium,
      MaterialButton btnActivityWorkDetailSendMessage,
      MaterialButton btnActivityWorkDetailUnfollow,
      MaterialButton btnActivityWorkDetailsSetLocation, MaterialButton btnItemBusinessDetailAddOffer,
      ConstraintLayout clActivityWorkDetailHeaderContainer,
      ConstraintLayout clActivityWorkDetailInfo, ConstraintLayout clActivityWorkDetailNameContainer,
      ConstraintLayout clActivityWorkDetailRate,
      ConstraintLayout clItemBusinessDetailsAddOffer,
      ConstraintLayout clItemBusinessDetailsDiscount,
      FrameLayout flCreateActivityHeaderContainer,
      AppCompatImageView ivActivityWorkDetailLocatinoImage,
      AppCompatImageView ivActivityWorkDetailPremium, CircleImageView ivCreateActivityAvatar,
      AppCompatImageView ivCreateActivityCover,
      AppCompatImageView ivItemBusinessDetailDiscount,
      AppCompatRatingBar rbActivityWorkDetailRating,
      AppCompatTextView tvActivityBusinessDetailAbout,
      AppCompatTextView tvActivityBusinessDetailAboutLabel,
      AppCompatTextView tvActivityBusinessDetailNumberOfOffer,
      AppCompatTextView tvActivityBusinessDetailUserReviews,
      AppCompatTextView tvActivityBusinessDetailsViewReviews,
      AppCompatTextView tvActivityWorkDetailAddress,
      AppCompatTextView tvActivityWorkDetailFollowers,
      AppCompatTextView tvActivityWorkDetailLocation, AppCompatTextView tvActivityWorkDetailName,
      AppCompatTextView tvActivityWorkDetailWorkHoursLabel,
      AppCompatTextView tvActivityWorkDetailsFirstPhone,
      AppCompatTextView tvActivityWorkDetailsOffersLabel,
      AppCompatTextView tvActivityWorkDetailsSecondPhone,
      AppCompatTextView tvActivityWorkDetailsWorkHours,
      AppCompatTextView tvItemBusinessDetailCreateRate,
      MaterialTextView tvItemBusinessShareWithFriends, MaterialTextView tvItemBusinessViewNumber,
      View vActivityWorkDetailsPhoneDivider) {
    // The super call has to precede the assignments; the local field count is forwarded as given
    // by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference once. The fields are final, so a binding always points
    // at the views it was built with.
    this.btnActivityBusinessDetailDiscount = btnActivityBusinessDetailDiscount;
    this.btnActivityBusinessDetailsAddRate = btnActivityBusinessDetailsAddRate;
    this.btnActivityWorkDetailEdit = btnActivityWorkDetailEdit;
    this.btnActivityWorkDetailFollow = btnActivityWorkDetailFollow;
    this.btnActivityWorkDetailMessage = btnActivityWorkDetailMessage;
    this.btnActivityWorkDetailPremium = btnActivityWorkDetailPremium;
    this.btnActivityWorkDetailSendMessage = btnActivityWorkDetailSendMessage;
    this.btnActivityWorkDetailUnfollow = btnActivityWorkDetailUnfollow;
    this.btnActivityWorkDetailsSetLocation = btnActivityWorkDetailsSetLocation;
    this.btnItemBusinessDetailAddOffer = btnItemBusinessDetailAddOffer;
    this.clActivityWorkDetailHeaderContainer = clActivityWorkDetailHeaderContainer;
    this.clActivityWorkDetailInfo = clActivityWorkDetailInfo;
    this.clActivityWorkDetailNameContainer = clActivityWorkDetailNameContainer;
    this.clActivityWorkDetailRate = clActivityWorkDetailRate;
    this.clItemBusinessDetailsAddOffer = clItemBusinessDetailsAddOffer;
    this.clItemBusinessDetailsDiscount = clItemBusinessDetailsDiscount;
    this.flCreateActivityHeaderContainer = flCreateActivityHeaderContainer;
    this.ivActivityWorkDetailLocatinoImage = ivActivityWorkDetailLocatinoImage;
    this.ivActivityWorkDetailPremium = ivActivityWorkDetailPremium;
    this.ivCreateActivityAvatar = ivCreateActivityAvatar;
    this.ivCreateActivityCover = ivCreateActivityCover;
    this.ivItemBusinessDetailDiscount = ivItemBusinessDetailDiscount;
    this.rbActivityWorkDetailRating = rbActivityWorkDetailRating;
    this.tvActivityBusinessDetailAbout = tvActivityBusinessDetailAbout;
    this.tvActivityBusinessDetailAboutLabel = tvActivityBusinessDetailAboutLabel;
    this.tvActivityBusinessDetailNumberOfOffer = tvActivityBusinessDetailNumberOfOffer;
    this.tvActivityBusinessDetailUserReviews = tvActivityBusinessDetailUserReviews;
    this.tvActivityBusinessDetailsViewReviews = tvActivityBusinessDetailsViewReviews;
    this.tvActivityWorkDetailAddress = tvActivityWorkDetailAddress;
    this.tvActivityWorkDetailFollowers = tvActivityWorkDetailFollowers;
    this.tvActivityWorkDetailLocation = tvActivityWorkDetailLocation;
    this.tvActivityWorkDetailName = tvActivityWorkDetailName;
    this.tvActivityWorkDetailWorkHoursLabel = tvActivityWorkDetailWorkHoursLabel;
    this.tvActivityWorkDetailsFirstPhone = tvActivityWorkDetailsFirstPhone;
    this.tvActivityWorkDetailsOffersLabel = tvActivityWorkDetailsOffersLabel;
    this.tvActivityWorkDetailsSecondPhone = tvActivityWorkDetailsSecondPhone;
    this.tvActivityWorkDetailsWorkHours = tvActivityWorkDetailsWorkHours;
    this.tvItemBusinessDetailCreateRate = tvItemBusinessDetailCreateRate;
    this.tvItemBusinessShareWithFriends = tvItemBusinessShareWithFriends;
    this.tvItemBusinessViewNumber = tvItemBusinessViewNumber;
    this.vActivityWorkDetailsPhoneDivider = vActivityWorkDetailsPhoneDivider;
  }

  @NonNull
  public static ItemBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent lets the inflater give the root proper layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; the three-argument form above reaches it with the default component.
    return ViewDataBinding.<ItemBusinessDetailBinding>inflateInternal(inflater, R.layout.item_business_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload used by the single-argument inflate with the default component.
    return ViewDataBinding.<ItemBusinessDetailBinding>inflateInternal(inflater, R.layout.item_business_detail, null, false, component);
  }

  public static ItemBusinessDetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component; the view should be the root of an
    // item_business_detail hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build, and the result is cast to
    // this class.
    return (ItemBusinessDetailBinding)bind(component, view, R.layout.item_business_detail);
  }
}
