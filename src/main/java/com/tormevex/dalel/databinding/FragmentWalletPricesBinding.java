/*
 * Presents fragment_wallet_prices as three views plus contentListMain, the nested binding for an
 * included content_list_main layout. Inflate and bind overloads route through ViewDataBinding with
 * R.layout.fragment_wallet_prices. The component-taking variants are marked deprecated, and the
 * others supply DataBindingUtil's default component.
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

public abstract class FragmentWalletPricesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFragmentWalletPriceRecharge;
    /**
     * A nested binding rather than a View. The subclass links it as a contained binding and
     * forwards invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final com.tormevex.dalel.databinding.ContentListMainBinding contentListMain;
    @NonNull
    public final android.widget.TextView tvFragmentWalletPriceBalance;
    @NonNull
    public final android.widget.TextView tvFragmentWalletPriceUnits;

    /**
     * The subclass passes 1 for _localFieldCount, which is the slot for the included binding.
     * Parameters are in field name order, not layout order.
     */
    protected FragmentWalletPricesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnFragmentWalletPriceRecharge
        , com.tormevex.dalel.databinding.ContentListMainBinding contentListMain
        , android.widget.TextView tvFragmentWalletPriceBalance
        , android.widget.TextView tvFragmentWalletPriceUnits
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFragmentWalletPriceRecharge = btnFragmentWalletPriceRecharge;
        this.contentListMain = contentListMain;
        this.tvFragmentWalletPriceBalance = tvFragmentWalletPriceBalance;
        this.tvFragmentWalletPriceUnits = tvFragmentWalletPriceUnits;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentWalletPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletPricesBinding>inflateInternal(inflater, R.layout.fragment_wallet_prices, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the view comes back detached.
     */
    @NonNull
    public static FragmentWalletPricesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletPricesBinding>inflateInternal(inflater, R.layout.fragment_wallet_prices, null, false, component);
    }
    /**
     * The cast assumes the view came from fragment_wallet_prices.
     */
    @NonNull
    public static FragmentWalletPricesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletPricesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletPricesBinding)bind(component, view, R.layout.fragment_wallet_prices);
    }
}
