/*
 * Concrete binding for the discount management layout. The layout has no variables, observed
 * fields or binding expressions, so this class only collects views and tracks whether a pass is
 * pending. The static table gives mapBindings the slot for each id. The constructor passes those
 * views to the superclass in its parameter order, clears the root container's tag and queues a
 * first pass. invalidateAll sets the single dirty bit, executeBindings clears it and
 * hasPendingBindings reports it, each under the object's lock.
 */
package com.tormevex.dalel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityDiscountManagementBindingImpl extends ActivityDiscountManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 come from view ids. Slot 0 holds the root ConstraintLayout; it is not
        // listed here and is captured separately in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_activity_discount_management_toolbar, 1);
        sViewsWithIds.put(R.id.srl_activity_discount_management, 2);
        sViewsWithIds.put(R.id.cc_fragment_wallet_price_units, 3);
        sViewsWithIds.put(R.id.tv_fragment_price_units, 4);
        sViewsWithIds.put(R.id.tv_points_label, 5);
        sViewsWithIds.put(R.id.tv_activity_discount_management_enter_promo_code, 6);
        sViewsWithIds.put(R.id.cl_activity_discount_management_pin_code, 7);
        sViewsWithIds.put(R.id.pv_activity_discount_management_code, 8);
        sViewsWithIds.put(R.id.btn_activity_create_discount_submit, 9);
        sViewsWithIds.put(R.id.cl_activity_discount_management_recycle, 10);
        sViewsWithIds.put(R.id.tv_activity_discount_management_date, 11);
        sViewsWithIds.put(R.id.tv_activity_discount_management_discount, 12);
        sViewsWithIds.put(R.id.tv_activity_discount_management_code, 13);
        sViewsWithIds.put(R.id.pb_activity_discount_management, 14);
        sViewsWithIds.put(R.id.rv_activity_discount_management, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDiscountManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15. Adding a view needs both a new table entry and
        // a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0: no observable is ever registered, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (com.chaos.view.PinView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets the root view be mapped back to this binding.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means a full rebind was requested.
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
        // No variables exist for this layout; true is returned for any id and nothing is stored.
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
            // Clearing the flag is the whole pass, since no view takes a value from an expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
