/*
 * Holds typed references to the views of the activity_create_offer layout and offers static
 * factories that either inflate that layout or attach to a view that already holds it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_create_offer,
 * and each bind overload ends in ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent(). The view fields are
 * final and set once in the constructor, so they keep pointing at the same view objects for the
 * life of the binding.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract with a protected constructor, so callers cannot create it directly and get an instance
 * only from the inflate and bind factories. This class declares no variables and no rebinding
 * logic of its own.
 */
public abstract class ActivityCreateOfferBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the edges of the views it references and
   * shows no content of its own, so it is only useful for constraining other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clActivityCreateOfferOptionShort;

  /**
   * The field name follows the id cl_activity_post_news_tail used in the id table, not the
   * create-offer prefix shared by the other views, so searches for that prefix will miss it.
   */
  @NonNull
  public final ConstraintLayout clActivityPostNewsTail;

  @NonNull
  public final TextInputEditText etActivityCreateOfferBody;

  @NonNull
  public final TextInputEditText etActivityCreateOfferYoutube;

  @NonNull
  public final CircleImageView ivActivityCreateOfferSenderAvatar;

  @NonNull
  public final NestedScrollView nsvActivityCreateOffer;

  @NonNull
  public final MaterialRadioButton rbActivityCreateOfferAllCity;

  @NonNull
  public final MaterialRadioButton rbActivityCreateOfferAudienceAll;

  @NonNull
  public final MaterialRadioButton rbActivityCreateOfferAudienceMen;

  @NonNull
  public final MaterialRadioButton rbActivityCreateOfferAudienceWomen;

  @NonNull
  public final MaterialRadioButton rbActivityCreateOfferFollowers;

  /**
   * The selected option is read with RadioGroup.getCheckedRadioButtonId(), which returns -1 when
   * no button in the group is checked, so callers must handle that case.
   */
  @NonNull
  public final RadioGroup rgActivityCreateOfferAudience;

  /**
   * This group is separate from the audience group, so a choice made here is tracked on its own
   * and does not clear the audience selection.
   */
  @NonNull
  public final RadioGroup rgActivityCreateOfferCostGroup;

  @NonNull
  public final RecyclerView rvActivityCreateOfferFileList;

  @NonNull
  public final Toolbar tbActivityCreateOfferToolbar;

  @NonNull
  public final TextView tvActivityCreateOffer;

  @NonNull
  public final AppCompatTextView tvActivityCreateOfferAttachImages;

  @NonNull
  public final AppCompatTextView tvActivityCreateOfferAttachVideo;

  @NonNull
  public final AppCompatTextView tvActivityCreateOfferAudienceLabel;

  @NonNull
  public final AppCompatTextView tvActivityCreateOfferOptionsLabel;

  @NonNull
  public final AppCompatTextView tvActivityCreateOfferSendLabel;

  @NonNull
  public final AppCompatTextView tvActivityCreateOfferSenderName;

  @NonNull
  public final AppCompatTextView tvActivityCreateOfferTo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it may watch; the Impl
   * subclass passes 0. Views must arrive in exactly this parameter order: many parameters share a
   * type such as MaterialRadioButton or AppCompatTextView, so a swapped pair would still compile
   * but would wire the wrong widget to a field.
   */
  protected ActivityCreateOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clActivityCreateOfferOptionShort,
      ConstraintLayout clActivityPostNewsTail, TextInputEditText etActivityCreateOfferBody,
      TextInputEditText etActivityCreateOfferYoutube, CircleImageView ivActivityCreateOfferSenderAvatar,
      NestedScrollView nsvActivityCreateOffer, MaterialRadioButton rbActivityCreateOfferAllCity,
      MaterialRadioButton rbActivityCreateOfferAudienceAll,
      MaterialRadioButton rbActivityCreateOfferAudienceMen,
      MaterialRadioButton rbActivityCreateOfferAudienceWomen,
      MaterialRadioButton rbActivityCreateOfferFollowers, RadioGroup rgActivityCreateOfferAudience,
      RadioGroup rgActivityCreateOfferCostGroup, RecyclerView rvActivityCreateOfferFileList,
      Toolbar tbActivityCreateOfferToolbar, TextView tvActivityCreateOffer,
      AppCompatTextView tvActivityCreateOfferAttachImages,
      AppCompatTextView tvActivityCreateOfferAttachVideo,
      AppCompatTextView tvActivityCreateOfferAudienceLabel,
      AppCompatTextView tvActivityCreateOfferOptionsLabel,
      AppCompatTextView tvActivityCreateOfferSendLabel,
      AppCompatTextView tvActivityCreateOfferSenderName,
      AppCompatTextView tvActivityCreateOfferTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clActivityCreateOfferOptionShort = clActivityCreateOfferOptionShort;
    this.clActivityPostNewsTail = clActivityPostNewsTail;
    this.etActivityCreateOfferBody = etActivityCreateOfferBody;
    this.etActivityCreateOfferYoutube = etActivityCreateOfferYoutube;
    this.ivActivityCreateOfferSenderAvatar = ivActivityCreateOfferSenderAvatar;
    this.nsvActivityCreateOffer = nsvActivityCreateOffer;
    this.rbActivityCreateOfferAllCity = rbActivityCreateOfferAllCity;
    this.rbActivityCreateOfferAudienceAll = rbActivityCreateOfferAudienceAll;
    this.rbActivityCreateOfferAudienceMen = rbActivityCreateOfferAudienceMen;
    this.rbActivityCreateOfferAudienceWomen = rbActivityCreateOfferAudienceWomen;
    this.rbActivityCreateOfferFollowers = rbActivityCreateOfferFollowers;
    this.rgActivityCreateOfferAudience = rgActivityCreateOfferAudience;
    this.rgActivityCreateOfferCostGroup = rgActivityCreateOfferCostGroup;
    this.rvActivityCreateOfferFileList = rvActivityCreateOfferFileList;
    this.tbActivityCreateOfferToolbar = tbActivityCreateOfferToolbar;
    this.tvActivityCreateOffer = tvActivityCreateOffer;
    this.tvActivityCreateOfferAttachImages = tvActivityCreateOfferAttachImages;
    this.tvActivityCreateOfferAttachVideo = tvActivityCreateOfferAttachVideo;
    this.tvActivityCreateOfferAudienceLabel = tvActivityCreateOfferAudienceLabel;
    this.tvActivityCreateOfferOptionsLabel = tvActivityCreateOfferOptionsLabel;
    this.tvActivityCreateOfferSendLabel = tvActivityCreateOfferSendLabel;
    this.tvActivityCreateOfferSenderName = tvActivityCreateOfferSenderName;
    this.tvActivityCreateOfferTo = tvActivityCreateOfferTo;
  }

  /**
   * As with LayoutInflater.inflate, attachToRoot true adds the inflated layout to root, while
   * false uses root only for layout parameters and leaves the view detached.
   */
  @NonNull
  public static ActivityCreateOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through to the binding and may be null; it is the object that supplies
   * BindingAdapter instances during binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOfferBinding>inflateInternal(inflater, R.layout.activity_create_offer, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload, which inflates with a null parent and no attachment,
   * so the returned root has no parent layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCreateOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOfferBinding>inflateInternal(inflater, R.layout.activity_create_offer, null, false, component);
  }

  /**
   * For a view that already holds this layout; it uses the default component just as the inflate
   * overloads do.
   */
  public static ActivityCreateOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning a binding for
    // R.layout.activity_create_offer, which is the layout id it is given here.
    return (ActivityCreateOfferBinding)bind(component, view, R.layout.activity_create_offer);
  }
}
