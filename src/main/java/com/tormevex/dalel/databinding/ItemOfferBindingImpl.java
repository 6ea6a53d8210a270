/*
 * Connects the item_offer layout's views to ItemOfferBinding's public fields. A static table gives
 * each view id a slot in the array that mapBindings fills. The private constructor then hands
 * those slots to the parent constructor in its parameter order. Nothing is observed and no
 * variable exists, so invalidateAll, hasPendingBindings and executeBindings only manage a single
 * dirty flag.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class ItemOfferBindingImpl extends ItemOfferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, from slot 1 to slot 17. Slot 0 is kept
        // for the root LinearLayout, which is found through its tag rather than its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_offer_avatar, 1);
        sViewsWithIds.put(R.id.tv_item_offer_poster_name, 2);
        sViewsWithIds.put(R.id.tv_item_offer_date, 3);
        sViewsWithIds.put(R.id.btn_item_offer_follow, 4);
        sViewsWithIds.put(R.id.ib_item_offer_menu, 5);
        sViewsWithIds.put(R.id.tv_item_offer_description, 6);
        sViewsWithIds.put(R.id.tv_item_offer_read_more, 7);
        sViewsWithIds.put(R.id.rv_item_offer_image_list, 8);
        sViewsWithIds.put(R.id.iv_item_offer_video_thumb, 9);
        sViewsWithIds.put(R.id.tv_item_offer_likes_number, 10);
        sViewsWithIds.put(R.id.tv_item_offer_comments_number, 11);
        sViewsWithIds.put(R.id.tv_item_offer_like, 12);
        sViewsWithIds.put(R.id.tv_item_offer_comment, 13);
        sViewsWithIds.put(R.id.tv_item_offer_message, 14);
        sViewsWithIds.put(R.id.tv_item_offer_share, 15);
        sViewsWithIds.put(R.id.tv_item_offer_view_number, 16);
        sViewsWithIds.put(R.id.tv_item_offer_phones, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots means the root in slot 0 plus the seventeen id-mapped views. The array must be
        // at least as long as the highest slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in numeric order. For example,
        // bindings[4], the follow button, goes first and bindings[1], the avatar, goes third. The
        // leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is tagged for mapping, so its tag is the only one cleared. The id-mapped
        // views never carried a binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single "rebind everything" flag, so hasPendingBindings returns true
                // until the next executeBindings.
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
        // No variables exist, and the method returns true for any id without storing anything.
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
        // No view depends on data, so a rebind only resets the flags under the lock shared with
        // invalidateAll.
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
