/*
 * Gives callers typed, final references to each id-bearing view in R.layout.activity_create, so
 * they never need to look views up. Instances come from the static inflate methods, which inflate
 * that layout, or from bind, which wraps a view already inflated from it. In both cases
 * ActivityCreateBindingImpl finds the views and passes them to the protected constructor here.
 * Every field is assigned once in that constructor and then stays fixed for the life of the view
 * tree.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCreateBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, and the protected constructor takes
   * its view arguments in that same order, so a subclass must supply views in exactly this
   * sequence.
   */
  @NonNull
  public final MaterialButton btnCreateActivityAdd;

  @NonNull
  public final MaterialButton btnCreateActivityFromHours;

  @NonNull
  public final MaterialButton btnCreateActivityToHours;

  @NonNull
  public final AppCompatEditText etCreateActivityAddress;

  @NonNull
  public final AppCompatEditText etCreateActivityDescription;

  @NonNull
  public final AppCompatEditText etCreateActivityFirstPhoneNumber;

  @NonNull
  public final AppCompatEditText etCreateActivityName;

  @NonNull
  public final AppCompatEditText etCreateActivitySecondPhoneNumber;

  @NonNull
  public final AppCompatEditText etCreateActivityWorkHours;

  @NonNull
  public final FrameLayout flCreateActivityAddAvatar;

  @NonNull
  public final FrameLayout flCreateActivityHeaderContainer;

  /**
   * This view has the circleimageview library's type, so the layout must declare this id on that
   * view class or the cast in the subclass fails.
   */
  @NonNull
  public final CircleImageView ivCreateActivityAvatar;

  @NonNull
  public final AppCompatImageView ivCreateActivityAvatarAdd;

  @NonNull
  public final AppCompatImageView ivCreateActivityCover;

  @NonNull
  public final AppCompatImageView ivCreateActivityLocationImage;

  @NonNull
  public final RecyclerView rvCreateActivitySubcategoryList;

  @NonNull
  public final AppCompatSpinner spCreateActivityCategory;

  @NonNull
  public final Toolbar tbCreateActivityToolbar;

  @NonNull
  public final AppCompatTextView tvCreateActivityActivityType;

  @NonNull
  public final AppCompatTextView tvCreateActivityAddCover;

  @NonNull
  public final AppCompatTextView tvCreateActivityAddress;

  @NonNull
  public final AppCompatTextView tvCreateActivityDescription;

  @NonNull
  public final AppCompatTextView tvCreateActivityLocation;

  @NonNull
  public final AppCompatTextView tvCreateActivityNameLabel;

  @NonNull
  public final AppCompatTextView tvCreateActivityPhoneLabel;

  @NonNull
  public final AppCompatTextView tvCreateActivityPhoneLabelTwo;

  @NonNull
  public final AppCompatTextView tvCreateActivityPhoneOneLabel;

  @NonNull
  public final AppCompatTextView tvCreateActivityPhoneTwoLabel;

  @NonNull
  public final AppCompatTextView tvCreateActivitySpecialization;

  @NonNull
  public final AppCompatTextView tvCreateActivityWorkHours;

  protected ActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateActivityAdd, MaterialButton btnCreateActivityFromHours,
      MaterialButton btnCreateActivityToHours, AppCompatEditText etCreateActivityAddress,
      AppCompatEditText etCreateActivityDescription,
      AppCompatEditText etCreateActivityFirstPhoneNumber, AppCompatEditText etCreateActivityName,
      AppCompatEditText etCreateActivitySecondPhoneNumber,
      AppCompatEditText etCreateActivityWorkHours, FrameLayout flCreateActivityAddAvatar,
      FrameLayout flCreateActivityHeaderContainer, CircleImageView ivCreateActivityAvatar,
      AppCompatImageView ivCreateActivityAvatarAdd, AppCompatImageView ivCreateActivityCover,
      AppCompatImageView ivCreateActivityLocationImage,
      RecyclerView rvCreateActivitySubcategoryList, AppCompatSpinner spCreateActivityCategory,
      Toolbar tbCreateActivityToolbar, AppCompatTextView tvCreateActivityActivityType,
      AppCompatTextView tvCreateActivityAddCover, AppCompatTextView tvCreateActivityAddress,
      AppCompatTextView tvCreateActivityDescription, AppCompatTextView tvCreateActivityLocation,
      AppCompatTextView tvCreateActivityNameLabel, AppCompatTextView tvCreateActivityPhoneLabel,
      AppCompatTextView tvCreateActivityPhoneLabelTwo,
      AppCompatTextView tvCreateActivityPhoneOneLabel,
      AppCompatTextView tvCreateActivityPhoneTwoLabel,
      AppCompatTextView tvCreateActivitySpecialization,
      AppCompatTextView tvCreateActivityWorkHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateActivityAdd = btnCreateActivityAdd;
    this.btnCreateActivityFromHours = btnCreateActivityFromHours;
    this.btnCreateActivityToHours = btnCreateActivityToHours;
    this.etCreateActivityAddress = etCreateActivityAddress;
    this.etCreateActivityDescription = etCreateActivityDescription;
    this.etCreateActivityFirstPhoneNumber = etCreateActivityFirstPhoneNumber;
    this.etCreateActivityName = etCreateActivityName;
    this.etCreateActivitySecondPhoneNumber = etCreateActivitySecondPhoneNumber;
    this.etCreateActivityWorkHours = etCreateActivityWorkHours;
    this.flCreateActivityAddAvatar = flCreateActivityAddAvatar;
    this.flCreateActivityHeaderContainer = flCreateActivityHeaderContainer;
    this.ivCreateActivityAvatar = ivCreateActivityAvatar;
    this.ivCreateActivityAvatarAdd = ivCreateActivityAvatarAdd;
    this.ivCreateActivityCover = ivCreateActivityCover;
    this.ivCreateActivityLocationImage = ivCreateActivityLocationImage;
    this.rvCreateActivitySubcategoryList = rvCreateActivitySubcategoryList;
    this.spCreateActivityCategory = spCreateActivityCategory;
    this.tbCreateActivityToolbar = tbCreateActivityToolbar;
    this.tvCreateActivityActivityType = tvCreateActivityActivityType;
    this.tvCreateActivityAddCover = tvCreateActivityAddCover;
    this.tvCreateActivityAddress = tvCreateActivityAddress;
    this.tvCreateActivityDescription = tvCreateActivityDescription;
    this.tvCreateActivityLocation = tvCreateActivityLocation;
    this.tvCreateActivityNameLabel = tvCreateActivityNameLabel;
    this.tvCreateActivityPhoneLabel = tvCreateActivityPhoneLabel;
    this.tvCreateActivityPhoneLabelTwo = tvCreateActivityPhoneLabelTwo;
    this.tvCreateActivityPhoneOneLabel = tvCreateActivityPhoneOneLabel;
    this.tvCreateActivityPhoneTwoLabel = tvCreateActivityPhoneTwoLabel;
    this.tvCreateActivitySpecialization = tvCreateActivitySpecialization;
    this.tvCreateActivityWorkHours = tvCreateActivityWorkHours;
  }

  /**
   * Delegates using DataBindingUtil's process-wide default component. With attachToRoot true the
   * inflated view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_create and wraps the result in a binding. component is handed to
   * the binding for use by binding adapters.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the returned root gets no parent layout parameters until
   * the caller adds it to a container.
   */
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with root null and attachToRoot false, but with an explicit
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_create, because the binding class is
   * looked up by that layout id.
   */
  @NonNull
  public static ActivityCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type for this layout, which is what makes the downcast
    // from ViewDataBinding hold.
    return (ActivityCreateBinding)bind(component, view, R.layout.activity_create);
  }
}
