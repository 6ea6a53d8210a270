/*
 * Maps 11 slots for item_faq, puts the included item_answer layout's binding in slot 2 and keeps
 * that child binding in step with this one. The root is the named field clItemFaq rather than a
 * private view field. Invalidation, pending-binding checks, lifecycle owner and executeBindings
 * all forward to icItemFaqBestAnswer. A change reported by it as local field 0 sets flag 0x1L.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class ItemFaqBindingImpl extends ItemFaqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root ConstraintLayout, 1 is the container of the include, 2 is the
        // included ItemAnswerBinding, and 3 to 10 are the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Within slot 1, the include tagged item_answer becomes a binding of R.layout.item_answer
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_answer"},
            new int[] {2},
            new int[] {R.layout.item_answer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_faq_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_item_faq_user_name, 4);
        sViewsWithIds.put(R.id.tv_item_faq_date, 5);
        sViewsWithIds.put(R.id.ib_item_faq_menu, 6);
        sViewsWithIds.put(R.id.tv_item_faq_body, 7);
        sViewsWithIds.put(R.id.tv_item_faq_read_more, 8);
        sViewsWithIds.put(R.id.ttv_item_faq_waiting_answer_label, 9);
        sViewsWithIds.put(R.id.tv_item_faq_show_answers, 10);
    }

    public ItemFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 matches the IncludedLayouts size and covers the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from the tables above; for example, bindings[9] is the view
        // with id ttv_item_faq_waiting_answer_label. A mismatched index would cast the wrong view
        // or throw ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (com.tormevex.dalel.databinding.ItemAnswerBinding) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one as its container, using the field set by super().
        setContainedBinding(this.icItemFaqBestAnswer);
        // The root and the include container are the only mapped views without an id entry, so
        // their mapping tags are cleared here.
        this.clItemFaq.setTag(null);
        this.clItemFaqBestAnswer.setTag(null);
        setRootTag(root);
        // Must come last, since invalidateAll dereferences icItemFaqBestAnswer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L) and drops any pending 0x1L, because a full rebind supersedes
                // it.
                mDirtyFlags = 0x2L;
        }
        icItemFaqBestAnswer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included answer binding still has work.
        if (icItemFaqBestAnswer.hasPendingBindings()) {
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
        // Passing the same owner keeps the included binding's lifecycle aligned with this one.
        icItemFaqBestAnswer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is icItemFaqBestAnswer, matching the count of 1 passed to super.
            case 0 :
                return onChangeIcItemFaqBestAnswer((com.tormevex.dalel.databinding.ItemAnswerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcItemFaqBestAnswer(com.tormevex.dalel.databinding.ItemAnswerBinding IcItemFaqBestAnswer, int fieldId) {
        // Field id 0 from the child sets flag 0x1L and returns true; other ids return false.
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
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(icItemFaqBestAnswer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icItemFaqBestAnswer
        flag 1 (0x2L): null
    flag mapping end*/
}
