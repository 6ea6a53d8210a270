/*
 * Connects a Price to a row made of a LinearLayout root, a RadioButton (slot 1) and a TextView
 * (slot 2). setPrice registers the Price in observed slot 0 and marks bit 0x1L. A whole-object
 * change notification marks the same bit. executeBindings reads selected, points and price. It
 * sets the radio button's checked state and text, and formats R.string.currency_code with the
 * integer price into the TextView.
 */
package com.tormevex.dalel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormevex.dalel.R;

public class ItemPointsPriceBindingImpl extends ItemPointsPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPointsPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots hold the root (slot 0), the radio button (slot 1) and the label (slot
        // 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPointsPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the Price an observed slot.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The radio button's field is set in the parent constructor, so its tag is cleared here
        // after super returns.
        this.rbItemPointsPrice.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L requests a full rebind, and the mask 0x3L tests it together with the price
                // bit.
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
        // Variable id 4 is the price property, and other ids return false.
        if (4 == variableId) {
            setPrice((com.tormevex.dalel.objects.Price) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrice(@Nullable com.tormevex.dalel.objects.Price Price) {
        // This moves observation to the new Price, so its later notifications reach onChangePrice.
        // Passing null stops observation.
        updateRegistration(0, Price);
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrice((com.tormevex.dalel.objects.Price) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrice(com.tormevex.dalel.objects.Price Price, int fieldId) {
        // Only the whole-object change id, fieldId 0, marks the price dirty. Other property ids
        // are ignored.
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
            // Taking a snapshot and clearing under the lock keeps a concurrent setPrice from being
            // lost. Its bit is set again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mPrice is null: unchecked, null text and
        // 0.
        boolean priceSelected = false;
        java.lang.String pricePoints = null;
        int pricePrice = 0;
        java.lang.String mboundView2AndroidStringCurrencyCodePricePrice = null;
        com.tormevex.dalel.objects.Price price = mPrice;

        if ((dirtyFlags & 0x3L) != 0) {



                if (price != null) {
                    // read price.selected
                    priceSelected = price.isSelected();
                    // read price.points
                    pricePoints = price.getPoints();
                    // read price.price
                    pricePrice = price.getPrice();
                }


                // read @string/currency_code
                mboundView2AndroidStringCurrencyCodePricePrice = mboundView2.getResources().getString(R.string.currency_code, pricePrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state comes only from Price.isSelected. A tap on the button is not
            // written back to the Price by this class.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbItemPointsPrice, priceSelected);
            // A RadioButton is a TextView, so its own label is set to the points string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbItemPointsPrice, pricePoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringCurrencyCodePricePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): null
    flag mapping end*/
}
