/*
 * Visitor version of MainFragment: it loads ads with fixed arguments, search and auth requests
 * open the sign-up dialog, and show does nothing.
 */
package com.tormevex.dalel.screen.main.open

import com.tormevex.dalel.dialog.SignUpDialog
import com.tormevex.dalel.screen.main.MainFragment

class PublicMainFragment : MainFragment() {


    override fun requestAuth() {

        SignUpDialog.getInstance().show(childFragmentManager, null)
    }

    override fun show() {

    }

    override fun getAds() {
         adViewModel.fetchAds("API_TOKEN_PLACEHOLDER",1.toString(),"","")
    }

    override fun openSearchActivity() {
        requestAuth()
    }
}
