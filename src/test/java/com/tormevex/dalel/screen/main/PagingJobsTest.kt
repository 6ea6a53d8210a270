/*
 * Checks that paged lists, the offers feed and the followed businesses, show every server item
 * exactly once after scrolling through all their pages. Before each test, the RxJava io and
 * new-thread schedulers are replaced with one that counts tasks in flight, so settled can wait
 * until background loads and the main looper are both idle. Each test seeds EXTRA items through
 * the server API, opens the screen, and compares the sorted server list with the texts
 * scrolledThrough collects. Those texts are keyed by adapter position, so a row seen twice counts
 * once, while an item repeated at two positions shows as a duplicate.
 */
package com.tormevex.dalel.screen.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.AppStart
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.AppStartTestBase
import com.tormevex.dalel.R
import com.tormevex.dalel.screen.post
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Long lists scrolled to their end as the user does: each of the server's items shows once, none is skipped by the paging. */
class PagingJobsTest : AppStartTestBase() {
    /** The app's io and new-thread tasks under way, counted from their hand-over to their end. */
    private val running = AtomicInteger()

    @Before
    fun countBackgroundWork() {
        // A cached pool grows as needed, so tasks that wait on other tasks cannot starve a fixed
        // number of threads.
        val io = Executors.newCachedThreadPool()
        // The scheduler the plugin hook passes in is ignored, and every task goes to the counted
        // pool.
        val counted = { _: Scheduler ->
            Schedulers.from { task -> running.incrementAndGet(); io.execute { try { task.run() } finally { running.decrementAndGet() } } }
        }
        // The feed's cache reads and refreshes from the server on new threads.
        RxJavaPlugins.setIoSchedulerHandler(counted)
        RxJavaPlugins.setNewThreadSchedulerHandler(counted)
    }

    @Test
    fun theOffersFeedWithAdsShowsEachOfferOnce() {
        val owner = login(OWNER)
        // Each description is posted as the owner. Adding the seeded offers gives the full
        // expected list: 25 plus 6, which is 31.
        val server = List(EXTRA) { "Paged offer ${it + 1}" }.onEach {
            // *owner spreads the auth_key and user_id pairs from login into the request's fields.
            post("offers/post_offer.php", *owner, "activity_id" to "2", "description" to it, "cost_id" to "1", "gender" to "10", "youtube_link" to "")
        } + SEEDED_OFFERS
        val main = start.run(USER)
        assertEquals(server.sorted(), scrolledThrough(AppStart.offerList(main)!!, R.id.tv_item_offer_description).sorted())
    }

    @Test
    fun theFollowedBusinessesShowEachBusinessOnceAlsoAfterComingBack() {
        val owner = login(OWNER)
        val user = login(USER)
        val server = List(EXTRA) { "Paged business ${it + 1}" }.onEach {
            // owner[1].second is the owner's user_id from login. The activity_id from the answer
            // is then used to follow the new business as the user.
            val id = post("activities/add.php", *owner, "owner_user_id" to owner[1].second, "main_category_id" to "1", "name" to it, "area_id" to "1")["activity_id"]
            post("activities/following.php", *user, "activity_id" to id.asString, "following" to "1")
        } + SEEDED_FOLLOWED
        val main = start.run(USER)
        main.findViewById<View>(R.id.tv_nav_drawer_layout_following).performClick()
        // FollowingActivity is built from the intent the drawer click started, and setup() runs it
        // through create, start and resume.
        val following = Robolectric.buildActivity(FollowingActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val list = following.get().findViewById<RecyclerView>(R.id.rv_recycler_view)
        assertEquals(server.sorted(), scrolledThrough(list, R.id.tv_item_work_name).sorted())
        // As when a business opened from the list is closed: the list is left and come back to.
        following.pause().stop().restart().resume()
        assertEquals(server.sorted(), scrolledThrough(list, R.id.tv_item_work_name).sorted())
    }

    /**
     * Returns the two credential pairs, ready to spread into post's arguments.
     */
    private fun login(phone: String) = post("login.php", "c_code" to "+20", "mobile" to phone)["login"].asJsonObject
        .let { arrayOf("auth_key" to it["auth_key"].asString, "user_id" to it["user_id"].asString) }

    /** Once the screen has all the answers it asked for, scrolls the list down until no more pages come, then from the top again, and returns the rows' texts of the view text (rows without it left out). */
    private fun scrolledThrough(list: RecyclerView, text: Int): List<String> {
        // Fails at once if the app's background work or main looper does not settle in time.
        assertTrue(settled())
        // The outer loop repeats while the work settled and scrolling to the end brought more
        // rows. For example, 20 rows growing to 31 loops again, and 31 staying at 31 stops.
        do {
            val rows = list.adapter!!.itemCount
            while (list.canScrollVertically(1)) {
                list.scrollBy(0, list.height)
                waitUntil { true }
            }
        } while (settled() && list.adapter!!.itemCount != rows)
        // Keyed by adapter position, so the values come out in list order and a row read on two
        // passes is stored once.
        val shown = sortedMapOf<Int, String>()
        list.scrollToPosition(0)
        do {
            waitUntil { true }
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                // Rows without the text view are skipped, and each row is stored under its adapter
                // position.
                row.findViewById<TextView>(text)?.let { shown[list.getChildAdapterPosition(row)] = it.text.toString() }
            }
            // more is read before scrolling, so the last screen's rows are recorded before the
            // loop ends.
            val more = list.canScrollVertically(1)
            // Half-height steps make consecutive screens overlap, so no row can slip between two
            // reads.
            list.scrollBy(0, list.height / 2)
        } while (more)
        return shown.values.toList()
    }

    /** Whether the app's background work ends, and the main thread has taken all that it handed on, within the wait. */
    private fun settled() = waitUntil { running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle }

    private companion object {
        /**
         * The mobile numbers sent to login.php and passed to start.run.
         */
        const val USER = "1000000001"
        const val OWNER = "1000000002"
        /** More than a page of 20 with the seed's items, and offer ids up to 31: the old ad row id of offer 2 of business 3, "23", was an offer's. */
        const val EXTRA = 25
        /**
         * The offers and followed businesses present in the seed before any are added, so they are
         * part of what each list must show.
         */
        val SEEDED_OFFERS = listOf("Family grill box 20% off", "Free delivery on vitamins", "Kunafa weekend special",
            "List your shop in the city guide", "Blood pressure check for free", "Mixed grill lunch deal")
        val SEEDED_FOLLOWED = listOf("Grill House", "Nile Pharmacy")
    }
}
