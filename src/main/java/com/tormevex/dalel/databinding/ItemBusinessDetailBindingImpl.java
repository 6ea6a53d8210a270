/*
 * Connects the business detail item layout to typed view fields, with no data bound to them. A
 * static table gives each of 41 view ids a slot from 1 to 41. The public constructor has
 * mapBindings walk the root view and fill a 42-slot array, with slot 0 holding the
 * NestedScrollView root, and the private constructor hands the slots to the superclass as typed
 * views. The layout declares no variables and no observed fields, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears a single flag bit and never writes
 * to a view.
 */
package com.tormevex.dalel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ItemBusinessDetailBindingImpl extends ItemBusinessDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_activity_work_detail_header_container, 1);
        sViewsWithIds.put(R.id.fl_create_activity_header_container, 2);
        sViewsWithIds.put(R.id.iv_create_activity_cover, 3);
        sViewsWithIds.put(R.id.iv_create_activity_avatar, 4);
        sViewsWithIds.put(R.id.btn_activity_work_detail_follow, 5);
        sViewsWithIds.put(R.id.btn_activity_work_detail_unfollow, 6);
        sViewsWithIds.put(R.id.btn_activity_work_detail_message, 7);
        sViewsWithIds.put(R.id.btn_activity_work_detail_send_message, 8);
        sViewsWithIds.put(R.id.btn_activity_work_detail_edit, 9);
        sViewsWithIds.put(R.id.btn_activity_work_detail_premium, 10);
        sViewsWithIds.put(R.id.cl_activity_work_detail_name_container, 11);
        sViewsWithIds.put(R.id.tv_activity_work_detail_followers, 12);
        sViewsWithIds.put(R.id.tv_activity_work_detail_name, 13);
        sViewsWithIds.put(R.id.tv_item_business_share_with_friends, 14);
        sViewsWithIds.put(R.id.iv_activity_work_detail_premium, 15);
        sViewsWithIds.put(R.id.cl_item_business_details_discount, 16);
        sViewsWithIds.put(R.id.iv_item_business_detail_discount, 17);
        sViewsWithIds.put(R.id.btn_activity_business_detail_discount, 18);
        sViewsWithIds.put(R.id.cl_item_business_details_add_offer, 19);
        sViewsWithIds.put(R.id.tv_activity_business_detail_number_of_offer, 20);
        sViewsWithIds.put(R.id.btn_item_business_detail_add_offer, 21);
        sViewsWithIds.put(R.id.cl_activity_work_detail_info, 22);
        sViewsWithIds.put(R.id.tv_item_business_view_number, 23);
        sViewsWithIds.put(R.id.tv_activity_work_details_first_phone, 24);
        sViewsWithIds.put(R.id.v_activity_work_details_phone_divider, 25);
        sViewsWithIds.put(R.id.tv_activity_work_details_second_phone, 26);
        sViewsWithIds.put(R.id.tv_activity_work_detail_location, 27);
        sViewsWithIds.put(R.id.iv_activity_work_detail_locatino_image, 28);
        sViewsWithIds.put(R.id.btn_activity_work_details_set_location, 29);
        sViewsWithIds.put(R.id.tv_activity_work_detail_address, 30);
        sViewsWithIds.put(R.id.tv_activity_work_detail_work_hours_label, 31);
        sViewsWithIds.put(R.id.tv_activity_work_details_work_hours, 32);
        sViewsWithIds.put(R.id.tv_activity_business_detail_about_label, 33);
        sViewsWithIds.put(R.id.tv_activity_business_detail_about, 34);
        sViewsWithIds.put(R.id.cl_activity_work_detail_rate, 35);
        sViewsWithIds.put(R.id.btn_activity_business_details_add_rate, 36);
        sViewsWithIds.put(R.id.rb_activity_work_detail_rating, 37);
        sViewsWithIds.put(R.id.tv_item_business_detail_create_rate, 38);
        sViewsWithIds.put(R.id.tv_activity_business_detail_user_reviews, 39);
        sViewsWithIds.put(R.id.tv_activity_business_details_view_reviews, 40);
        sViewsWithIds.put(R.id.tv_activity_work_details_offers_label, 41);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ItemBusinessDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 42 passed here is the array size: 41 mapped ids plus slot 0 for the root. Any id
        // added to the table needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ItemBusinessDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the superclass parameter
        // order, not slot order. For example, the first argument is bindings[18], the view stored
        // under btn_activity_business_detail_discount, and the last is bindings[25], the plain
        // View under v_activity_work_details_phone_divider. A cast that does not match the
        // inflated view's class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.view.View) bindings[25]
            );
        // Slot 0 is always the root of the inflated tree. Its tag was what mapBindings read to
        // recognise it, and it is cleared once the view has been placed in its slot.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Starts the first bind pass. The field starts at all ones, so without this call
        // hasPendingBindings would still report true, but no rebind would be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write, possibly at a different time from this call.
        synchronized(this) {
                // 0x1 is the only flag this layout has, and it marks every binding as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means executeBindings has not run since the last invalidation. The read
        // takes the same lock as the writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored, yet true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor registers zero observed fields. No localFieldId can match,
        // and false means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, because no view here has an expression to evaluate.
        // Clearing it is what lets hasPendingBindings return false.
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
