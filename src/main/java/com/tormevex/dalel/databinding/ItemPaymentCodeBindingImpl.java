/*
 * Shows the code, the amount and the expiration time of a PaymentCode in three TextViews under a
 * LinearLayout root. setCode stores the object, sets a dirty bit and requests a rebind.
 * executeBindings then takes a snapshot of the bits, reads the three getters and writes the text
 * views. The PaymentCode itself is not observed, because the local field count is 0. A change
 * inside the same object is therefore not shown until setCode or invalidateAll is called again.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPaymentCodeBindingImpl extends ItemPaymentCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPaymentCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and three TextViews. All of them are found through binding
        // tags, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPaymentCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "rebind everything" bit, and 0x1L is the code bit. executeBindings
                // tests both through the mask 0x3L.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 1 is the code property. Any other id returns false, so the caller knows it
        // was not handled.
        if (1 == variableId) {
            setCode((com.tormevex.dalel.objects.PaymentCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCode(@Nullable com.tormevex.dalel.objects.PaymentCode Code) {
        // The field is written before the flag is raised, so the rebind that follows always sees
        // the new object.
        this.mCode = Code;
        synchronized(this) {
            // OR-ing keeps any bit that is already pending, such as 0x2L from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 1 hear about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setCode call that arrives during
            // the rebind therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeCode = null;
        java.lang.String codeEgpAmount = null;
        java.lang.String codeExpirationTime = null;
        com.tormevex.dalel.objects.PaymentCode code = mCode;

        // After only setCode has run, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the fields
        // are read. After invalidateAll, 0x2 & 0x3 is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null code leaves all three strings null, so the three text views receive null
                // text.
                if (code != null) {
                    // read code.code
                    codeCode = code.getCode();
                    // read code.egpAmount
                    codeEgpAmount = code.getEgpAmount();
                    // read code.expirationTime
                    codeExpirationTime = code.getExpirationTime();
                }
        }
        // This uses the same mask as above, so the views are written exactly when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, codeCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, codeEgpAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, codeExpirationTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): null
    flag mapping end*/
}
