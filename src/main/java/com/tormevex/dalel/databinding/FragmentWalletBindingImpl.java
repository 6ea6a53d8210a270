/*
 * Maps the fragment_wallet view tree into the ten fields of FragmentWalletBinding and keeps a
 * single dirty bit. There are no variables, expressions or includes, so a binding pass only clears
 * that bit. The work here is handing each id-mapped view to the correct constructor argument.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 through 9 to the view ids, with slot 0 reserved for the root. For example,
     * btn_fragment_wallet_invite maps to 8, so bindings[8] becomes btnFragmentWalletInvite.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fragment_wallet_balance, 1);
        sViewsWithIds.put(R.id.btn_fragment_wallet_current_points, 2);
        sViewsWithIds.put(R.id.btn_fragment_wallet_recharge, 3);
        sViewsWithIds.put(R.id.tv_fragment_wallet_add_points, 4);
        sViewsWithIds.put(R.id.btn_fragment_wallet_transfer_money, 5);
        sViewsWithIds.put(R.id.cl_fragment_wallet_invite_neighbour, 6);
        sViewsWithIds.put(R.id.tv_fragment_wallet_invite_neighbour, 7);
        sViewsWithIds.put(R.id.btn_fragment_wallet_invite, 8);
        sViewsWithIds.put(R.id.pb_fragment_wallet_invite_loading, 9);
    }

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so the slots appear out of sequence.
        // The first button comes from slot 2, the second from slot 8, and the root from slot 0
        // sits seventh.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root is the SwipeRefreshLayout field itself, so its tag is cleared through that
        // field instead of a separate root field.
        this.srlSwipeRefreshFragmentWallet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0x1, which schedules one pass
                // through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id reports success without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, since no expressions exist to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
