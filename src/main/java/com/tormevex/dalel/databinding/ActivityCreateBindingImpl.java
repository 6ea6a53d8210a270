/*
 * Concrete binding for activity_create: in one pass over the tree it collects the root and the
 * thirty id-bearing views into a slot array, then hands them to the abstract parent. No binding
 * variables or observed fields are handled, so the rebind cycle only sets and clears one dirty
 * bit. The constructor ends with invalidateAll, and that is what drives requestRebind,
 * executeBindings and hasPendingBindings.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityCreateBindingImpl extends ActivityCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so numbering starts at 1, and the largest slot, 30, is why the array size
        // below is 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_create_activity_toolbar, 1);
        sViewsWithIds.put(R.id.fl_create_activity_header_container, 2);
        sViewsWithIds.put(R.id.iv_create_activity_cover, 3);
        sViewsWithIds.put(R.id.tv_create_activity_add_cover, 4);
        sViewsWithIds.put(R.id.fl_create_activity_add_avatar, 5);
        sViewsWithIds.put(R.id.iv_create_activity_avatar, 6);
        sViewsWithIds.put(R.id.iv_create_activity_avatar_add, 7);
        sViewsWithIds.put(R.id.tv_create_activity_name_label, 8);
        sViewsWithIds.put(R.id.et_create_activity_name, 9);
        sViewsWithIds.put(R.id.tv_create_activity_phone_label, 10);
        sViewsWithIds.put(R.id.tv_create_activity_phone_one_label, 11);
        sViewsWithIds.put(R.id.et_create_activity_first_phone_number, 12);
        sViewsWithIds.put(R.id.tv_create_activity_phone_label_two, 13);
        sViewsWithIds.put(R.id.tv_create_activity_phone_two_label, 14);
        sViewsWithIds.put(R.id.et_create_activity_second_phone_number, 15);
        sViewsWithIds.put(R.id.tv_create_activity_address, 16);
        sViewsWithIds.put(R.id.et_create_activity_address, 17);
        sViewsWithIds.put(R.id.tv_create_activity_location, 18);
        sViewsWithIds.put(R.id.iv_create_activity_location_image, 19);
        sViewsWithIds.put(R.id.tv_create_activity_activity_type, 20);
        sViewsWithIds.put(R.id.sp_create_activity_category, 21);
        sViewsWithIds.put(R.id.tv_create_activity_specialization, 22);
        sViewsWithIds.put(R.id.rv_create_activity_subcategory_list, 23);
        sViewsWithIds.put(R.id.tv_create_activity_work_hours, 24);
        sViewsWithIds.put(R.id.et_create_activity_work_hours, 25);
        sViewsWithIds.put(R.id.btn_create_activity_from_hours, 26);
        sViewsWithIds.put(R.id.btn_create_activity_to_hours, 27);
        sViewsWithIds.put(R.id.tv_create_activity_description, 28);
        sViewsWithIds.put(R.id.et_create_activity_description, 29);
        sViewsWithIds.put(R.id.btn_create_activity_add, 30);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 31-slot Object array using
        // sViewsWithIds. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from slots by index, not position. For example,
        // R.id.btn_create_activity_add maps to 30 above, so bindings[30] becomes
        // btnCreateActivityAdd, the first view argument. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Clears the root's tag once mapping is done. setRootTag then records this binding on root
        // so it can be found from the view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every flag bit; invalidateAll narrows that to 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
