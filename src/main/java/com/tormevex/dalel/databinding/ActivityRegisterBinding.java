/*
 * Holds typed references to the widgets of the activity_register layout, including four edit
 * texts, a country code picker, two radio buttons with their group, image views and labels, and
 * offers static factories that create or attach a binding. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass
 * R.layout.activity_register to ViewDataBinding's inflateInternal or bind, which return the bound
 * instance. A subclass supplies the views through the protected constructor. Every field is final
 * and set once, so callers read widgets straight from the returned object without looking them up
 * by id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tormevex.dalel.R;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the static factories below or from a subclass calling the
 * protected constructor with already-located views.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivityRegisterSignUp;

  @NonNull
  public final ConstraintLayout ccRegisterContainer;

  @NonNull
  public final CountryCodePicker ccpActivityRegister;

  @NonNull
  public final ConstraintLayout clActivityRegisterContainer;

  @NonNull
  public final AppCompatEditText etActivityRegisterAddress;

  @NonNull
  public final AppCompatEditText etActivityRegisterInviteCode;

  @NonNull
  public final AppCompatEditText etActivityRegisterName;

  @NonNull
  public final AppCompatEditText etActivityRegisterPhoneNumber;

  @NonNull
  public final CircleImageView ivActivityRegisterImage;

  /**
   * The male and female buttons are also exposed as separate fields;
   * RadioGroup.getCheckedRadioButtonId on this group reports which one is selected, or -1 if
   * neither is.
   */
  @NonNull
  public final RadioGroup rbActivityRegisterGenderGroub;

  @NonNull
  public final RadioButton rbActivityRegisterRadioFemale;

  @NonNull
  public final RadioButton rbActivityRegisterRadioMale;

  /**
   * Typed as an image view despite its tv prefix, so callers get image methods such as
   * setImageResource, not text methods.
   */
  @NonNull
  public final AppCompatImageView tvActivityRegisterAddImage;

  @NonNull
  public final AppCompatTextView tvActivityRegisterAddressLabel;

  @NonNull
  public final AppCompatTextView tvActivityRegisterBirthday;

  @NonNull
  public final AppCompatTextView tvActivityRegisterBirthdayLabel;

  @NonNull
  public final AppCompatTextView tvActivityRegisterChosen;

  @NonNull
  public final AppCompatTextView tvActivityRegisterGender;

  @NonNull
  public final AppCompatTextView tvActivityRegisterInformationLabel;

  @NonNull
  public final AppCompatTextView tvActivityRegisterInvitationCodeLabel;

  @NonNull
  public final AppCompatTextView tvActivityRegisterMessage;

  @NonNull
  public final AppCompatTextView tvActivityRegisterMobile;

  @NonNull
  public final AppCompatTextView tvActivityRegisterName;

  /**
   * Exposed only as a plain View, so callers needing a more specific type must cast it themselves.
   */
  @NonNull
  public final View vActivityRegister;

  /**
   * Views arrive by position, and several parameters share a type (ten AppCompatTextView, four
   * AppCompatEditText, two ConstraintLayout, two RadioButton). A caller that swaps two of them
   * still compiles but wires the wrong widget to a field, so the argument order must follow this
   * list exactly.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityRegisterSignUp, ConstraintLayout ccRegisterContainer,
      CountryCodePicker ccpActivityRegister, ConstraintLayout clActivityRegisterContainer,
      AppCompatEditText etActivityRegisterAddress, AppCompatEditText etActivityRegisterInviteCode,
      AppCompatEditText etActivityRegisterName, AppCompatEditText etActivityRegisterPhoneNumber,
      CircleImageView ivActivityRegisterImage, RadioGroup rbActivityRegisterGenderGroub,
      RadioButton rbActivityRegisterRadioFemale, RadioButton rbActivityRegisterRadioMale,
      AppCompatImageView tvActivityRegisterAddImage,
      AppCompatTextView tvActivityRegisterAddressLabel,
      AppCompatTextView tvActivityRegisterBirthday,
      AppCompatTextView tvActivityRegisterBirthdayLabel,
      AppCompatTextView tvActivityRegisterChosen, AppCompatTextView tvActivityRegisterGender,
      AppCompatTextView tvActivityRegisterInformationLabel,
      AppCompatTextView tvActivityRegisterInvitationCodeLabel,
      AppCompatTextView tvActivityRegisterMessage, AppCompatTextView tvActivityRegisterMobile,
      AppCompatTextView tvActivityRegisterName, View vActivityRegister) {
    // Hands the root view and the count of observable local fields to ViewDataBinding before any
    // field is assigned. The subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityRegisterSignUp = btnActivityRegisterSignUp;
    this.ccRegisterContainer = ccRegisterContainer;
    this.ccpActivityRegister = ccpActivityRegister;
    this.clActivityRegisterContainer = clActivityRegisterContainer;
    this.etActivityRegisterAddress = etActivityRegisterAddress;
    this.etActivityRegisterInviteCode = etActivityRegisterInviteCode;
    this.etActivityRegisterName = etActivityRegisterName;
    this.etActivityRegisterPhoneNumber = etActivityRegisterPhoneNumber;
    this.ivActivityRegisterImage = ivActivityRegisterImage;
    this.rbActivityRegisterGenderGroub = rbActivityRegisterGenderGroub;
    this.rbActivityRegisterRadioFemale = rbActivityRegisterRadioFemale;
    this.rbActivityRegisterRadioMale = rbActivityRegisterRadioMale;
    this.tvActivityRegisterAddImage = tvActivityRegisterAddImage;
    this.tvActivityRegisterAddressLabel = tvActivityRegisterAddressLabel;
    this.tvActivityRegisterBirthday = tvActivityRegisterBirthday;
    this.tvActivityRegisterBirthdayLabel = tvActivityRegisterBirthdayLabel;
    this.tvActivityRegisterChosen = tvActivityRegisterChosen;
    this.tvActivityRegisterGender = tvActivityRegisterGender;
    this.tvActivityRegisterInformationLabel = tvActivityRegisterInformationLabel;
    this.tvActivityRegisterInvitationCodeLabel = tvActivityRegisterInvitationCodeLabel;
    this.tvActivityRegisterMessage = tvActivityRegisterMessage;
    this.tvActivityRegisterMobile = tvActivityRegisterMobile;
    this.tvActivityRegisterName = tvActivityRegisterName;
    this.vActivityRegister = vActivityRegister;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated hierarchy is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_register through DataBindingUtil and returns the
    // binding created for that layout, cast to this type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_register hierarchy; the binding is resolved
   * for that layout id.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for the view belongs to activity_register; a
    // view from another layout fails here or in bind.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
