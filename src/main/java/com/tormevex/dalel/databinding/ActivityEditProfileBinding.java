/*
 * Exposes the edit-profile screen's views as public final fields. They are a toolbar, a circular
 * profile image, name, phone-number and address inputs, a CountryCodePicker, a RadioGroup, two
 * RadioButtons, a birthday text view and a MaterialButton. The static inflate overloads pass
 * R.layout.activity_edit_profile to ViewDataBinding.inflateInternal, and the bind overloads pass
 * the same id to the base bind. Instance creation and view lookup are therefore left to the data
 * binding runtime. When no component is given, they default to
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivityEditProfileSignUp;

  @NonNull
  public final CountryCodePicker ccpActivityEditProfile;

  @NonNull
  public final AppCompatEditText etActivityEditProfileAddress;

  @NonNull
  public final AppCompatEditText etActivityEditProfileName;

  @NonNull
  public final AppCompatEditText etActivityEditProfilePhoneNumber;

  @NonNull
  public final CircleImageView ivActivityEditProfileImage;

  @NonNull
  public final RadioGroup rbActivityEditProfileGenderGroub;

  @NonNull
  public final RadioButton rbActivityEditProfileRadioFemale;

  @NonNull
  public final RadioButton rbActivityEditProfileRadioMale;

  @NonNull
  public final Toolbar tbActivityEditProfileToolbar;

  @NonNull
  public final AppCompatTextView tvActivityEditProfileBirthday;

  /**
   * The subclass supplies all eleven views in this parameter order, already found in the inflated
   * tree. The base constructor records the component, the root and the observed-field count before
   * any final field is assigned.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityEditProfileSignUp, CountryCodePicker ccpActivityEditProfile,
      AppCompatEditText etActivityEditProfileAddress, AppCompatEditText etActivityEditProfileName,
      AppCompatEditText etActivityEditProfilePhoneNumber,
      CircleImageView ivActivityEditProfileImage, RadioGroup rbActivityEditProfileGenderGroub,
      RadioButton rbActivityEditProfileRadioFemale, RadioButton rbActivityEditProfileRadioMale,
      Toolbar tbActivityEditProfileToolbar, AppCompatTextView tvActivityEditProfileBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityEditProfileSignUp = btnActivityEditProfileSignUp;
    this.ccpActivityEditProfile = ccpActivityEditProfile;
    this.etActivityEditProfileAddress = etActivityEditProfileAddress;
    this.etActivityEditProfileName = etActivityEditProfileName;
    this.etActivityEditProfilePhoneNumber = etActivityEditProfilePhoneNumber;
    this.ivActivityEditProfileImage = ivActivityEditProfileImage;
    this.rbActivityEditProfileGenderGroub = rbActivityEditProfileGenderGroub;
    this.rbActivityEditProfileRadioFemale = rbActivityEditProfileRadioFemale;
    this.rbActivityEditProfileRadioMale = rbActivityEditProfileRadioMale;
    this.tbActivityEditProfileToolbar = tbActivityEditProfileToolbar;
    this.tvActivityEditProfileBirthday = tvActivityEditProfileBirthday;
  }

  /**
   * Inflates against the given parent. When attachToRoot is false, the parent only provides layout
   * parameters and the view is returned detached.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches the single-argument inflate.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_edit_profile. The layout id decides which
   * binding type the runtime builds.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the runtime returns for
    // R.layout.activity_edit_profile.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
