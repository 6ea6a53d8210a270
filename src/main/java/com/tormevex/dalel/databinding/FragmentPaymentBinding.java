/*
 * Declares handles for the fragment_payment layout (a MaterialButton, an EditText, two TextViews
 * and the included content_list_main binding) with static inflate and bind methods for
 * R.layout.fragment_payment. FragmentPaymentBindingImpl supplies the values. The overloads without
 * a component use DataBindingUtil's default and forward to the deprecated ones that call
 * ViewDataBinding.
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

public abstract class FragmentPaymentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFragmentPaymentGenerateCode;
    /**
     * This is a nested ContentListMainBinding, not a View; the Impl registers it so its rebinds
     * follow this binding's.
     */
    @NonNull
    public final com.tormevex.dalel.databinding.ContentListMainBinding contentListMain;
    @NonNull
    public final android.widget.EditText etFragmentPaymentAmount;
    @NonNull
    public final android.widget.TextView tvFragmentPayment;
    @NonNull
    public final android.widget.TextView tvFragmentPaymentAmount;

    /**
     * tvFragmentPayment and tvFragmentPaymentAmount are both TextViews, so swapping them at the
     * call site still compiles; the Impl takes them from slots 4 and 3.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnFragmentPaymentGenerateCode
        , com.tormevex.dalel.databinding.ContentListMainBinding contentListMain
        , android.widget.EditText etFragmentPaymentAmount
        , android.widget.TextView tvFragmentPayment
        , android.widget.TextView tvFragmentPaymentAmount
    ) {
        // The Impl passes 1, reserving an observed slot for contentListMain.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFragmentPaymentGenerateCode = btnFragmentPaymentGenerateCode;
        this.contentListMain = contentListMain;
        this.etFragmentPaymentAmount = etFragmentPaymentAmount;
        this.tvFragmentPayment = tvFragmentPayment;
        this.tvFragmentPaymentAmount = tvFragmentPaymentAmount;
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_payment under root, adding it only when attachToRoot is true.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller attaches the returned root and supplies its layout params.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
    }
    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_payment hierarchy, since the result is cast
        // directly.
        return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
    }
}
