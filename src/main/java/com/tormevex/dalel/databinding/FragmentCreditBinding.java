/*
 * Declares the binding type for the credit layout. It exposes a pay button, an amount EditText and
 * a CreditCardEditText for the card number. Static factories inflate R.layout.fragment_credit or
 * bind a view that is already inflated. The overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones. FragmentCreditBindingImpl supplies the
 * views in its constructor.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public abstract class FragmentCreditBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFragmentCreditPay;
    /**
     * This is a plain EditText, so the binding itself places no numeric limits on what is typed.
     * Reading and checking the amount is left to the code that uses the binding.
     */
    @NonNull
    public final android.widget.EditText etFragmentCreditAmount;
    @NonNull
    public final me.zentarex.cardlib.CreditCardEditText etFragmentCreditCardNumber;

    /**
     * The subclass passes the views in slot order 1, 2 and 3, which matches these parameters.
     */
    protected FragmentCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnFragmentCreditPay
        , android.widget.EditText etFragmentCreditAmount
        , me.zentarex.cardlib.CreditCardEditText etFragmentCreditCardNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFragmentCreditPay = btnFragmentCreditPay;
        this.etFragmentCreditAmount = etFragmentCreditAmount;
        this.etFragmentCreditCardNumber = etFragmentCreditCardNumber;
    }

    @NonNull
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here, and the call forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentCreditBinding>inflateInternal(inflater, R.layout.fragment_credit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller adds the returned view.
        return ViewDataBinding.<FragmentCreditBinding>inflateInternal(inflater, R.layout.fragment_credit, null, false, component);
    }
    @NonNull
    public static FragmentCreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up against R.layout.fragment_credit, so the view should come from
        // that layout.
        return (FragmentCreditBinding)bind(component, view, R.layout.fragment_credit);
    }
}
