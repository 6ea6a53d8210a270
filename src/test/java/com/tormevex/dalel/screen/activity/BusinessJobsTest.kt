/*
 * Drives the business screens end to end. Each test logs a user in through start.run, taps through
 * the real activities, and waits for the expected texts. Where the result lives on the server,
 * such as follower counts, premium flags, ratings and impressions, the test polls the server with
 * post until the app's request has landed. Expected home texts are read from the seed JSON file,
 * so they follow the seeded data. Helpers launch activities from the intents the app started, and
 * find the Grill House page from the offer feed.
 */
package com.tormevex.dalel.screen.activity

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.tormevex.dalel.AppStart
import com.tormevex.dalel.AppStart.Companion.drawFrame
import com.tormevex.dalel.AppStart.Companion.texts
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.AppStartTestBase
import com.tormevex.dalel.R
import com.tormevex.dalel.screen.next
import com.tormevex.dalel.screen.post
import com.tormevex.dalel.screen.waitFor
import com.tormevex.dalel.screen.assertShown
import com.tormevex.dalel.screen.chat.UserChatActivity
import com.tormevex.dalel.screen.inDialog
import com.tormevex.dalel.screen.launchNext
import com.tormevex.dalel.objects.Ad
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.screen.main.AdViewModel
import com.tormevex.dalel.screen.main.MainFragment
import com.tormevex.dalel.screen.main.SearchActivity
import androidx.lifecycle.ViewModelProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.io.FileReader
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The city guide's businesses, driven through the app's screens against the stand-in server. */
class BusinessJobsTest : AppStartTestBase() {

    @Test
    fun homeShowsTheServersCategoriesAndAdsAndItsSliderStopsWhenTheAdsEmpty() {
        // A TestScheduler replaces the computation scheduler, so the slider's timer fires only
        // when the test advances it.
        val slider = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { slider }
        val errors = mutableListOf<Throwable>()
        // Collecting errors here, instead of letting RxJava throw them, lets the test assert below
        // that none occurred.
        RxJavaPlugins.setErrorHandler { errors += it }
        val main = start.run(USER) as FragmentActivity
        // Tab 1 brings up the MainFragment that holds the home.
        main.findViewById<TabLayout>(R.id.tl_drawer_layout_tabs).getTabAt(1)!!.view.performClick()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val home = fragment.requireView()
        val categories = seed("categories").map { listOf(it["main_cat"].asString, it["main_cat_en"].asString) }
        // Ads with an empty cat_id are the ones the home shows.
        val homeAds = seed("ads").filter { it["cat_id"].asString.isEmpty() }.map { it["description"].asString }
        assertTrue(texts(home).toString(), waitUntil {
            // Drawing a frame lays out the list, so its rows exist before texts reads them.
            drawFrame(main.window.decorView)
            val shown = texts(home)
            categories.all { names -> names.any { it in shown } } && shown.any { it in homeAds }
        })

        // The ads table is shared with the category screens, so the home's list can empty while its slider runs.
        ViewModelProvider(fragment)[AdViewModel::class.java].getAds().value = Result<List<Ad>>().setData(emptyList())
        // Five seconds of virtual time fire the slider's tick after its list has been emptied.
        slider.advanceTimeBy(5, TimeUnit.SECONDS)
        waitUntil { true }
        // An error thrown by that tick would land in errors through the handler set above.
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun keywordSearchFindsTheBusinessAndFollowingItCountsOnTheServer() {
        val main = start.run(USER) as FragmentActivity
        main.findViewById<TabLayout>(R.id.tl_drawer_layout_tabs).getTabAt(1)!!.view.performClick()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().requireView()
        home.findViewById<EditText>(R.id.et_fragment_main_search_key).setText("town hall")
        // Tapping search starts SearchActivity with the typed key, and launch builds that screen
        // from the captured intent.
        val search = launch<SearchActivity>(next(main) { home.findViewById<View>(R.id.btn_fragment_main_search).performClick() }).get()
        val results = search.findViewById<RecyclerView>(R.id.rv_activity_search_recycler_view)
        // Exactly one row must match "town hall".
        assertTrue(texts(results).toString(), waitUntil { "City Guide" in texts(results) && results.childCount == 1 })

        results.getChildAt(0).findViewById<View>(R.id.btn_item_work_follow).performClick()
        // Following is sent to the server in the background, so the test polls view_activity until
        // business 1 reports one follower.
        assertTrue(waitUntil { post("activities/view_activity.php", "activity_id" to "1")["view_activity"].asJsonObject["followers"].asInt == 1 })
    }

    @Test
    fun createdBusinessAppearsInTheOwnersList() {
        val main = start.run(USER)
        val list = launch<BusinessActivity>(next(main) { main.findViewById<View>(R.id.tv_nav_drawer_layout_businesses).performClick() })
        val create = launch<CreateActivity>(next(list.get()) { list.get().findViewById<View>(R.id.btn_activity_business_create).performClick() }).get()
        val subcategories = create.findViewById<RecyclerView>(R.id.rv_create_activity_subcategory_list)
        // The subcategory list fills in asynchronously. The first row's holder exists only once it
        // is bound.
        assertTrue(waitUntil { subcategories.findViewHolderForAdapterPosition(0) != null })
        subcategories.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cb_item_sub_category_check).performClick()
        mapOf(R.id.et_create_activity_name to "Corner Bakery", R.id.et_create_activity_first_phone_number to "0100000077",
            R.id.et_create_activity_address to "Station road", R.id.et_create_activity_description to "Fresh bread every morning",
            R.id.et_create_activity_work_hours to "7:00 - 22:00").forEach { (id, text) -> create.findViewById<EditText>(id).setText(text) }
        // Each hour button opens a TimePickerDialog. Its positive button accepts the time the
        // picker shows.
        for (id in listOf(R.id.btn_create_activity_from_hours, R.id.btn_create_activity_to_hours)) {
            create.findViewById<View>(id).performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        create.findViewById<View>(R.id.btn_create_activity_add).performClick()

        // Only an AlertDialog that is showing and has a visible positive button counts. This skips
        // any dialog shown while the request was in progress.
        val done = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE).isShown } }
        assertEquals(create.getString(R.string.congrats), done.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the congratulations dialog must close the create screen.
        assertTrue(waitUntil { create.isFinishing })
        // Pausing and resuming runs the list screen's resume path again. That is where the new
        // business has to appear.
        list.pause().resume()
        val rows = list.get().findViewById<RecyclerView>(R.id.rv_activity_business_list)
        assertTrue(texts(rows).toString(), waitUntil { "Corner Bakery" in texts(rows) })
    }

    @Test
    fun visitorsRatingIsListedWithTheBusinessReviews() {
        start.run(USER)
        // The business page takes the business id through this extra.
        val page = launch<PublicBusinessActivity>(Intent().putExtra("com.tormevex.dalel.EXTRA_ID", PHARMACY)).get()
        val offers = page.findViewById<RecyclerView>(R.id.rv_activity_work_details_offer_list)
        assertTrue(texts(offers).toString(), waitUntil { "Nile Pharmacy" in texts(offers) })
        val offersOfPage = seed("offers").filter { it["activity_id"].asString == PHARMACY }.map { it["description"].asString }
        assertTrue(texts(offers).toString(), waitUntil {
            // Scrolling to the last item binds the rows further down. That is where this page's
            // own offers appear, below the business name.
            offers.scrollToPosition(offers.adapter!!.itemCount - 1)
            texts(offers).any { it in offersOfPage }
        })
        // Scrolling back to the top brings the reviews link into view so it can be tapped.
        offers.scrollToPosition(0)
        assertTrue(waitUntil { page.findViewById<View>(R.id.tv_activity_business_details_view_reviews)?.isShown == true })
        val reviews = launch<ReviewsActivity>(next(page) { page.findViewById<View>(R.id.tv_activity_business_details_view_reviews).performClick() }).get()
        reviews.findViewById<View>(R.id.tv_activity_reviews_create_rate).performClick()
        // The rating dialog is a DialogFragment. Its dialog is null until the fragment has shown
        // it.
        val dialog = waitFor { reviews.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        dialog.findViewById<RatingBar>(R.id.rb_dialog_rate_bar).rating = 4f
        dialog.findViewById<EditText>(R.id.et_dialog_rate_feedback).setText("Quick delivery at night")
        dialog.findViewById<View>(R.id.tv_dialog_rate).performClick()

        val list = reviews.findViewById<View>(android.R.id.content)
        // The review must appear in the list only after the rating dialog has closed.
        assertTrue(texts(list).toString(), waitUntil { !dialog.isShowing && "Quick delivery at night" in texts(list) })
        val listed = post("rating/rating_list.php", "activity_id" to PHARMACY)
        // The server's average for the pharmacy must be exactly the 4 stars given.
        assertEquals(4.0, listed["average_rating"].asDouble, 0.0)
    }

    @Test
    fun theOwnerOpensTheReviewsOfTheOwnPage() {
        val page = pageFromFeed(OWNER)
        // The link shows only once the page has loaded, so it is polled before the tap.
        waitFor { page.findViewById<View>(R.id.tv_activity_business_details_view_reviews)?.takeIf { it.isShown } }.performClick()
        // These two reviews come from the server's data for the owner's business.
        assertShown(launchNext(page).window.decorView, "Tasty and fast", "Good")
    }

    @Test
    fun theVisitorsMessageOnThePageOpensTheChatAndCountsOnTheServer() {
        val page = pageFromFeed(USER)
        val message = waitFor { page.findViewById<View>(R.id.btn_activity_work_detail_message)?.takeIf { it.isShown } }
        // Only the started intent is checked; the chat screen itself is not opened.
        assertEquals(UserChatActivity::class.java.name, next(page) { message.performClick() }.component!!.className)
        // Impressions with offer id "0" are those logged on the business page. The test polls
        // until action "6" has been counted once there.
        assertTrue(waitUntil { impressions("0", "6") == 1 })
    }

    @Test
    fun joiningPremiumMakesTheOwnersBusinessPremium() {
        val page = pageFromFeed(OWNER)
        waitFor { page.findViewById<View>(R.id.btn_activity_work_detail_premium)?.takeIf { it.isShown } }.performClick()
        inDialog(R.id.btn_dialog_join_premium_confirm).performClick()
        // The server flag is checked first, then the page's badge and button must swap.
        assertTrue(waitUntil { post("activities/view_activity.php", "activity_id" to GRILL)["view_activity"].asJsonObject["premium"].asInt == 1 })
        assertTrue(waitUntil { page.findViewById<View>(R.id.iv_activity_work_detail_premium).isShown && !page.findViewById<View>(R.id.btn_activity_work_detail_premium).isShown })
    }

    /** The Grill House page, opened by the name over its offer in the feed. */
    private fun pageFromFeed(phone: String): Activity {
        val main = start.run(phone)
        val feed = AppStart.offerList(main)!!
        // The feed row is found by its offer description. Its poster name is the view that opens
        // the business page.
        val name = waitFor {
            (0 until feed.childCount).map { feed.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_item_offer_description)?.text?.toString() == "Mixed grill lunch deal" }
                ?.findViewById<View>(R.id.tv_item_offer_poster_name)
        }
        val page = AppStart.launch(next(main) { name.performClick() })
        // The page is accepted only once it shows the business name.
        assertShown(page.window.decorView, "Grill House")
        return page
    }

    /** How many times the stand-in logged the action on the offer (0: on the business page itself). */
    private fun impressions(offerId: String, action: String) = post("impressions/offer_impressions.php", "offer_id" to offerId)["offer_impressions"]
        .asJsonArray.map { it.asJsonObject }.single { it["type_id"].asString == action }["total"].asInt

    /**
     * The intent's class is set to T, so a bare Intent() with extras is enough. setup takes the
     * activity through create, start and resume.
     */
    private inline fun <reified T : Activity> launch(intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(T::class.java, intent.setClass(RuntimeEnvironment.getApplication(), T::class.java)).setup()

    /**
     * The path is relative to the working directory the tests run in. Each call reads the file
     * again.
     */
    private fun seed(table: String) = FileReader("stubs/server/seed.json").use { JsonParser.parseReader(it) }.asJsonObject[table].asJsonArray
        .map { it.asJsonObject }

    private companion object {
        /**
         * USER and OWNER are the mobile numbers start.run logs in with. PHARMACY and GRILL are
         * business ids sent as activity_id.
         */
        const val USER = "1000000001"
        const val PHARMACY = "3"
        const val OWNER = "1000000002"
        const val GRILL = "2"
    }
}
