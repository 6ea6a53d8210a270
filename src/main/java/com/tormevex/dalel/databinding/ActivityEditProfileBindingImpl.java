/*
 * Builds the edit-profile binding. The public constructor runs mapBindings with a twelve-slot
 * array: slot 0 is the root ConstraintLayout and slots 1 to 11 are the eleven id'd views. It then
 * casts each slot into the base constructor's parameter order. The layout declares no variables or
 * observed fields, so invalidateAll only sets a flag and schedules a rebind, and executeBindings
 * only clears that flag.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is the root, so eleven ids take 1 to 11
        // and mapBindings is given a size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_activity_edit_profile_toolbar, 1);
        sViewsWithIds.put(R.id.iv_activity_edit_profile_image, 2);
        sViewsWithIds.put(R.id.et_activity_edit_profile_name, 3);
        sViewsWithIds.put(R.id.ccp_activity_edit_profile, 4);
        sViewsWithIds.put(R.id.et_activity_edit_profile_phone_number, 5);
        sViewsWithIds.put(R.id.et_activity_edit_profile_address, 6);
        sViewsWithIds.put(R.id.rb_activity_edit_profile_gender_groub, 7);
        sViewsWithIds.put(R.id.rb_activity_edit_profile_radio_male, 8);
        sViewsWithIds.put(R.id.rb_activity_edit_profile_radio_female, 9);
        sViewsWithIds.put(R.id.tv_activity_edit_profile_birthday, 10);
        sViewsWithIds.put(R.id.btn_activity_edit_profile_sign_up, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order. The button in slot 11 goes
        // first, then the picker in slot 4. Likewise the female RadioButton, bindings[9], is
        // passed before the male one, bindings[8].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then attaches this binding to the root so a later
        // bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value is reported by hasPendingBindings until
                // executeBindings resets it to zero.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so change notifications always
        // return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so an invalidateAll on another thread is
        // not cleared without being seen.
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
