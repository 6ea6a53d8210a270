/*
 * Finds the login screen's views in an inflated activity_login tree and passes them to
 * ActivityLoginBinding. Unlike the other screens, the root itself is one of the public fields:
 * slot 0 becomes ccLoginContainer, so no separate root field is kept. The constructor maps ids to
 * slots, casts and passes them on, tags the root and requests a binding pass. That pass only
 * clears the dirty flag.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so this is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five ids take slots 1 to 5, and the root fills slot 0. For example,
        // btn_activity_login_skip becomes bindings[5].
        sViewsWithIds.put(R.id.ccp_activity_login_country_code, 1);
        sViewsWithIds.put(R.id.et_activity_login_phone_number, 2);
        sViewsWithIds.put(R.id.btn_activity_login_sign_in, 3);
        sViewsWithIds.put(R.id.btn_activity_login_sign_up, 4);
        sViewsWithIds.put(R.id.btn_activity_login_skip, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout and becomes ccLoginContainer. The other slots
        // must match the types and parameter order of the superclass.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hbb20.CountryCodePicker) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // The tag is cleared through ccLoginContainer because that field is the root view here.
        // setRootTag then attaches this binding to it.
        this.ccLoginContainer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0, written as 0x1, is the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no case can match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, and nothing else is bound.
        long dirtyFlags = 0;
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
