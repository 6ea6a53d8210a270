/*
 * Exercises the offers feature end to end as a logged-in user or owner. It covers the feed and its
 * likes, a phone reveal counted as an impression, the detail screen with comments, replies and a
 * live socket broadcast, and an owner posting an offer from the business page. Rows are found
 * through row, rows and descriptions over AppStart.offerList, and screens are chained by next,
 * which waits for the started intent, followed by launch. Results are checked on the server with
 * asUser. Posting runs through a JobIntentService, so the WorkKeepingJobScheduler shadow records
 * enqueued work, setUp clears it, and the test calls the service's onHandleWork itself.
 */
package com.tormevex.dalel.screen.main

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.JobIntentService
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.tormevex.dalel.AppStart
import com.tormevex.dalel.AppStart.Companion.launch
import com.tormevex.dalel.AppStart.Companion.texts
import com.tormevex.dalel.AppStart.Companion.validateNetwork
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.AppStartTestBase
import com.tormevex.dalel.R
import com.tormevex.dalel.screen.asUser
import com.tormevex.dalel.service.OfferService
import com.tormevex.dalel.utils.preferences.UserPreferences
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.shadows.ShadowPopupMenu

/** The offers jobs of a logged-in user: the feed, an offer's detail, its comments and replies, likes, and posting an offer. */
class OfferJobsTest : AppStartTestBase() {
    /**
     * One client per test instance. It is used only to open the WebSocket that listens as another
     * viewer.
     */
    private val client = OkHttpClient()

    @Before
    fun setUp() {
        // enqueued lives in a companion object and so outlives each test. Clearing it first makes
        // the single() in the posting test see only that test's work.
        WorkKeepingJobScheduler.enqueued.clear()
    }

    @Test
    fun likingAFeedOfferCountsOnTheRowAndListsTheUserAmongTheLikers() {
        val main = start.run(USER_PHONE)
        // The same TextView is read again after the like. The count must therefore update in this
        // bound view and not only in a freshly bound row.
        val likes = row(main, "Mixed grill lunch deal").findViewById<TextView>(R.id.tv_item_offer_likes_number)
        assertEquals("0 ${main.getString(R.string.likes)}", likes.text.toString())

        row(main, "Mixed grill lunch deal").findViewById<View>(R.id.tv_item_offer_like).performClick()
        // Checked without waiting, so the row has to show the new count as soon as the click is
        // handled. The server's count is awaited separately on the next line.
        assertEquals("1 ${main.getString(R.string.likes)}", likes.text.toString())
        assertTrue(waitUntil { offer("6")["total_likes"].asInt == 1 })

        likes.performClick()
        // next waits for the intent that the click on the count started, and launch brings up the
        // likers screen from it.
        val likers = launch(next(main))
        assertTrue(waitUntil { "Demo User" in texts(likers.window.decorView) })
    }

    @Test
    fun viewNumberShowsTheBusinessPhonesAndCountsAPhoneView() {
        val main = start.run(USER_PHONE)
        row(main, "Mixed grill lunch deal").findViewById<View>(R.id.tv_item_offer_view_number).performClick()
        // After the tap, the row's texts must contain the business's two phone numbers, in this
        // order and separated by a line break.
        assertTrue(texts(row(main, "Mixed grill lunch deal")).contains("0100000002\n0100000012"))
        // The server's impressions for offer 6 must include type 1 with a total of exactly 1, so a
        // single tap is counted once.
        assertTrue(waitUntil {
            asUser("impressions/offer_impressions.php", "offer_id" to "6")["offer_impressions"].asJsonArray
                .any { it.asJsonObject["type_id"].asString == "1" && it.asJsonObject["total"].asInt == 1 }
        })
    }

    @Test
    fun offerDetailShowsTheOfferWithItsCommentsAndTheirReplies() {
        val detail = openDetail("Family grill box 20% off")
        // Both comment bodies come from the server, so they are awaited before the comment list's
        // children are read.
        assertTrue(waitUntil { texts(detail.window.decorView).containsAll(listOf("Is it available on Friday?", "Great value")) })
        assertEquals("Family grill box 20% off", detail.findViewById<TextView>(R.id.tv_activity_offer_details_body).text.toString())

        val comments = detail.findViewById<RecyclerView>(R.id.rv_activity_offer_details_comment_list)
        // Only attached children are searched. first() throws if the comment's row is not bound
        // yet.
        val asked = (0 until comments.childCount).map { comments.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_item_comment_body).text.toString() == "Is it available on Friday?" }
        asked.findViewById<View>(R.id.ib_item_comment_menu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        // For this user, delete is the only visible item in the comment's menu.
        assertEquals(listOf(detail.getString(R.string.delete)), menu.children.filter { it.isVisible }.map { it.title }.toList())
        asked.findViewById<View>(R.id.tv_item_comment_view_replies).performClick()
        val replies = launch(next(detail))
        assertTrue(waitUntil { "Yes, every day" in texts(replies.window.decorView) })
        // Hidden behind the replies, the offer waits for what they hand back.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(detail); callActivityOnStop(detail) }
        assertFalse(detail.isFinishing)
    }

    @Test
    fun aPostedCommentReachesTheServerAndTheOtherViewersSocket() {
        // A CopyOnWriteArrayList is used because onMessage runs on OkHttp's socket thread while
        // the test thread reads the list.
        val heard = CopyOnWriteArrayList<String>()
        // The system property dalel.socket.url must be set, or !! throws. The viewer connects
        // before the comment is sent, so the broadcast cannot arrive before it listens.
        val viewer = client.newWebSocket(Request.Builder().url(System.getProperty("dalel.socket.url")!!).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                heard += text
            }
        })
        val detail = openDetail("Family grill box 20% off")
        validateNetwork()
        detail.findViewById<EditText>(R.id.et_activity_offer_details_comment_body).setText("Can I order for six?")
        detail.findViewById<View>(R.id.iv_activity_offer_details_send_comment).performClick()

        assertTrue(waitUntil { heard.any { "Can I order for six?" in it } })
        // The comment must be stored on the server under offer 1 with user_id 1, as well as
        // broadcast to the socket.
        assertTrue(waitUntil { comments("1").any { it.asJsonObject["comment"].asString == "Can I order for six?" && it.asJsonObject["user_id"].asString == "1" } })
        // Code 1000 is the WebSocket normal-closure status, sent with no reason.
        viewer.close(1000, null)
    }

    @Test
    @Config(shadows = [WorkKeepingJobScheduler::class])
    fun anOwnerPostsATextOfferToTheWholeCityFromTheBusinessPage() {
        val main = start.run(OWNER_PHONE)
        // Tapping the poster's name opens the business page of the offer.
        row(main, "Mixed grill lunch deal").findViewById<View>(R.id.tv_item_offer_poster_name).performClick()
        val business = launch(next(main))
        // The result of this wait is ignored. If the page never loads, the following button
        // lookups and clicks fail instead.
        waitUntil { "Grill House" in texts(business.window.decorView) }
        business.findViewById<View>(R.id.btn_activity_work_detail_add_offer).performClick()
        val create = launch(next(business))

        val followers = create.findViewById<View>(R.id.rb_activity_create_offer_followers)
        val wholeCity = create.findViewById<View>(R.id.rb_activity_create_offer_all_city)
        // Each try taps followers and then the whole city, so the whole-city button is always a
        // fresh change of choice. A click on an already checked radio button changes nothing. The
        // loop repeats until a confirm dialog shows.
        assertTrue(waitUntil {
            followers.performClick()
            wholeCity.performClick()
            ShadowDialog.getLatestDialog()?.isShowing == true
        })
        // The cast fails if the latest dialog is not an androidx AlertDialog.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { !confirm.isShowing })
        val post = create.findViewById<View>(R.id.tv_activity_create_offer)
        // The post button stays disabled while the body is empty and turns enabled as soon as text
        // is set.
        assertFalse(post.isEnabled)
        create.findViewById<EditText>(R.id.et_activity_create_offer_body).setText("Grilled chicken for the whole street")
        assertTrue(post.isEnabled)
        // Back to the followers with no cost chosen for them, nothing goes out at the whole city's price.
        followers.performClick()
        post.performClick()
        // The screen staying open is the sign that the post was refused.
        assertFalse(create.isFinishing)
        // Choosing the whole city again brings the confirm dialog back, and it must be accepted
        // before the post can go through.
        wholeCity.performClick()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { !again.isShowing })
        post.performClick()
        // Finishing only shows that the post was handed on. The server call happens when the
        // enqueued work item runs below.
        assertTrue(create.isFinishing)

        // The platform hands each enqueued work item to the service's onHandleWork.
        val work = WorkKeepingJobScheduler.enqueued.single().intent
        // The service is built and created by Robolectric without being started through the
        // platform.
        val service = Robolectric.buildService(OfferService::class.java).create().get()
        // onHandleWork is protected in JobIntentService, so the base class's method is made
        // accessible. invoke still dispatches to OfferService's override.
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, work)

        // The new offer is found by keyword in area 1 and must belong to activity 2, the business
        // posted from.
        assertTrue(waitUntil { offers("Grilled chicken").any { it.asJsonObject["activity_id"].asString == "2" } })
        // The points stored on the device must come to 900 once the work has run.
        assertTrue(waitUntil { UserPreferences.getUserPoints(create) == 900 })
    }

    /** The feed of the user's main screen, searched for the offer, whose comment button opens its detail. */
    private fun openDetail(description: String): Activity {
        // Searching narrows the feed to the wanted offer before its row is tapped.
        val main = start.run(USER_PHONE)
        main.findViewById<EditText>(R.id.et_fragment_offer_search).setText(description)
        main.findViewById<View>(R.id.btn_fragment_offer_search).performClick()
        // The list must hold exactly this one description, so rows left over from the unfiltered
        // feed are gone before the tap.
        assertTrue(waitUntil { descriptions(main) == listOf(description) })
        row(main, description).findViewById<View>(R.id.tv_item_offer_comment).performClick()
        val detail = launch(next(main))
        // The result of this wait is ignored. The caller's own waits on the detail screen catch a
        // screen that never loads.
        waitUntil { description in texts(detail.window.decorView) }
        return detail
    }

    /**
     * Only attached children are returned, not every item of the adapter. The !! throws if the
     * screen has no offer list.
     */
    private fun rows(activity: Activity): List<View> = AppStart.offerList(activity)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Rows without a description view are dropped, so they can never match a search.
     */
    private fun descriptions(activity: Activity) = rows(activity).mapNotNull { it.findViewById<TextView>(R.id.tv_item_offer_description)?.text?.toString() }

    private fun row(activity: Activity, description: String): View {
        // The wait's result is ignored. first() throws if the description never showed.
        waitUntil { description in descriptions(activity) }
        return rows(activity).first { it.findViewById<TextView>(R.id.tv_item_offer_description)?.text?.toString() == description }
    }

    /**
     * nextStartedActivity consumes the intent it returns, so each started screen is taken once. If
     * nothing was started within the wait, an AssertionError names the activity.
     */
    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(activity).nextStartedActivity
            intent != null
        }
        return intent ?: throw AssertionError("${activity.javaClass.name} started no screen")
    }

    /**
     * Each of these helpers asks the server as the logged-in user and unwraps one member of the
     * JSON answer. A member that is absent makes the unwrapping throw.
     */
    private fun offer(id: String) = asUser("offers/view_offer.php", "offer_id" to id)["offer"].asJsonObject

    private fun comments(offerId: String) = asUser("offers/comments/list_comments.php", "offer_id" to offerId, "item_count" to "0")["comments"].asJsonArray

    private fun offers(keyword: String) = asUser("offers/list_offers.php", "area_id" to "1", "item_count" to "0", "search_keyword" to keyword)["list_offers"].asJsonArray

    /** Keeps the work items enqueued for the app's JobIntentServices, which Robolectric's scheduler drops. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class WorkKeepingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
        @Implementation
        override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
            // The work item is recorded before delegating, so the scheduler otherwise behaves as
            // Robolectric's does.
            enqueued += work
            return super.enqueue(job, work)
        }

        companion object {
            /**
             * Shared by every shadow instance and every test, which is why setUp clears it.
             * CopyOnWriteArrayList allows adds from any thread.
             */
            val enqueued = CopyOnWriteArrayList<JobWorkItem>()
        }
    }

    private companion object {
        /**
         * The numbers passed to start.run to log in as the plain user and as the business owner.
         */
        const val USER_PHONE = "1000000001"
        const val OWNER_PHONE = "1000000002"
    }
}
