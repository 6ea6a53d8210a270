/*
 * Connects the FAQ detail screen's views to the typed fields of ActivityFaqDetailBinding. The
 * static table gives each view id an index, and the public constructor has mapBindings collect the
 * views into a 15-slot array. The private constructor then casts each slot and passes it to the
 * superclass. No variables or observable fields exist, so the dirty-flag methods only record
 * whether a rebind has been requested since the last executeBindings.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityFaqDetailBindingImpl extends ActivityFaqDetailBinding  {

    /**
     * No included layouts are mapped, so this stays null and mapBindings handles no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slot 0 is kept for the root, so
        // indices start at 1, and the array size of 15 is the highest index plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_activity_faq_detail_toolbar, 1);
        sViewsWithIds.put(R.id.srl_activity_faq_detail_refresh_layout, 2);
        sViewsWithIds.put(R.id.iv_activity_faq_detail_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_activity_faq_detail_user_name, 4);
        sViewsWithIds.put(R.id.tv_activity_faq_detail_date, 5);
        sViewsWithIds.put(R.id.tv_activity_faq_detail_body, 6);
        sViewsWithIds.put(R.id.tv_activity_faq_detail_answer_number, 7);
        sViewsWithIds.put(R.id.pb_activity_faq_detail_answer_loading, 8);
        sViewsWithIds.put(R.id.rv_activity_faq_answer_list, 9);
        sViewsWithIds.put(R.id.tv_activity_faq_detail_empty_message, 10);
        sViewsWithIds.put(R.id.pb_activity_faq_detail_answer_loading_more, 11);
        sViewsWithIds.put(R.id.tv_activity_faq_detail_load_more_answers, 12);
        sViewsWithIds.put(R.id.et_activity_faq_detail_answer_body, 13);
        sViewsWithIds.put(R.id.iv_activity_faq_detail_submit_answer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFaqDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view it finds through
        // sViewsWithIds at that view's index. For example, the view with id
        // tv_activity_faq_detail_body lands in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFaqDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must be passed in the superclass constructor's parameter order, and each cast must
        // match the view in the layout, or construction fails with a ClassCastException. The 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root so it can
        // later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written under the object's lock, which matches the locked reads in
        // hasPendingBindings and executeBindings.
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
