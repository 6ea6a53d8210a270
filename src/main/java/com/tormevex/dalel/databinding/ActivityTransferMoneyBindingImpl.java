/*
 * Binds the transfer money layout to typed view fields: a static table gives each of thirteen view
 * ids a slot, the public constructor has mapBindings fill a 14-slot array from the inflated root
 * using that table, and the private constructor casts each slot and passes it to
 * ActivityTransferMoneyBinding. There are no variables and no observable fields, so the dirty flag
 * is the only state. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Every constructor ends with invalidateAll, so a new binding
 * reports pending work until its first rebind.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityTransferMoneyBindingImpl extends ActivityTransferMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 of the bindings array holds the root ConstraintLayout.
        // The size 14 passed to mapBindings must exceed the largest slot, 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_activity_transfer_money, 1);
        sViewsWithIds.put(R.id.tv_activity_transfer_money_balance, 2);
        sViewsWithIds.put(R.id.cl_activity_transfer_amount_money, 3);
        sViewsWithIds.put(R.id.tv_activity_transfer_amount_money_label, 4);
        sViewsWithIds.put(R.id.tv_activity_transfer_amount_money, 5);
        sViewsWithIds.put(R.id.sp_activity_transfer_money_amount_money, 6);
        sViewsWithIds.put(R.id.cl_activity_transfer_network, 7);
        sViewsWithIds.put(R.id.tv_activity_transfer_network_label, 8);
        sViewsWithIds.put(R.id.tv_activity_transfer_network, 9);
        sViewsWithIds.put(R.id.sp_activity_transfer_money_network, 10);
        sViewsWithIds.put(R.id.tv_activity_transfer_deducted_message, 11);
        sViewsWithIds.put(R.id.btn_activity_transfer_transfer, 12);
        sViewsWithIds.put(R.id.tv_activity_transfer_call_us, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTransferMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTransferMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of ActivityTransferMoneyBinding, not slot order: the
        // button in slot 12 comes first, then the ConstraintLayouts in slots 3 and 7. If the table
        // changes and these indexes do not, a view of the wrong class is cast and construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 0 is the root view itself. Its tag is cleared once mapBindings has read it, and
        // setRootTag then records this binding on root, so binding lookups on that view return
        // this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag in the mapping below, which replaces the
                // all-ones starting value. requestRebind then schedules executeBindings.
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
        // No variable fields exist, so nothing is stored, and any id with any value, including
        // null, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no id can match and false never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the same lock used by invalidateAll. No view is written, so
        // the only visible effect is that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
