/*
 * Holds the login screen's three buttons, its container, its country code picker and its phone
 * number field as final, non-null fields, and offers factories for R.layout.activity_login.
 * inflate builds a new tree and bind wraps an existing one. The overloads without a component
 * supply DataBindingUtil's default and delegate to the deprecated overloads.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.tormevex.dalel.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivityLoginSignIn;

  @NonNull
  public final MaterialButton btnActivityLoginSignUp;

  @NonNull
  public final MaterialButton btnActivityLoginSkip;

  @NonNull
  public final ConstraintLayout ccLoginContainer;

  @NonNull
  public final CountryCodePicker ccpActivityLoginCountryCode;

  @NonNull
  public final AppCompatEditText etActivityLoginPhoneNumber;

  /**
   * The arguments follow alphabetical field order, so btn, cc, ccp and et appear in that order.
   * ccLoginContainer is passed in like any other view even though the subclass takes it from the
   * root slot.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityLoginSignIn, MaterialButton btnActivityLoginSignUp,
      MaterialButton btnActivityLoginSkip, ConstraintLayout ccLoginContainer,
      CountryCodePicker ccpActivityLoginCountryCode, AppCompatEditText etActivityLoginPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityLoginSignIn = btnActivityLoginSignIn;
    this.btnActivityLoginSignUp = btnActivityLoginSignUp;
    this.btnActivityLoginSkip = btnActivityLoginSkip;
    this.ccLoginContainer = ccLoginContainer;
    this.ccpActivityLoginCountryCode = ccpActivityLoginCountryCode;
    this.etActivityLoginPhoneNumber = etActivityLoginPhoneNumber;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed through unchanged.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view should come from an activity_login tree. The base bind matches it by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for activity_login is of this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
