/*
 * Drives the category filter and an offer's statistics screen under Robolectric after start.run
 * logs a user in, tapping views as a user would and polling with waitUntil until each screen shows
 * what the server returns. The filter test goes from the main tab's category list to a
 * subcategory's businesses and then to the toolbar's filter action. Before opening the filter, it
 * writes a category with no subcategories into the app's local category cache so that the filter's
 * category spinner can switch to it. The statistics test posts view events to the server first,
 * then opens the offer's popup menu and reads the counts shown. REAL_SPINNER is set by one test
 * only and cleared in tearDown.
 */
package com.tormevex.dalel.screen.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tormevex.dalel.AppStart
import com.tormevex.dalel.AppStart.Companion.drawFrame
import com.tormevex.dalel.AppStart.Companion.texts
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.AppStartTestBase
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.di.LocalModule
import com.tormevex.dalel.basic.di.LocalModule_GetCategoryDaoFactory
import com.tormevex.dalel.basic.di.LocalModule_GetDatabaseFactory
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.screen.activity.CategorySpinnerAdapter
import com.tormevex.dalel.screen.REAL_SPINNER
import com.tormevex.dalel.screen.assertShown
import com.tormevex.dalel.screen.launchNext
import com.tormevex.dalel.screen.post
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The filter, opened from a subcategory's businesses on the category screen, and an offer's statistics, opened by its owner from the offer's menu. */
class FilterAndStatisticsJobsTest : AppStartTestBase() {

    @Test
    fun theFilterListsTheBusinessesOfAnotherSubcategoryChosenInItsSpinners() {
        // Set before any screen is built, so the filter's spinners select as on a device: an empty
        // subcategory spinner then reports no selection, which the last assertion relies on.
        System.setProperty(REAL_SPINNER, "true")
        val main = start.run(USER) as FragmentActivity
        main.findViewById<TabLayout>(R.id.tl_drawer_layout_tabs).getTabAt(1)!!.view.performClick()
        // single() fails if tab 1 left no MainFragment, or more than one, among the activity's
        // fragments.
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().requireView()
        row(home.findViewById(R.id.rv_fragment_main_category_list), "Restaurants").findViewById<View>(R.id.cl_item_category_container).performClick()
        val category = launchNext(main)
        // Waits for the category screen's bottom navigation to show its city guide label before
        // its list is searched.
        assertShown(category.findViewById(R.id.bottom_nav), category.getString(R.string.city_guide))
        row(category.findViewById(R.id.rv_fragment_category_list), "Grills").findViewById<View>(R.id.cl_item_sub_category_container).performClick()
        // Choosing Grills shows that subcategory's businesses on the same screen, and it is this
        // list that puts the filter action into the toolbar that filterAction searches.
        assertShown(category.window.decorView, "Grill House")

        // A category of the cache that has no subcategories.
        val cache = LocalModule().let { LocalModule_GetCategoryDaoFactory.getCategoryDao(it, LocalModule_GetDatabaseFactory.getDatabase(it, main)) }
        // The insert runs on the io scheduler and blockingAwait holds the test until it completes,
        // so the category is stored before the filter screen reads its categories; subcategory is
        // an empty list, not null.
        Completable.fromAction { cache.insertAll(listOf(Category().apply { mainCategoryId = SHOPPING; mainCatEn = "Shopping"; subcategory = mutableListOf() })) }
            .subscribeOn(Schedulers.io()).blockingAwait()

        filterAction(category).performClick()
        val filter = launchNext(category)
        val businesses = filter.findViewById<RecyclerView>(R.id.rv_activity_filter_recycler_view)
        // The filter opens on the subcategory chosen before it, with Grills in its spinner and
        // Grill House in its list.
        assertShown(businesses, "Grill House")
        assertShown(filter.findViewById(R.id.sp_activity_filter_sub_category), "Grills")
        val categories = filter.findViewById<Spinner>(R.id.sp_activity_filter_category)
        // getItemPosition turns the HEALTH id into its adapter position, so the test does not
        // depend on the order in which the categories are listed.
        categories.setSelection((categories.adapter as CategorySpinnerAdapter).getItemPosition(HEALTH))
        // Both conditions are needed: the list must replace the Grills results, not add Health's
        // results to them.
        assertTrue(texts(businesses).toString(), waitUntil { texts(businesses).let { "Nile Pharmacy" in it && "Grill House" !in it } })
        // After one with subcategories, a category without them leaves none of the other's to filter by.
        categories.setSelection((categories.adapter as CategorySpinnerAdapter).getItemPosition(SHOPPING))
        val subcategories = filter.findViewById<Spinner>(R.id.sp_activity_filter_sub_category)
        // A count of 0 shows that the subcategories of the previous category were dropped, not
        // kept, when SHOPPING was chosen.
        assertTrue(waitUntil { subcategories.adapter.count == 0 })
    }

    @Test
    fun theOwnerSeesTheImpressionsOfTheOwnOfferInItsStatistics() {
        val main = start.run(OWNER)
        // Two posts of one action type and one post of another give the counts 2 and 1 that the
        // statistics screen must show; nothing is posted for the third count, so it stays 0.
        repeat(2) { post("activities/view_numbers.php", "user_id" to "1", "activity_id" to "2", "offer_id" to GRILL_OFFER, "action_type" to "1") }
        post("activities/view_numbers.php", "user_id" to "1", "activity_id" to "2", "offer_id" to GRILL_OFFER, "action_type" to "6")

        row(AppStart.offerList(main)!!, "Mixed grill lunch deal").findViewById<View>(R.id.ib_item_offer_menu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Both which items are visible and their order are checked, so the owner's menu must list
        // delete and statistics before copy link and share.
        assertEquals(listOf(R.string.delete, R.string.statistics, R.string.copy_link, R.string.share).map { main.getString(it) },
            menu.menu.children.filter { it.isVisible }.map { it.title }.toList())
        val statistics = menu.menu.children.single { it.title == main.getString(R.string.statistics) }
        // The item is chosen through the click listener that the shadow records, in place of a tap
        // on the popup.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(statistics)

        val screen = launchNext(main)
        // assertShown only requires each text to appear somewhere in the screen, not beside its
        // label.
        assertShown(screen.window.decorView, "Mixed grill lunch deal", "Phone views", "2", "Messages", "1", "Ad taps", "0")
    }

    @After
    fun tearDown() {
        System.clearProperty(REAL_SPINNER)
    }

    /** The row of the list that shows text, once it shows. */
    private fun row(list: RecyclerView, text: String): View {
        // A lambda, so each poll reads the children again; they change as the list binds rows.
        val rows = { (0 until list.childCount).map { list.getChildAt(it) } }
        assertTrue(texts(list).toString(), waitUntil {
            // A frame is drawn on each poll before the children are read, because a RecyclerView
            // has child views only for rows it has laid out.
            drawFrame(list.rootView)
            rows().any { text in texts(it) }
        })
        // With several matching rows, the first child in layout order is returned.
        return rows().first { text in texts(it) }
    }

    /** The filter action that the subcategory's list puts in the screen's toolbar. */
    private fun filterAction(screen: Activity): View {
        var action: View? = null
        assertTrue(waitUntil {
            // Every descendant of the toolbar is searched, since the action is not at a fixed
            // depth; isShown skips a matching view that is hidden.
            action = views(screen.findViewById(R.id.tb_activity_category_detail_toolbar))
                .firstOrNull { (it as? TextView)?.text?.toString() == screen.getString(R.string.filter) && it.isShown }
            action != null
        })
        return action!!
    }

    /**
     * Depth-first, with the view itself first and then each child's subtree in child order; a view
     * that is not a group gives a list of one.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private companion object {
        const val USER = "1000000001"
        const val OWNER = "1000000002"
        const val HEALTH = "2"
        const val SHOPPING = "4"
        const val GRILL_OFFER = "6"
    }
}
