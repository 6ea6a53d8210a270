/*
 * Holds final references to the ten views of fragment_wallet, including the SwipeRefreshLayout at
 * its root, so callers can reach them without looking them up by id. Every inflate and bind
 * overload ends in a ViewDataBinding call carrying R.layout.fragment_wallet, and each result is
 * cast to this type. The subclass decides which mapped view fills each field. The fields are
 * assigned once in the constructor and never change.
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

public abstract class FragmentWalletBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFragmentWalletCurrentPoints;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFragmentWalletInvite;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFragmentWalletRecharge;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFragmentWalletTransferMoney;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFragmentWalletInviteNeighbour;
    @NonNull
    public final android.widget.ProgressBar pbFragmentWalletInviteLoading;
    /**
     * Holds the layout's root view, slot 0 in the subclass's mapping, rather than a nested child.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlSwipeRefreshFragmentWallet;
    @NonNull
    public final android.widget.TextView tvFragmentWalletAddPoints;
    @NonNull
    public final android.widget.TextView tvFragmentWalletBalance;
    @NonNull
    public final android.widget.TextView tvFragmentWalletInviteNeighbour;

    /**
     * Parameters are ordered alphabetically by field name, not by their position in the layout.
     * The subclass must pass views in exactly this order. Four parameters are MaterialButtons and
     * three are TextViews, so a swapped argument of the same type still compiles but binds the
     * wrong view.
     */
    protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnFragmentWalletCurrentPoints
        , com.google.android.material.button.MaterialButton btnFragmentWalletInvite
        , com.google.android.material.button.MaterialButton btnFragmentWalletRecharge
        , com.google.android.material.button.MaterialButton btnFragmentWalletTransferMoney
        , androidx.constraintlayout.widget.ConstraintLayout clFragmentWalletInviteNeighbour
        , android.widget.ProgressBar pbFragmentWalletInviteLoading
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlSwipeRefreshFragmentWallet
        , android.widget.TextView tvFragmentWalletAddPoints
        , android.widget.TextView tvFragmentWalletBalance
        , android.widget.TextView tvFragmentWalletInviteNeighbour
    ) {
        // _localFieldCount is 0 from the subclass, because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFragmentWalletCurrentPoints = btnFragmentWalletCurrentPoints;
        this.btnFragmentWalletInvite = btnFragmentWalletInvite;
        this.btnFragmentWalletRecharge = btnFragmentWalletRecharge;
        this.btnFragmentWalletTransferMoney = btnFragmentWalletTransferMoney;
        this.clFragmentWalletInviteNeighbour = clFragmentWalletInviteNeighbour;
        this.pbFragmentWalletInviteLoading = pbFragmentWalletInviteLoading;
        this.srlSwipeRefreshFragmentWallet = srlSwipeRefreshFragmentWallet;
        this.tvFragmentWalletAddPoints = tvFragmentWalletAddPoints;
        this.tvFragmentWalletBalance = tvFragmentWalletBalance;
        this.tvFragmentWalletInviteNeighbour = tvFragmentWalletInviteNeighbour;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the view stays detached.
     */
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. It takes an explicit component in place of DataBindingUtil's default one.
     */
    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root SwipeRefreshLayout gets no parent layout parameters.
     */
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
    }
    /**
     * The cast relies on the view having been inflated from fragment_wallet.
     */
    @NonNull
    public static FragmentWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
    }
}
