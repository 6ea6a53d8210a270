/*
 * Checks the question feed, a question's detail, asking, answering and up-voting through the app's
 * screens, then reads the server back with post to check what it stored. faqTab logs in and opens
 * the feed tab, and the other steps start screens from it with next and launch. The detail screen
 * is built with Robolectric.buildActivity so that its lifecycle can be driven afterwards. Loading
 * is asynchronous, so every check polls with waitFor or waitUntil.
 */
package com.tormevex.dalel.screen.main.faq

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tormevex.dalel.AppStart.Companion.drawFrame
import com.tormevex.dalel.AppStart.Companion.launch
import com.tormevex.dalel.AppStart.Companion.texts
import com.tormevex.dalel.AppStart.Companion.validateNetwork
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.AppStartTestBase
import com.tormevex.dalel.R
import com.tormevex.dalel.screen.next
import com.tormevex.dalel.screen.post
import com.tormevex.dalel.screen.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** "Ask the neighbour": questions, answers and votes, driven through the app's screens against the stand-in server. */
class FAQJobsTest : AppStartTestBase() {

    @Test
    fun feedShowsTheServersQuestionsAndOpensOneWithItsAnswers() {
        val feed = faqTab()
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Polls until the row holding the NIGHT_PHARMACY question has been bound.
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { NIGHT_PHARMACY in texts(it) } }
        assertTrue(texts(list).toString(), PLUMBER in texts(list))

        // buildActivity with the started intent returns a controller, which the test keeps to
        // drive the lifecycle below; setup() takes the screen through create, start and resume.
        val screen = Robolectric.buildActivity(FAQDetailActivity::class.java, next(feed.requireActivity()) { row.findViewById<View>(R.id.cl_item_faq).performClick() }).setup()
        val detail = screen.get()
        val answers = detail.findViewById<View>(R.id.rv_activity_faq_answer_list)
        assertTrue(texts(answers).toString(), waitUntil { texts(answers).containsAll(listOf("Nile Pharmacy on North road", "Try the one by the station")) })
        // As when the share chooser or another app shows over it and is left: the question stays open.
        screen.pause().stop().restart().start().resume()
        // The detail screen must still be open after this stop and restart cycle.
        assertFalse(detail.isFinishing)
    }

    @Test
    fun askedQuestionIsPostedToTheServer() {
        val feed = faqTab()
        val ask = launch(next(feed.requireActivity()) { feed.requireView().findViewById<View>(R.id.tv_fragment_faq_add_question).performClick() })
        val send = ask.findViewById<View>(R.id.btn_activity_faq_add_question)
        // Sending is disabled while the question is empty; entering text enables it.
        assertFalse(send.isEnabled)
        ask.findViewById<EditText>(R.id.et_activity_create_faq_question).setText("Who fixes bicycles?")
        assertTrue(send.isEnabled)
        send.performClick()

        // Waits for an AlertDialog that is showing and whose positive button is also shown.
        val done = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE).isShown } }
        assertEquals(ask.getString(R.string.message_reviewing_question), done.findViewById<TextView>(android.R.id.message)!!.text.toString())
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The ask screen finishes once the dialog's positive button is tapped.
        assertTrue(waitUntil { ask.isFinishing })
        // The feed for area_id 1 must now hold the new question under user id 1.
        val questions = post("questions/list_questions.php", "area_id" to "1")["list_questions"].asJsonArray.map { it.asJsonObject }
        assertTrue(questions.any { it["question"].asString == "Who fixes bicycles?" && it["user_id"].asString == "1" })
    }

    @Test
    fun answersSentOneAfterTheOtherArePostedInTheBackgroundEachWithItsIdAndUpVoteIsCounted() {
        start.run(USER)
        validateNetwork()
        // Opens the detail screen for question id 1, the same question that answers() reads from
        // the server.
        val detail = launch(Intent(RuntimeEnvironment.getApplication(), FAQDetailActivity::class.java).putExtra("com.tormevex.dalel.EXTRA_ID", "1"))
        val answers = detail.findViewById<RecyclerView>(R.id.rv_activity_faq_answer_list)
        val other = waitFor { (0 until answers.childCount).map { answers.getChildAt(it) }.firstOrNull { "Try the one by the station" in texts(it) } }
        // Up-votes answer id 2, whose total_votes is checked below.
        other.findViewById<View>(R.id.tv_item_answer_up_vote).performClick()
        val sent = listOf("The one at the square opens all night", "And the one on Nile street")
        // Both answers are sent back to back, without waiting for the first one to reach the
        // server.
        for (text in sent) {
            detail.findViewById<EditText>(R.id.et_activity_faq_detail_answer_body).setText(text)
            detail.findViewById<View>(R.id.iv_activity_faq_detail_submit_answer).performClick()
        }

        // Lists the adapter's items as "id answer" pairs sorted, so order does not matter; an item
        // held without its server id cannot match.
        val shown = { (answers.adapter as AnswerAdapter).items!!.map { it.id + " " + it.answer }.sorted() }
        // All three conditions must hold in one poll: both answers are stored under user 1, the
        // adapter holds exactly the server's ids and texts, and answer id 2 has exactly one vote.
        assertTrue(shown().toString(), waitUntil {
            val held = answers()
            held.filter { it["user_id"].asString == "1" }.map { it["answer"].asString }.containsAll(sent) &&
                shown() == held.map { it["id"].asString + " " + it["answer"].asString }.sorted() &&
                held.single { it["id"].asString == "2" }["total_votes"].asInt == 1
        })
        // The first sent answer must also appear in the list's views, not only in the adapter.
        assertTrue(texts(answers).toString(), sent[0] in texts(answers))
    }

    private fun answers() = post("questions/answers/list_answers.php", "question_id" to "1", "user_id" to "1")["list_answers"].asJsonArray.map { it.asJsonObject }

    /** Logs in and shows the main screen's "ask the neighbour" tab. */
    private fun faqTab(): FAQFragment {
        val main = start.run(USER) as FragmentActivity
        // Tab 3 is the one that holds FAQFragment, which single() then requires.
        main.findViewById<TabLayout>(R.id.tl_drawer_layout_tabs).getTabAt(3)!!.view.performClick()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<FAQFragment>().single()
        // Draws frames until the feed shows some text, so callers can search its list straight
        // away.
        assertTrue(waitUntil { drawFrame(main.window.decorView); texts(feed.requireView()).isNotEmpty() })
        return feed
    }

    private companion object {
        const val USER = "1000000001"
        const val NIGHT_PHARMACY = "Where can I find a night pharmacy?"
        const val PLUMBER = "Any good plumber nearby?"
    }
}
