/*
 * Wires the included item_discount_amount layout in as a child binding and keeps it in step with
 * this one. The constructor maps 7 slots, casts them into the base fields, registers the child and
 * invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the child, so a parent rebind also runs the child's bindings. A change reported by
 * the child sets flag 0x1L; invalidateAll sets 0x2L.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class ItemDiscountBindingImpl extends ItemDiscountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: 0 is the root LinearLayout, 1 is the FrameLayout holding the
        // include, 2 is the included binding, and 3 to 6 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Inside the view at slot 1, the include tagged item_discount_amount becomes a binding of
        // R.layout.item_discount_amount stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_discount_amount"},
            new int[] {2},
            new int[] {R.layout.item_discount_amount});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_discount_cover, 3);
        sViewsWithIds.put(R.id.cl_item_discount_get, 4);
        sViewsWithIds.put(R.id.tv_item_discount_detail, 5);
        sViewsWithIds.put(R.id.btn_item_discount_visit_our_page, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ItemDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-entry array from sIncludes and sViewsWithIds before the private
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included binding. Each cast must match
        // the index tables; for example, bindings[6] is the view with id
        // btn_item_discount_visit_our_page.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tormevex.dalel.databinding.ItemDiscountAmountBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Links the child to this binding as its container. The field it reads was assigned by the
        // super constructor call above.
        setContainedBinding(this.icItemDiscountAmount);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both containers without ids have their mapping tags cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, because invalidateAll dereferences
        // icItemDiscountAmount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L) and discards any pending child-change bit 0x1L, since a
                // full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before requesting the rebind, so both are dirty when it runs.
        icItemDiscountAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the child still has some, even if this binding's own
        // flags are 0.
        if (icItemDiscountAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle as this one.
        icItemDiscountAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcItemDiscountAmount((com.tormevex.dalel.databinding.ItemDiscountAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcItemDiscountAmount(com.tormevex.dalel.databinding.ItemDiscountAmountBinding IcItemDiscountAmount, int fieldId) {
        // Only field id 0 from the child sets flag 0x1L and returns true, asking for a rebind.
        // Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after both flags are cleared, so the child's pending bindings execute within this
        // same pass.
        executeBindingsOn(icItemDiscountAmount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icItemDiscountAmount
        flag 1 (0x2L): null
    flag mapping end*/
}
