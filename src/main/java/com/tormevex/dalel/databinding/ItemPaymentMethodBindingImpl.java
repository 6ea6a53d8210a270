/*
 * Connects a PaymentMethod to an ImageView inside a ConstraintLayout root. The PaymentMethod is
 * both stored and observed. setMethod registers it in observed slot 0 and marks bit 0x1L. A change
 * notification from the object comes back through onFieldChange and onChangeMethod, which set the
 * same bit. executeBindings reads getResourceId and passes it to DataBindAdapter.loadImage. The
 * value 0 is passed when no method is set.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged slots hold the root (slot 0) and the image (slot 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed slot 0 for the PaymentMethod.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.clItemPaymentMethodContainer.setTag(null);
        this.ivItemPaymentMethodImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L requests a full rebind, which the mask 0x3L in executeBindings includes.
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
        // Variable id 3 is the method property, and other ids return false.
        if (3 == variableId) {
            setMethod((com.tormevex.dalel.objects.PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMethod(@Nullable com.tormevex.dalel.objects.PaymentMethod Method) {
        // This moves observation to the new object, or to none when the argument is null. Later
        // changes inside the object then arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Method);
        this.mMethod = Method;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id handled in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one filled by updateRegistration in setMethod, so the object can be
            // cast back to PaymentMethod.
            case 0 :
                return onChangeMethod((com.tormevex.dalel.objects.PaymentMethod) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMethod(com.tormevex.dalel.objects.PaymentMethod Method, int fieldId) {
        // fieldId 0 is the whole-object change id. Property-specific notifications from the method
        // are ignored and do not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a notification during this pass
            // schedules a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays 0 when mMethod is null, so loadImage is still called, but with 0 as the
        // resource id.
        int methodResourceId = 0;
        com.tormevex.dalel.objects.PaymentMethod method = mMethod;

        if ((dirtyFlags & 0x3L) != 0) {



                if (method != null) {
                    // read method.resourceId
                    methodResourceId = method.getResourceId();
                }
        }
        // Example: a whole-object change sets 0x1, and 0x1 & 0x3 is nonzero, so the image is
        // reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormevex.dalel.widget.DataBindAdapter.loadImage(this.ivItemPaymentMethodImage, methodResourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): method
        flag 1 (0x2L): null
    flag mapping end*/
}
