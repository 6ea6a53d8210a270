/*
 * Concrete binding for item_answer. One tree walk fills a twelve-slot array with the root and the
 * eleven views that have ids. The constructor then hands each slot to the abstract parent, casting
 * it to the declared field type. There are no variables or observable fields, so invalidation only
 * schedules a rebind that clears the dirty flag.
 */
package com.tormevex.dalel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemAnswerBindingImpl extends ItemAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are indexes into the bindings array; 0 is left for the root, so ids take 1
        // through 11.
        sViewsWithIds.put(R.id.v_item_answer_top_divider, 1);
        sViewsWithIds.put(R.id.tv_item_answer_best_label, 2);
        sViewsWithIds.put(R.id.iv_item_answer_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_item_answer_user_name, 4);
        sViewsWithIds.put(R.id.tv_item_answer_add_on, 5);
        sViewsWithIds.put(R.id.tv_item_answer_body, 6);
        sViewsWithIds.put(R.id.tv_item_answer_read_more, 7);
        sViewsWithIds.put(R.id.v_item_answer_divider, 8);
        sViewsWithIds.put(R.id.tv_item_answer_comment_number, 9);
        sViewsWithIds.put(R.id.tv_item_answer_up_vote, 10);
        sViewsWithIds.put(R.id.tv_item_answer_posting_label, 11);
    }

    public ItemAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the root slot plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow field-name order while slots follow the map, so each cast names its
        // slot explicitly. For example, tvItemAnswerAddOn is the third view argument but reads
        // bindings[5], the slot of tv_item_answer_add_on. Changing a map value needs the matching
        // index changed here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CircleImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[8]
            , (View) bindings[1]
            );
        // Clears the root's marker tag; setRootTag then stores this binding on the root view so it
        // can be found from the view later.
        this.clItemAnswerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks pending work, and requestRebind schedules executeBindings
                // to run.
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
        // The layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so execution only clears the flag, which ends the pending state
            // reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
