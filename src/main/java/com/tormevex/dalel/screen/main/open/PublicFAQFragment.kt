/*
 * FAQ list for users who are not signed in. Ad clicks, up-votes and creating a question open the
 * sign-up dialog instead. Questions are fetched with a fixed key, area "1" and an empty user id.
 */
package com.tormevex.dalel.screen.main.open

import com.tormevex.dalel.dialog.SignUpDialog
import com.tormevex.dalel.objects.Answer
import com.tormevex.dalel.screen.main.faq.FAQFragment

class PublicFAQFragment : FAQFragment() {

    override fun onAdClick(id: String?) {
        requestAuth()
    }

    override fun show() {
        //do nothing
    }

    override fun onUpVote(position: Int, element: Answer) {
        requestAuth()
    }

    override fun openCreateFAQActivity() {
        requestAuth()
    }

    override fun fetchData(count: Int) {
        val authKey = "YOUR_AUTH_KEY"
        viewModel.fetchQuestions(authKey, "1", "", count)

    }

    override fun requestAuth() {
        // Uses childFragmentManager, so the dialog is tied to this fragment.
        SignUpDialog.getInstance().show(childFragmentManager, null)
    }
}
