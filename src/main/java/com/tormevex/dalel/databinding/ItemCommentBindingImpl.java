/*
 * Locates every view of the comment item layout and hands it to the superclass, with no data to
 * bind. A static table gives each of 19 view ids a slot, numbered 1 to 19 in the order listed.
 * mapBindings fills a 20-slot array from the root view, with slot 0 for the root ConstraintLayout,
 * and the private constructor casts the slots into the superclass fields. Because the layout has
 * no variables or observed objects, the invalidate, rebind and executeBindings cycle only sets and
 * clears one flag bit.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_comment_avatar, 1);
        sViewsWithIds.put(R.id.cl_item_comment_container, 2);
        sViewsWithIds.put(R.id.tv_item_comment_name, 3);
        sViewsWithIds.put(R.id.iv_item_comment_error, 4);
        sViewsWithIds.put(R.id.ib_item_comment_menu, 5);
        sViewsWithIds.put(R.id.tv_item_comment_body, 6);
        sViewsWithIds.put(R.id.iv_item_comment_photo, 7);
        sViewsWithIds.put(R.id.tv_item_comment_resend, 8);
        sViewsWithIds.put(R.id.tv_item_comment_posting_label, 9);
        sViewsWithIds.put(R.id.tv_item_comment_date, 10);
        sViewsWithIds.put(R.id.tv_item_comment_like, 11);
        sViewsWithIds.put(R.id.tv_item_comment_reply, 12);
        sViewsWithIds.put(R.id.tv_item_comment_message, 13);
        sViewsWithIds.put(R.id.tv_item_comment_likes_number, 14);
        sViewsWithIds.put(R.id.tv_item_comment_view_replies, 15);
        sViewsWithIds.put(R.id.cl_item_comment_reply_container, 16);
        sViewsWithIds.put(R.id.iv_item_comment_reply_avatar, 17);
        sViewsWithIds.put(R.id.tv_item_comment_reply_name, 18);
        sViewsWithIds.put(R.id.tv_item_comment_reply_body, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the superclass field order: first the
        // container at slot 2, then the reply container at slot 16 and the menu button at slot 5.
        // If a slot's view does not match its cast type, ClassCastException is thrown when the
        // item is created.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Slot 0 is the root. Its tag, used by mapBindings to find it, is cleared, and setRootTag
        // then stores this binding on the root so later lookups on that view return it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first pass. executeBindings then clears the flag,
        // which makes hasPendingBindings return false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no case can match, and false leaves the rebind state
        // unchanged.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
