/*
 * Concrete binding for the navigation drawer: it finds seventeen views, holds the two included
 * layouts as child bindings and keeps three dirty flags. The public constructor has mapBindings
 * fill a seventeen-slot array, using sIncludes for the two includes and sViewsWithIds for the
 * views that have ids. The private constructor casts the slots into the parent's fields, registers
 * the children and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings are each forwarded to both children, so a single call on the drawer covers
 * the whole tree.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class NavDrawerLayoutBindingImpl extends NavDrawerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: index 0 is the NestedScrollView root, 16 is the LinearLayout that holds
        // the includes, 8 and 9 are the included bindings, and the rest are the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Inside the view at slot 16, the layout_messages include lands at slot 8 and
        // layout_activities_menu at slot 9. The three arrays are read position by position, so
        // their orders must match.
        sIncludes.setIncludes(16, 
            new String[] {"layout_messages", "layout_activities_menu"},
            new int[] {8, 9},
            new int[] {R.layout.layout_messages, R.layout.layout_activities_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_nav_drawer_layout_avatar, 1);
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_name, 2);
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_points, 3);
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_profile, 4);
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_wallet, 5);
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_businesses, 6);
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_following, 7);
        // Indexes jump from 7 to 10 because slots 8 and 9 are taken by the includes.
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_notifications, 10);
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_announcements, 11);
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_settings, 12);
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_logout, 13);
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_notification_count, 14);
        sViewsWithIds.put(R.id.tv_nav_drawer_layout_mute_notifications, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView16;

    public NavDrawerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 17 must equal the IncludedLayouts size, so that every index used above fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NavDrawerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, ids 0 and 1, one for each included binding; it
        // matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tormevex.dalel.databinding.LayoutActivitiesMenuBinding) bindings[9]
            , (com.tormevex.dalel.databinding.LayoutMessagesBinding) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Registering each child makes its rebind requests pass to this binding, which then runs
        // the child's bindings from executeBindings.
        setContainedBinding(this.ilNavDrawerLayoutMessages);
        setContainedBinding(this.ilNavDrawerLayoutActivitiesMenu);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // This call comes last, after both child fields are set, because invalidateAll
        // dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the drawer's own flag. It replaces the value rather than ORing
                // into it, which drops any child flags; the children are instead invalidated
                // directly below.
                mDirtyFlags = 0x4L;
        }
        ilNavDrawerLayoutMessages.invalidateAll();
        ilNavDrawerLayoutActivitiesMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when its own flags are clear, the drawer still reports pending work while either
        // child has unapplied changes.
        if (ilNavDrawerLayoutMessages.hasPendingBindings()) {
            return true;
        }
        if (ilNavDrawerLayoutActivitiesMenu.hasPendingBindings()) {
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
        // The owner is passed down so that both included bindings use the same lifecycle owner as
        // the drawer.
        super.setLifecycleOwner(lifecycleOwner);
        ilNavDrawerLayoutMessages.setLifecycleOwner(lifecycleOwner);
        ilNavDrawerLayoutActivitiesMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 are the local field ids of the two included bindings, so each case
                // casts to that child's type.
                return onChangeIlNavDrawerLayoutMessages((com.tormevex.dalel.databinding.LayoutMessagesBinding) object, fieldId);
            case 1 :
                return onChangeIlNavDrawerLayoutActivitiesMenu((com.tormevex.dalel.databinding.LayoutActivitiesMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlNavDrawerLayoutMessages(com.tormevex.dalel.databinding.LayoutMessagesBinding IlNavDrawerLayoutMessages, int fieldId) {
        // Only fieldId 0, a change to the whole child, marks it dirty. After invalidateAll the
        // flags are 0x4, and a change to messages makes them 0x5. Any other fieldId returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlNavDrawerLayoutActivitiesMenu(com.tormevex.dalel.databinding.LayoutActivitiesMenuBinding IlNavDrawerLayoutActivitiesMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is flag 1, the activities-menu child's flag.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change reported during
            // their rebind therefore sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings; the drawer's own views have no
        // expressions to update.
        executeBindingsOn(ilNavDrawerLayoutMessages);
        executeBindingsOn(ilNavDrawerLayoutActivitiesMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilNavDrawerLayoutMessages
        flag 1 (0x2L): ilNavDrawerLayoutActivitiesMenu
        flag 2 (0x4L): null
    flag mapping end*/
}
