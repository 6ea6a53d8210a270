/*
 * Fills the promo code item's three text views from a Promo object and keeps them in step with it.
 * setPromo registers the Promo as observed local field 0, stores it, sets dirty bit 0x1 and
 * schedules a rebind. A whole-object change reported by the Promo sets the same bit through
 * onFieldChange. executeBindings then takes and clears the flags under the lock and, if the promo
 * bit or the invalidate-all bit 0x2 is set, copies the code, the formatted usage date and the
 * discount into the views.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.objects.Promo;

public class ItemBusinessPromoCodeBindingImpl extends ItemBusinessPromoCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBusinessPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views. With no id table, every slot is
        // found from the tags in the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBusinessPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the Promo. Slot 3 is the code view, slot 1 the date and slot 2
        // the discount, passed in the superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each of these views carries an expression, so its tag is cleared once the view has been
        // placed in its slot.
        this.tvItemPromoCodeCode.setTag(null);
        this.tvItemPromoCodeDate.setTag(null);
        this.tvItemPromoCodeDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because executeBindings tests against 0x3, this
                // bit alone is enough to rewrite every text view.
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
        // Any id other than 5 returns false, so a caller setting variables generically can tell
        // this layout does not hold that variable.
        boolean variableSet = true;
        // 5 is the generated id of the "promo" variable
        if (5 == variableId) {
            setPromo((com.tormevex.dalel.objects.Promo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromo(@Nullable Promo Promo) {
        // Moves the change listener from the previously held Promo to this one before it is
        // stored. Passing null just drops the old listener.
        updateRegistration(0, Promo);
        this.mPromo = Promo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, not the views, that property 5 changed. The views
        // are updated later by the rebind requested next.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the Promo registered in setPromo, and object is the instance
                // that reported the change.
                return onChangePromo((com.tormevex.dalel.objects.Promo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the views dirty. A notice about a single
     * property returns false and leaves the text as it is until setPromo or invalidateAll runs.
     */
    private boolean onChangePromo(Promo Promo, int fieldId) {
        // 0 stands for a change of all properties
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
            // The flags are copied and cleared under the lock, so a setPromo that lands while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date3 = null;
        java.lang.String code1 = null;
        // Read once into a local, so the whole pass uses one Promo even if setPromo swaps it
        // meanwhile.
        com.tormevex.dalel.objects.Promo promo = mPromo;
        java.lang.String promoUsedOn = null;
        java.lang.String promoDiscount = null;

        // Example: after invalidateAll the flags are 0x2, and after setPromo they are 0x1 or 0x3;
        // each of these is nonzero when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Promo all three strings stay null, so formatDateString receives null
                // and each view is given null text.
                if (promo != null) {
                    // read promo.usedOn
                    promoUsedOn = promo.getUsedOn();
                    // read promo.code
                    code1 = promo.getCode();
                    // read promo.discountPercent
                    promoDiscount = promo.getDiscountPercent();
                }


                // read TimeUtil.formatDateString(promoUsedOn)
                date3 = com.tormevex.dalel.utils.TimeUtil.formatDateString(promoUsedOn);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPromoCodeCode, code1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPromoCodeDate, date3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPromoCodeDiscount, promoDiscount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promo
        flag 1 (0x2L): null
    flag mapping end*/
}
