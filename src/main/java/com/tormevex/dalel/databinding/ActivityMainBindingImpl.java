/*
 * Concrete binding for activity_main; it has no variables of its own and only passes lifecycle,
 * invalidation and execution down to its two included child bindings. A static table tells
 * mapBindings that the root view at slot 0 includes drawer_layout and nav_drawer_layout at slots 1
 * and 2, and the constructor casts those slots into the parent's fields. A 64-bit dirty mask
 * records pending work: bit 0 or 1 is set when a child reports a change, bit 2 by invalidateAll.
 * executeBindings clears the mask and then runs both children.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root plus one for each of the two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the view that holds the includes; the three arrays are parallel, so name, slot
        // and layout must stay in the same order as the casts of bindings[1] and bindings[2] in
        // the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"drawer_layout", "nav_drawer_layout"},
            new int[] {1, 2},
            new int[] {R.layout.drawer_layout, R.layout.nav_drawer_layout});
        // No other view is looked up by id; only the root and the includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-entry array, which the private constructor
        // then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two children being observed as local fields 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tormevex.dalel.databinding.DrawerLayoutBinding) bindings[1]
            , (com.tormevex.dalel.databinding.NavDrawerLayoutBinding) bindings[2]
            );
        // Registers each child with this binding so the children are treated as part of this
        // binding's rebind cycle.
        setContainedBinding(this.ilActivityMainContent);
        setContainedBinding(this.ilActivityMainNavigation);
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        // Clears the tag on the root DrawerLayout once mapping has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it touches both child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending child bits are replaced by bit 2 alone,
                // because both children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        ilActivityMainContent.invalidateAll();
        ilActivityMainNavigation.invalidateAll();
        // Schedules a later executeBindings pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the mask is read under the lock; the child checks run outside it, because each
        // child has its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilActivityMainContent.hasPendingBindings()) {
            return true;
        }
        if (ilActivityMainNavigation.hasPendingBindings()) {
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
        // Passes the same owner to both children, so LiveData in either included layout follows
        // this activity's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ilActivityMainContent.setLifecycleOwner(lifecycleOwner);
        ilActivityMainNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the content child and slot 1 the navigation child; any other id falls through
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlActivityMainContent((com.tormevex.dalel.databinding.DrawerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIlActivityMainNavigation((com.tormevex.dalel.databinding.NavDrawerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlActivityMainContent(com.tormevex.dalel.databinding.DrawerLayoutBinding IlActivityMainContent, int fieldId) {
        // Only fieldId 0 sets bit 0 and reports the change as handled; any other property id of
        // the child returns false and leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlActivityMainNavigation(com.tormevex.dalel.databinding.NavDrawerLayoutBinding IlActivityMainNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change that arrives during their
            // execution sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilActivityMainContent);
        executeBindingsOn(ilActivityMainNavigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilActivityMainContent
        flag 1 (0x2L): ilActivityMainNavigation
        flag 2 (0x4L): null
    flag mapping end*/
}
