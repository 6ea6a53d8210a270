/*
 * Concrete binding for activity_create_offer: it finds each view once through a static table that
 * maps ids to slots, passes the views to the parent constructor, and tags the root so the binding
 * can be found again. With no variables and no observed fields, its rebind cycle only sets and
 * clears a dirty flag: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings resets the flag without touching any view. Outside its field initializer, every
 * access to the dirty flag happens under synchronized(this).
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityCreateOfferBindingImpl extends ActivityCreateOfferBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * slots here run from 1 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_activity_create_offer_toolbar, 1);
        sViewsWithIds.put(R.id.tv_activity_create_offer, 2);
        sViewsWithIds.put(R.id.nsv_activity_create_offer, 3);
        sViewsWithIds.put(R.id.iv_activity_create_offer_sender_avatar, 4);
        sViewsWithIds.put(R.id.tv_activity_create_offer_sender_name, 5);
        sViewsWithIds.put(R.id.tv_activity_create_offer_send_label, 6);
        sViewsWithIds.put(R.id.rg_activity_create_offer_cost_group, 7);
        sViewsWithIds.put(R.id.rb_activity_create_offer_all_city, 8);
        sViewsWithIds.put(R.id.rb_activity_create_offer_followers, 9);
        sViewsWithIds.put(R.id.tv_activity_create_offer_to, 10);
        sViewsWithIds.put(R.id.tv_activity_create_offer_audience_label, 11);
        sViewsWithIds.put(R.id.rg_activity_create_offer_audience, 12);
        sViewsWithIds.put(R.id.rb_activity_create_offer_audience_men, 13);
        sViewsWithIds.put(R.id.rb_activity_create_offer_audience_women, 14);
        sViewsWithIds.put(R.id.rb_activity_create_offer_audience_all, 15);
        sViewsWithIds.put(R.id.et_activity_create_offer_body, 16);
        sViewsWithIds.put(R.id.cl_activity_post_news_tail, 17);
        sViewsWithIds.put(R.id.tv_activity_create_offer_attach_images, 18);
        sViewsWithIds.put(R.id.tv_activity_create_offer_attach_video, 19);
        sViewsWithIds.put(R.id.et_activity_create_offer_youtube, 20);
        sViewsWithIds.put(R.id.rv_activity_create_offer_file_list, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.cl_activity_create_offer_option_short, 23);
        sViewsWithIds.put(R.id.tv_activity_create_offer_options_label, 24);
    }
    /**
     * The root ConstraintLayout from slot 0. It has no entry in sViewsWithIds and is not one of
     * the public fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: one slot for the root plus the 24 ids in sViewsWithIds. A smaller
        // size would leave no room for slot 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor. Each index comes from
        // sViewsWithIds: for example, R.id.barrier maps to 22, so bindings[22] is cast to Barrier
        // and passed first. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root,
        // which is how a later bind(view) finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with a single pending rebind and schedules the first
        // rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding ever sets.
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
        // Always false, because with a local field count of 0 there is no observed field that
        // could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
