/*
 * Binds the activity_reply layout the same way as the register binding. A static id-to-slot table
 * feeds mapBindings, which fills a 20-element array with the root in slot 0, and the private
 * constructor casts each slot into the matching superclass field. No variables are stored and
 * field changes are ignored, so the lock-guarded dirty flag only tracks whether a binding pass is
 * pending. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class ActivityReplyBindingImpl extends ActivityReplyBinding  {

    /**
     * Null means mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 19; slot 0 is reserved for the root that the constructor reads as
     * rootLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_activity_reply_toolbar, 1);
        sViewsWithIds.put(R.id.srl_activity_reply_refresh_layout, 2);
        sViewsWithIds.put(R.id.nsv_activity_reply_scroll_view, 3);
        sViewsWithIds.put(R.id.iv_activity_reply_comment_avatar, 4);
        sViewsWithIds.put(R.id.cl_activity_reply_comment_container, 5);
        sViewsWithIds.put(R.id.tv_activity_reply_comment_user_name, 6);
        sViewsWithIds.put(R.id.ib_item_comment_menu, 7);
        sViewsWithIds.put(R.id.tv_activity_reply_comment_body, 8);
        sViewsWithIds.put(R.id.iv_activity_reply_comment_photo, 9);
        sViewsWithIds.put(R.id.tv_activity_reply_comment_date, 10);
        sViewsWithIds.put(R.id.tv_activity_reply_comment_like, 11);
        sViewsWithIds.put(R.id.tv_activity_reply_view_more, 12);
        sViewsWithIds.put(R.id.pb_activity_reply_loading, 13);
        sViewsWithIds.put(R.id.rv_activity_reply_list, 14);
        sViewsWithIds.put(R.id.cl_activity_reply_action_container, 15);
        sViewsWithIds.put(R.id.rv_activity_reply_file_list, 16);
        sViewsWithIds.put(R.id.iv_activity_reply_attach_reply_file, 17);
        sViewsWithIds.put(R.id.et_activity_reply_comment_body, 18);
        sViewsWithIds.put(R.id.iv_activity_reply_send_comment, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 20 is the 19 mapped ids plus the root slot; the table and this count must change together.
     */
    public ActivityReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[15] comes first as clActivityReplyActionContainer, and bindings[14] and
        // bindings[16] are the reply list and the file list respectively.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag consumed by mapBindings before setRootTag records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting flag with one bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, so the rebind does not run under this
        // instance's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
