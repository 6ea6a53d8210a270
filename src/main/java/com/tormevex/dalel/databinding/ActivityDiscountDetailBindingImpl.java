/*
 * Binds the discount detail screen's views to one Discount object and keeps one text view, the
 * points label, in step with it. The constructor collects the layout's views through mapBindings,
 * hands them to the superclass fields and calls invalidateAll, so a first pass is queued.
 * setDiscount, or setVariable with id 2, stores the object, registers it for change callbacks in
 * local slot 0 and sets a dirty bit. executeBindings later reads and clears the shared mDirtyFlags
 * and formats the points string. Every read or write of mDirtyFlags happens inside
 * synchronized(this), so setters, change callbacks and the rebind pass see one consistent value.
 */
package com.tormevex.dalel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public class ActivityDiscountDetailBindingImpl extends ActivityDiscountDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 0 and
        // 1 are not listed here, yet bindings[0] and bindings[1] are still passed to the
        // superclass, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_activity_discount_detail_toolbar, 2);
        sViewsWithIds.put(R.id.fl_activity_discount_detail, 3);
        sViewsWithIds.put(R.id.iv_activity_discount_detail_cover, 4);
        sViewsWithIds.put(R.id.btn_activity_discount_detail_visit_our_page, 5);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_end_label, 6);
        sViewsWithIds.put(R.id.cl_activity_discount_detail_time_container, 7);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_days, 8);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_days_label, 9);
        sViewsWithIds.put(R.id.v_activity_discount_detail_days, 10);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_hours, 11);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_hours_label, 12);
        sViewsWithIds.put(R.id.v_activity_discount_detail_hours, 13);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_minute, 14);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_minute_label, 15);
        sViewsWithIds.put(R.id.v_activity_discount_detail_min, 16);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_sec, 17);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_second_label, 18);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_take_it_now, 19);
        sViewsWithIds.put(R.id.cl_activity_discount_detail_points, 20);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_label, 21);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_description_label, 22);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_description, 23);
        sViewsWithIds.put(R.id.v_activity_discount_detail_description, 24);
        sViewsWithIds.put(R.id.btn_activity_discount_detail_redeem_code, 25);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_share, 26);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_view_history, 27);
        sViewsWithIds.put(R.id.v_activity_discount_detail_discover_more_discount, 28);
        sViewsWithIds.put(R.id.tv_activity_discount_detail_more_discount, 29);
    }

    public ActivityDiscountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the highest slot in the table (29) plus one. A new slot added without raising this
        // size would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by setDiscount's
        // updateRegistration(0, ...). Each cast must match the view type at that slot in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            );
        // Clears the tags on the two views that were not found through the id table, then tags the
        // root so this binding can be found from the root view.
        this.swDiscountDetails.setTag(null);
        this.tvActivityDiscountDetailPoints.setTag(null);
        this.setRootTag(root);
        // Queues the first pass, so the points text is written even if setDiscount is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the full-invalidate bit 0x2 replaces any
                // earlier state. executeBindings treats it like a changed discount because it
                // tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any non-zero bit means a rebind was requested
        // and executeBindings has not yet consumed it.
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
        // Id 2 is the only variable handled. Any other id returns false, so the caller knows
        // nothing was applied, and a value that is not a Discount throws ClassCastException in the
        // cast.
        if (2 == variableId) {
            setDiscount((com.tormevex.dalel.objects.Discount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscount(@Nullable com.tormevex.dalel.objects.Discount Discount) {
        // Moves the change listener in slot 0 to the new object before the field is stored, so
        // later changes on the new Discount reach onFieldChange.
        updateRegistration(0, Discount);
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under variable id 2, then asks for a rebind pass,
        // which runs executeBindings later rather than inside this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Returning true tells the superclass to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscount((com.tormevex.dalel.objects.Discount) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscount(com.tormevex.dalel.objects.Discount Discount, int fieldId) {
        // Only field id 0 sets the discount bit. Any other field id returns false, schedules no
        // rebind and leaves the points text as it was.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setDiscount that arrives during this
            // pass therefore sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discountUserDebitPointsTvActivityDiscountDetailPointsAndroidStringDiscountForPointDiscountUserDebitPoints = null;
        com.tormevex.dalel.objects.Discount Discount = mDiscount;
        java.lang.String discountUserDebitPoints = null;

        // 0x3 covers both the discount bit and the invalidate bit. Example: invalidateAll (0x2)
        // followed by setDiscount (OR 0x1) gives 0x3, and the text is computed once.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Discount the points value stays null, and the string resource is
                // still formatted with that null argument, so the label is overwritten in both
                // cases.
                if (Discount != null) {
                    // read discount.userDebitPoints
                    discountUserDebitPoints = Discount.getUserDebitPoints();
                }
                // read @string/discount_for_point
                discountUserDebitPointsTvActivityDiscountDetailPointsAndroidStringDiscountForPointDiscountUserDebitPoints = tvActivityDiscountDetailPoints.getResources().getString(R.string.discount_for_point, discountUserDebitPoints);
        }
        // Uses the same mask as the computation above, so the text view is written only in a pass
        // where the string was just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityDiscountDetailPoints, discountUserDebitPointsTvActivityDiscountDetailPointsAndroidStringDiscountForPointDiscountUserDebitPoints);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discount
        flag 1 (0x2L): null
    flag mapping end*/
}
