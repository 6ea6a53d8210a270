/*
 * Maps the eleven views of the offer layout onto FragmentOfferBinding's fields and tracks pending
 * bindings with mDirtyFlags. The root ConstraintLayout is slot 0 and is handed to the parent as
 * constraintLayout, while the ten other views come from the id table in slots 1 to 10. With no
 * variables or observed fields, the rebind pass has nothing to apply beyond clearing the flags.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class FragmentOfferBindingImpl extends FragmentOfferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table's order, not the parent's field order, so the constructor
        // below reads them out of sequence.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_fragment_offer_sort, 1);
        sViewsWithIds.put(R.id.et_fragment_offer_search, 2);
        sViewsWithIds.put(R.id.iv_fragment_offer_cancel_search, 3);
        sViewsWithIds.put(R.id.btn_fragment_offer_search, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tr_offer_fragment_transitions, 7);
        sViewsWithIds.put(R.id.tv_offer_fragment_animatedText, 8);
        sViewsWithIds.put(R.id.fab_offer_fragment_add_offer, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
    }

    public FragmentOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the table; for example, slot 1 is iv_fragment_offer_sort and
        // slot 3 is iv_fragment_offer_cancel_search, and swapping them compiles but binds the
        // wrong views.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag before setRootTag ties the root to this binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, then a rebind is requested for the whole binding.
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
        // Returns true for any id and keeps nothing, since no variable fields exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because the parent was given 0 local fields and no observed field is
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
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
