/*
 * Offer list for visitors. fetchData and search both call getOffers with the same fixed token, the
 * page value "1" and the stored user id. They differ in count, keyword source and top flag. Auth
 * requests open the sign-up dialog.
 */
package com.tormevex.dalel.screen.main.open

import android.util.Log
import com.tormevex.dalel.dialog.SignUpDialog
import com.tormevex.dalel.screen.main.OfferFragment
import com.tormevex.dalel.utils.preferences.UserPreferences

class PublicOfferFragment : OfferFragment() {


    override fun fetchData(count: Int) {
        Log.e("TabUserId",UserPreferences.getUserId(requireContext()))
        val userId = UserPreferences.getUserId(requireContext())
        viewModel.getOffers(
            "API_TOKEN_PLACEHOLDER",
            1.toString(),
            count,
            userId,
            etFragmentOfferKey.text.toString(),
            isTop
        )
    }

    override fun show() {

    }

    /**
     * Search always starts from count 0 with isTop false, whatever the current key field or top
     * state.
     */
    override fun search(keyWord: String) {
        val userId = UserPreferences.getUserId(requireContext())
        viewModel.getOffers(
            "API_TOKEN_PLACEHOLDER",
            1.toString(),
            0,
            userId,
            keyWord,
            false
        )
    }

    private fun showLoginDialog() {
        SignUpDialog.getInstance().show(childFragmentManager, null)
    }

    override fun requestAuth() {
        showLoginDialog()
    }
}
