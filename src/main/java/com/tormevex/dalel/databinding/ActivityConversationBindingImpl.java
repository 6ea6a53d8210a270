/*
 * Builds the binding for the conversation layout, which includes content_list_main inside its root
 * LinearLayout. mapBindings fills a three-slot array: slot 1 holds the nested
 * ContentListMainBinding created from the include table, and slot 2 holds the toolbar. The nested
 * binding is registered as observed local field 0, so its invalidations mark this binding dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the
 * nested binding, so the two rebind together.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 3 slots. The setIncludes call at index 0 says the root view holds one include
        // tagged "content_list_main", whose binding goes into slot 1 and is inflated from
        // R.layout.content_list_main.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_list_main"},
            new int[] {1},
            new int[] {R.layout.content_list_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_activity_conversation_toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the included binding below takes that
        // single field.
        super(bindingComponent, root, 1
            , (com.tormevex.dalel.databinding.ContentListMainBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers contentListMain as local field 0, so its change notifications arrive at
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.contentListMain);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2). Flag 0 is kept for changes reported by the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so both layouts rebind on the next pass.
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
        // Work pending in the included binding counts as pending here, even when this binding's
        // own flags are zero.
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
        // Passes the same owner to the included binding, so both observe on one lifecycle.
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
        // fieldId 0 marks a change to all of the child's properties. It sets flag 0x1, and
        // returning true asks for a rebind. Any other fieldId is ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass. This binding's own flags,
        // read above, are not otherwise used.
        executeBindingsOn(contentListMain);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentListMain
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
