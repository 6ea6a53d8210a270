/*
 * Declares the typed handle to the money transfer layout: a transfer button, two ConstraintLayout
 * sections, two spinners, a toolbar and seven text views. Every field is final and non-null and
 * set once in the constructor by a subclass that maps the views. The static inflate and bind
 * overloads fill in DataBindingUtil's default component and all reach ViewDataBinding with
 * R.layout.activity_transfer_money, so every path yields a handle over the same layout.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tormevex.dalel.R;

public abstract class ActivityTransferMoneyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivityTransferTransfer;

  /**
   * The two ConstraintLayout fields are inner sections of the layout and are separate from the
   * root view.
   */
  @NonNull
  public final ConstraintLayout clActivityTransferAmountMoney;

  @NonNull
  public final ConstraintLayout clActivityTransferNetwork;

  /**
   * The two AppCompatSpinner fields share a type, so only their constructor position decides which
   * field gets which spinner.
   */
  @NonNull
  public final AppCompatSpinner spActivityTransferMoneyAmountMoney;

  @NonNull
  public final AppCompatSpinner spActivityTransferMoneyNetwork;

  @NonNull
  public final Toolbar tbActivityTransferMoney;

  /**
   * Seven text view fields share AppCompatTextView, so their argument order is the only thing
   * tying each field to the right view.
   */
  @NonNull
  public final AppCompatTextView tvActivityTransferAmountMoney;

  @NonNull
  public final AppCompatTextView tvActivityTransferAmountMoneyLabel;

  @NonNull
  public final AppCompatTextView tvActivityTransferCallUs;

  @NonNull
  public final AppCompatTextView tvActivityTransferDeductedMessage;

  @NonNull
  public final AppCompatTextView tvActivityTransferMoneyBalance;

  @NonNull
  public final AppCompatTextView tvActivityTransferNetwork;

  @NonNull
  public final AppCompatTextView tvActivityTransferNetworkLabel;

  /**
   * Thirteen view arguments in declaration order. A subclass has to pass them in exactly this
   * order, because a swap between same-typed spinners, sections or text views compiles but puts
   * views in the wrong fields.
   */
  protected ActivityTransferMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityTransferTransfer, ConstraintLayout clActivityTransferAmountMoney,
      ConstraintLayout clActivityTransferNetwork,
      AppCompatSpinner spActivityTransferMoneyAmountMoney,
      AppCompatSpinner spActivityTransferMoneyNetwork, Toolbar tbActivityTransferMoney,
      AppCompatTextView tvActivityTransferAmountMoney,
      AppCompatTextView tvActivityTransferAmountMoneyLabel,
      AppCompatTextView tvActivityTransferCallUs,
      AppCompatTextView tvActivityTransferDeductedMessage,
      AppCompatTextView tvActivityTransferMoneyBalance, AppCompatTextView tvActivityTransferNetwork,
      AppCompatTextView tvActivityTransferNetworkLabel) {
    // _localFieldCount sizes the base class's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityTransferTransfer = btnActivityTransferTransfer;
    this.clActivityTransferAmountMoney = clActivityTransferAmountMoney;
    this.clActivityTransferNetwork = clActivityTransferNetwork;
    this.spActivityTransferMoneyAmountMoney = spActivityTransferMoneyAmountMoney;
    this.spActivityTransferMoneyNetwork = spActivityTransferMoneyNetwork;
    this.tbActivityTransferMoney = tbActivityTransferMoney;
    this.tvActivityTransferAmountMoney = tvActivityTransferAmountMoney;
    this.tvActivityTransferAmountMoneyLabel = tvActivityTransferAmountMoneyLabel;
    this.tvActivityTransferCallUs = tvActivityTransferCallUs;
    this.tvActivityTransferDeductedMessage = tvActivityTransferDeductedMessage;
    this.tvActivityTransferMoneyBalance = tvActivityTransferMoneyBalance;
    this.tvActivityTransferNetwork = tvActivityTransferNetwork;
    this.tvActivityTransferNetworkLabel = tvActivityTransferNetworkLabel;
  }

  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this overload behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityTransferMoneyBinding>inflateInternal(inflater, R.layout.activity_transfer_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view that the caller must place.
    return ViewDataBinding.<ActivityTransferMoneyBinding>inflateInternal(inflater, R.layout.activity_transfer_money, null, false, component);
  }

  @NonNull
  public static ActivityTransferMoneyBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds instead of inflating; the cast assumes the view came from activity_transfer_money.
    return (ActivityTransferMoneyBinding)bind(component, view, R.layout.activity_transfer_money);
  }
}
