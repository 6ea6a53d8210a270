/*
 * Binds the activity_register layout. A static table gives each view id a slot, mapBindings walks
 * the root and fills a 25-element array, and the private constructor casts each slot into the
 * matching superclass field, with slot 0 held as the root ConstraintLayout. No variables are
 * stored and onFieldChange reports no change, so the dirty flag only records whether a binding
 * pass is pending. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it, each under the instance lock.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 24; slot 0 is left out because mapBindings places the tagged root there,
     * which is why the constructor reads bindings[0] as rootLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ccRegisterContainer, 1);
        sViewsWithIds.put(R.id.tv_activity_register_information_label, 2);
        sViewsWithIds.put(R.id.v_activity_register, 3);
        sViewsWithIds.put(R.id.tv_activity_register_add_image, 4);
        sViewsWithIds.put(R.id.iv_activity_register_image, 5);
        sViewsWithIds.put(R.id.tv_activity_register_name, 6);
        sViewsWithIds.put(R.id.et_activity_register_name, 7);
        sViewsWithIds.put(R.id.tv_activity_register_mobile, 8);
        sViewsWithIds.put(R.id.cl_activity_register_container, 9);
        sViewsWithIds.put(R.id.ccp_activity_register, 10);
        sViewsWithIds.put(R.id.et_activity_register_phone_number, 11);
        sViewsWithIds.put(R.id.tv_activity_register_address_label, 12);
        sViewsWithIds.put(R.id.et_activity_register_address, 13);
        sViewsWithIds.put(R.id.tv_activity_register_invitation_code_label, 14);
        sViewsWithIds.put(R.id.tv_activity_register_chosen, 15);
        sViewsWithIds.put(R.id.et_activity_register_invite_code, 16);
        sViewsWithIds.put(R.id.tv_activity_register_gender, 17);
        sViewsWithIds.put(R.id.rb_activity_register_gender_groub, 18);
        sViewsWithIds.put(R.id.rb_activity_register_radio_male, 19);
        sViewsWithIds.put(R.id.rb_activity_register_radio_female, 20);
        sViewsWithIds.put(R.id.tv_activity_register_birthday_label, 21);
        sViewsWithIds.put(R.id.tv_activity_register_birthday, 22);
        sViewsWithIds.put(R.id.tv_activity_register_message, 23);
        sViewsWithIds.put(R.id.btn_activity_register_sign_up, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The count 25 is the 24 mapped ids plus the root at slot 0. Adding an id to the table without
     * raising this count would index past the array.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the superclass's parameter order rather
        // than slot order. For example, bindings[24] comes first because the sign-up button is the
        // first field, and bindings[1] follows as ccRegisterContainer.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root, then setRootTag records this
        // binding on the root so the view can later be mapped back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag starts with all bits set; this call narrows it to one bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the value is nonzero matters to hasPendingBindings, so a single bit
                // marks the whole binding as dirty.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request never runs while this instance
        // is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view is written, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
