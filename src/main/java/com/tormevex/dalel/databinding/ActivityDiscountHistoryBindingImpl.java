/*
 * Concrete binding for the discount history layout. It binds no variables or expressions of its
 * own; its work is delegating to the included list layout's binding. The static tables tell
 * mapBindings where each view and the include land in the bindings array. The constructor stores
 * them, registers the child with setContainedBinding and queues a first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on contentListMain, so
 * the child refreshes whenever the parent does.
 */
package com.tormevex.dalel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityDiscountHistoryBindingImpl extends ActivityDiscountHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots matches the size passed to mapBindings. The include sits inside the view at slot
        // 1, and its binding goes into slot 2, which the constructor passes on as contentListMain.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"content_list_main"},
            new int[] {2},
            new int[] {R.layout.content_list_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_activity_discount_history_toolbar, 3);
        sViewsWithIds.put(R.id.tv_activity_discount_history_label, 4);
        sViewsWithIds.put(R.id.cl_activity_discount_history_header, 5);
        sViewsWithIds.put(R.id.btn_activity_discount_history_points, 6);
        sViewsWithIds.put(R.id.tv_activity_discount_history_description, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDiscountHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tormevex.dalel.databinding.ContentListMainBinding) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Registers the child with this parent so the child takes part in the parent's binding
        // passes.
        this.setContainedBinding(this.contentListMain);
        // Slots 0 and 1 are not in sViewsWithIds. Each is captured here and has its tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's own invalidate bit. The child is invalidated too, so both
                // are rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // A pending child counts as pending for the parent even when this binding's own flags are
        // clear.
        if (contentListMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the child the same lifecycle owner as the parent.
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
        // Only field id 0 sets the child bit. executeBindings clears it along with the other flags
        // without reading it.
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
            mDirtyFlags = 0;
        }
        // Nothing of its own is set, so clearing the flags and running the child's bindings is the
        // whole pass.
        executeBindingsOn(contentListMain);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentListMain
        flag 1 (0x2L): null
    flag mapping end*/
}
