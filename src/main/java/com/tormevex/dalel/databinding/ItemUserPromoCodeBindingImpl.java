/*
 * Binds a Promo to four text views of item_user_promo_code: the code, the formatted used-on date,
 * the discount percent, and a status view that DataBindAdapter.bindPromoStatus fills. setPromo
 * stores the object, registers it for change events and sets flag 0x1. A change raised by the
 * Promo itself arrives through onFieldChange and sets the same flag. executeBindings copies and
 * clears the flags under the lock, reads the Promo once, and writes all four views together.
 * Because the layout names no views, sViewsWithIds is null and the views are reached only through
 * their mapBindings slots.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserPromoCodeBindingImpl extends ItemUserPromoCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemUserPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout in slot 0 and the four text views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-object slot 0, which is where setPromo
        // registers the Promo.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag, separate from the promo bit 0x1. executeBindings
                // tests both with the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 5 is the same property id that setPromo passes to notifyPropertyChanged. Any other id
        // leaves variableSet false, so a generic caller can tell the variable was not taken.
        if (5 == variableId) {
            setPromo((com.tormevex.dalel.objects.Promo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromo(@Nullable com.tormevex.dalel.objects.Promo Promo) {
        // updateRegistration drops any listener on the Promo previously held in slot 0 and listens
        // to the new one, so later changes to an old object no longer mark this binding dirty.
        updateRegistration(0, Promo);
        this.mPromo = Promo;
        synchronized(this) {
            // OR-ing keeps the full-refresh bit if it is already pending, and several setPromo
            // calls in a row just set the same bit again.
            mDirtyFlags |= 0x1L;
        }
        // Reports the promo property change to anyone observing this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object. Any other slot falls through and reports
                // no change.
                return onChangePromo((com.tormevex.dalel.objects.Promo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromo(com.tormevex.dalel.objects.Promo Promo, int fieldId) {
        // Only field id 0 marks the promo dirty and returns true. Any other id returns false and
        // leaves the views untouched.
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
            // Copying and then zeroing under the lock means that if setPromo runs during the rest
            // of this method, its bit is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoCode = null;
        java.lang.String promoUsedOn = null;
        java.lang.String timeUtilFormatDateStringPromoUsedOn = null;
        java.lang.String promoDiscountPercent = null;
        int promoStatus = 0;
        // Reads the field once into a local, so all four values come from the same object even if
        // setPromo replaces it meanwhile.
        com.tormevex.dalel.objects.Promo promo = mPromo;

        // The mask 0x3 covers both bits: after setPromo, dirtyFlags is 0x1, and after
        // invalidateAll it is 0x2. Either one gives a nonzero result, so any pending change
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null promo, the three strings stay null and the status stays 0.
                // formatDateString is still called, with null.
                if (promo != null) {
                    // read promo.code
                    promoCode = promo.getCode();
                    // read promo.usedOn
                    promoUsedOn = promo.getUsedOn();
                    // read promo.discountPercent
                    promoDiscountPercent = promo.getDiscountPercent();
                    // read promo.status
                    promoStatus = promo.getStatus();
                }


                // read TimeUtil.formatDateString(promo.usedOn)
                timeUtilFormatDateStringPromoUsedOn = com.tormevex.dalel.utils.TimeUtil.formatDateString(promoUsedOn);
        }
        // Uses the same mask as the block above, so the views are written exactly when their
        // values were just recomputed. All four are refreshed together rather than one property at
        // a time.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, promoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeUtilFormatDateStringPromoUsedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, promoDiscountPercent);
            com.tormevex.dalel.widget.DataBindAdapter.bindPromoStatus(this.mboundView4, promoStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promo
        flag 1 (0x2L): null
    flag mapping end*/
}
