/*
 * Typed handle to the activity_verifiaction layout, holding the confirm button, the PinView for
 * the code, the toolbar and the message text as final non-null fields. Its static inflate and bind
 * overloads all pass that layout id to ViewDataBinding and cast the result to this type. The
 * overloads without a component parameter fill in DataBindingUtil's default component. The
 * protected constructor only stores views that a subclass has already found and cast.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.tormevex.dalel.R;

public abstract class ActivityVerifiactionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivityVerificationConfirm;

  @NonNull
  public final PinView pvActivityVerificationCode;

  @NonNull
  public final Toolbar tbActivityVerificationToolbar;

  @NonNull
  public final AppCompatTextView tvActivityVerificationMessage;

  /**
   * Parameter order matches the field declarations. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActivityVerifiactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityVerificationConfirm,
      PinView pvActivityVerificationCode,
      Toolbar tbActivityVerificationToolbar,
      AppCompatTextView tvActivityVerificationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityVerificationConfirm = btnActivityVerificationConfirm;
    this.pvActivityVerificationCode = pvActivityVerificationCode;
    this.tbActivityVerificationToolbar = tbActivityVerificationToolbar;
    this.tvActivityVerificationMessage = tvActivityVerificationMessage;
  }

  @NonNull
  public static ActivityVerifiactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifiactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned binding's root
    // is not yet added to it.
    return ViewDataBinding.<ActivityVerifiactionBinding>inflateInternal(inflater, R.layout.activity_verifiaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifiactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifiactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the inflated root gets no parent layout params and must be
    // attached by the caller.
    return ViewDataBinding.<ActivityVerifiactionBinding>inflateInternal(inflater, R.layout.activity_verifiaction, null, false, component);
  }

  @NonNull
  public static ActivityVerifiactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifiactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast relies on the library returning a binding
    // built for this layout id.
    return (ActivityVerifiactionBinding)bind(component, view, R.layout.activity_verifiaction);
  }
}
