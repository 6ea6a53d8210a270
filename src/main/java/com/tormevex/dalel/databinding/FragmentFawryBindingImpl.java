/*
 * Builds FragmentFawryBinding from a hierarchy that contains an included content_list_main layout
 * and keeps that child binding in step with this one. mapBindings collects the root, the include
 * and three ids into five slots, and the constructor registers the child with setContainedBinding.
 * Every rebind step then forwards to the child: invalidateAll invalidates it, hasPendingBindings
 * consults it, executeBindings runs it and setLifecycleOwner passes the owner on. A change
 * reported by the child sets flag 0 here through onFieldChange.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class FragmentFawryBindingImpl extends FragmentFawryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the view holding the include; its content_list_main binding goes into slot 1
        // and is inflated from R.layout.content_list_main.
        sIncludes.setIncludes(0, 
            new String[] {"content_list_main"},
            new int[] {1},
            new int[] {R.layout.content_list_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_fragment_fawry_send, 2);
        sViewsWithIds.put(R.id.et_fragment_fawry_amount, 3);
        sViewsWithIds.put(R.id.et_fragment_fawry_code, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFawryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are laid out as root 0, include 1 and ids 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFawryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for contentListMain, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.tormevex.dalel.databinding.ContentListMainBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // Registers the child in local field 0 so that its changes reach onFieldChange.
        setContainedBinding(this.contentListMain);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; flag 0 is left for changes reported by contentListMain.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it will redo all of its own bindings.
        contentListMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (contentListMain.hasPendingBindings()) {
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
        // Passes the owner on so the included layout observes with the same lifecycle.
        contentListMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentListMain((com.tormevex.dalel.databinding.ContentListMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentListMain(com.tormevex.dalel.databinding.ContentListMainBinding ContentListMain, int fieldId) {
        // fieldId 0 is the whole-object change id; other ids return false and leave the flags
        // alone.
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
            // Flags are cleared under the lock before the child runs, so a child change arriving
            // during executeBindingsOn marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentListMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentListMain
        flag 1 (0x2L): null
    flag mapping end*/
}
