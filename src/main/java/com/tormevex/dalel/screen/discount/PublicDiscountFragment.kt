/*
 * A DiscountsFragment variant that fetches discounts with fixed arguments and answers ad taps with
 * the sign-up dialog.
 */
package com.tormevex.dalel.screen.discount

import android.util.Log
import com.tormevex.dalel.dialog.SignUpDialog

class PublicDiscountFragment : DiscountsFragment() {

    override fun fetchData(count: Int) {
        Log.e("TagPDActivity", "FetchData")

        // The count parameter is not used; the same two fixed values are sent on every fetch.
        viewModel.getDiscount("xx508xx63817x7525x74004x30705xx92858349x5x78f5xx34xnh3251", "0")
    }

    override fun onAdClick(id: String?) {
        requestAuth()
    }

    override fun requestAuth() {

        SignUpDialog.getInstance().show(childFragmentManager, null)
    }

}
