/*
 * Gson model of a points package. price is an Int that stays 0 when the key is absent, while
 * points stays a string.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A points package bought with the EGP balance: price is in EGP. The selection is local list
 * state.
 */
class Price : BaseObject() {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("price")
    var price: Int = 0

    @Expose
    @SerializedName("points")
    var points: String? = null

    /**
     * Kept private with explicit accessors, so callers go through isSelected() and setSelected().
     */
    private var selected: Boolean = false

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
