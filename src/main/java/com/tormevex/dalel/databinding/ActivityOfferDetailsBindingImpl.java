/*
 * Concrete binding for activity_offer_details that only exposes views; it has no variables,
 * expressions or observed fields. A static table maps 27 view ids to fixed slots 1 to 27, and
 * mapBindings fills a 28-entry array with the root ConstraintLayout at slot 0. The private
 * constructor then casts each slot into the matching parent field. The dirty mask has a single
 * bit, which invalidateAll sets and executeBindings clears, so the rebind cycle does nothing
 * beyond resetting its state.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityOfferDetailsBindingImpl extends ActivityOfferDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        // Each id maps to the array slot where mapBindings stores the view it finds with that id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.tb_activity_offer_details_toolbar, 1);
        sViewsWithIds.put(R.id.srl_activity_offer_detail_refresh, 2);
        sViewsWithIds.put(R.id.nsv_activity, 3);
        sViewsWithIds.put(R.id.iv_activity_offer_details_avatar, 4);
        sViewsWithIds.put(R.id.tv_activity_offer_details_poster_name, 5);
        sViewsWithIds.put(R.id.tv_activity_offer_details_date, 6);
        sViewsWithIds.put(R.id.ib_activity_offer_detail_menu, 7);
        sViewsWithIds.put(R.id.tv_activity_offer_details_body, 8);
        sViewsWithIds.put(R.id.rv_activity_offer_details_image_list, 9);
        sViewsWithIds.put(R.id.cl_activity_offer_detail_video_container, 10);
        sViewsWithIds.put(R.id.iv_activity_offer_details_video_thumb, 11);
        sViewsWithIds.put(R.id.iv_activity_offer_details_play_video, 12);
        sViewsWithIds.put(R.id.pb_activity_offer_details_thumb_loading, 13);
        sViewsWithIds.put(R.id.yv_item_offer_video_player, 14);
        sViewsWithIds.put(R.id.tv_activity_offer_details_likes_number, 15);
        sViewsWithIds.put(R.id.tv_activity_offer_details_comment_numbers, 16);
        sViewsWithIds.put(R.id.tv_activity_offer_detail_like, 17);
        sViewsWithIds.put(R.id.tv_activity_offer_detail_comment, 18);
        sViewsWithIds.put(R.id.tv_activity_offer_detail_message, 19);
        sViewsWithIds.put(R.id.tv_activity_offer_detail_load_more, 20);
        sViewsWithIds.put(R.id.pb_activity_offer_detail_loading, 21);
        sViewsWithIds.put(R.id.rv_activity_offer_details_comment_list, 22);
        sViewsWithIds.put(R.id.tv_activity_offer_details_empty_message, 23);
        sViewsWithIds.put(R.id.rv_activity_offer_details_comment_file_list, 24);
        sViewsWithIds.put(R.id.iv_activity_offer_details_attach_comment_file, 25);
        sViewsWithIds.put(R.id.et_activity_offer_details_comment_body, 26);
        // Highest slot is 27, so the array passed to mapBindings must have 28 entries.
        sViewsWithIds.put(R.id.iv_activity_offer_details_send_comment, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root plus the 27 mapped ids; a smaller count would leave the higher slots out
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast follows the id table: the first parameter, the
        // video container, comes from slot 10, where R.id.cl_activity_offer_detail_video_container
        // was mapped.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[14]
            );
        // Slot 0 always holds the root, a ConstraintLayout in this layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it is enough to make hasPendingBindings true
                // until the next execution.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in executeBindings, so a concurrent invalidate and execute
        // cannot interleave their updates to the mask.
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
        // The switch has no cases because nothing is observed, so every field change is reported
        // as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means hasPendingBindings returns false after a pass; there is no
        // binding expression to apply afterwards.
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
