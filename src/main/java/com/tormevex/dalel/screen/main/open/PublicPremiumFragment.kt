/*
 * Premium business list for visitors: fetchData ignores count and always sends the same fixed
 * arguments, and requestAuth opens the sign-up dialog.
 */
package com.tormevex.dalel.screen.main.open

import com.tormevex.dalel.dialog.SignUpDialog
import com.tormevex.dalel.screen.main.PremiumBusinessFragment

class PublicPremiumFragment : PremiumBusinessFragment() {



    override fun fetchData(count: Int) {
        viewModel.getPremiumWork(
            "API_TOKEN_PLACEHOLDER",
            "",
            "1"
        )
    }

    override fun requestAuth() {
        SignUpDialog.getInstance().show(childFragmentManager, null)

    }

    override fun show() {

    }
}
