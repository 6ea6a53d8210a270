/*
 * Maps the drawer layout's views into DrawerLayoutBinding and treats the included network-failure
 * binding as a child. Invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to that child. Its own dirty state has two bits: bit 0 marks a change reported by the
 * child and bit 1 marks a full rebind. The layout binds no expressions, so executeBindings only
 * clears these bits and then runs the child's bindings.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class DrawerLayoutBindingImpl extends DrawerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 is the slot count. setIncludes(0, ...) records that the root, slot 0, contains one
        // include, layout_network_failure, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_failure"},
            new int[] {2},
            new int[] {R.layout.layout_network_failure});
        // Slot 2 is missing here because the include table fills it. The plain views take slots 1,
        // 3, 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_drawer_layout_toolbar, 1);
        sViewsWithIds.put(R.id.tl_drawer_layout_tabs, 3);
        sViewsWithIds.put(R.id.vp_drawer_layout_pager, 4);
        sViewsWithIds.put(R.id.pb_drawer_layout_loading, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DrawerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root, toolbar, include, tabs, pager and loading bar, with indices 0
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DrawerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.tormevex.dalel.databinding.LayoutNetworkFailureBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.tormevex.dalel.widget.CustomViewPager) bindings[4]
            );
        // The child is registered as contained before invalidateAll runs. This lets the child's
        // changes come back to this binding through onFieldChange.
        setContainedBinding(this.ilDrawerLayoutNetworkFailure);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit. Bit 0x1 is not set because the child is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so it refreshes its own views.
        ilDrawerLayoutNetworkFailure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the child also counts as pending, even when this binding's own
        // flags are clear.
        if (ilDrawerLayoutNetworkFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and the method reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the child, so its observers follow the same lifecycle.
        ilDrawerLayoutNetworkFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the included binding. Any other id
                // falls through and returns false.
                return onChangeIlDrawerLayoutNetworkFailure((com.tormevex.dalel.databinding.LayoutNetworkFailureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlDrawerLayoutNetworkFailure(com.tormevex.dalel.databinding.LayoutNetworkFailureBinding IlDrawerLayoutNetworkFailure, int fieldId) {
        // fieldId 0 is the all-properties id, so only a whole-object change marks this binding
        // dirty. Changes to a single property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is OR-ed in rather than assigned, so a full-rebind bit that is
                    // already pending is kept.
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
        // The child's pending bindings run in the same pass, right after this binding's own flags
        // are reset.
        executeBindingsOn(ilDrawerLayoutNetworkFailure);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilDrawerLayoutNetworkFailure
        flag 1 (0x2L): null
    flag mapping end*/
}
