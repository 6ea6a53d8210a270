/*
 * Fills ActivityVideoTrimBinding's seven view fields from an inflated video trim layout.
 * mapBindings uses the static id table to put each view in its slot of an eight-slot array, with
 * slot 0 as the root LinearLayout, and the private constructor casts and forwards them. The dirty
 * flag is the only state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityVideoTrimBindingImpl extends ActivityVideoTrimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order here matches the base class field order, so the constructor reads bindings[1]
        // to bindings[7] in sequence. The size 8 leaves slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_activity_video_trim_cancel, 1);
        sViewsWithIds.put(R.id.btn_activity_video_trim_cut, 2);
        sViewsWithIds.put(R.id.ll_activity_video_trim_thumbs, 3);
        sViewsWithIds.put(R.id.rs_activity_video_trim_range, 4);
        sViewsWithIds.put(R.id.tb_activity_video_trim, 5);
        sViewsWithIds.put(R.id.tv_activity_video_trim_duration, 6);
        sViewsWithIds.put(R.id.vv_activity_video_trim, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVideoTrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoTrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.slider.RangeSlider) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.VideoView) bindings[7]
            );
        // Clears the root's tag after mapping and records this binding on root, so a later bind on
        // the same view returns this instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with the all-ones initial value, which becomes 0x1 here, the only flag in
                // the mapping below, and then requests a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the writers, so a flag cleared by executeBindings on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is discarded whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so false is always returned and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under lock. No view is written.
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
