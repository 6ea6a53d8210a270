/*
 * Provides the concrete mute-notification binding. mapBindings fills a seven-slot array with the
 * root LinearLayout and the six mapped views, and the constructor reorders them into the parent's
 * parameter list, tags the root and requests a first rebind. The layout has no variables or
 * observed fields, so after the first rebind mDirtyFlags stays 0 until invalidateAll is called
 * again.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class DialogMuteNotificationBindingImpl extends DialogMuteNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are assigned in map order: group 1, one day 2, one week 3, one month 4, cancel 5,
        // ok 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_dialog_mute_notification, 1);
        sViewsWithIds.put(R.id.rb_dialog_mute_notification_one_day, 2);
        sViewsWithIds.put(R.id.rb_dialog_mute_notification_one_week, 3);
        sViewsWithIds.put(R.id.rb_dialog_mute_notification_one_month, 4);
        sViewsWithIds.put(R.id.tv_dialog_mute_notification_cancel, 5);
        sViewsWithIds.put(R.id.tv_dialog_mute_notification_ok, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMuteNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMuteNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the one-month button sits in slot 4 but is the second parameter, so
        // bindings[4] comes second and bindings[3], the one-week button, comes third.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 always holds the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding happens after the views are stored, so anything that
        // finds the binding through the root sees it fully built.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, so only bit 0x1 is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check holds the lock so that it sees the value written by invalidateAll or
            // executeBindings on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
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
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
