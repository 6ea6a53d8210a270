/*
 * Opens screens from the main screen's navigation drawer and checks what they show after changes
 * made straight through the server API: a like by another account, the seeded announcements, a
 * followed business, and a one-week pause of notifications. fromDrawer taps a drawer item and
 * launches the screen that tap started. Server calls use post with explicit credentials, or asUser
 * for the account logged into the app.
 */
package com.tormevex.dalel.screen.notify

import android.app.Activity
import android.view.View
import com.google.gson.JsonParser
import com.tormevex.dalel.AppStart.Companion.texts
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.AppStartTestBase
import com.tormevex.dalel.R
import com.tormevex.dalel.screen.asUser
import com.tormevex.dalel.screen.assertShown
import com.tormevex.dalel.screen.dialog
import com.tormevex.dalel.screen.launchNext
import com.tormevex.dalel.screen.post
import java.io.FileReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test

/** What reaches the user from others, opened from the main screen's drawer: notifications (and their pause), the city's announcements, followed businesses. */
class NoticeJobsTest : AppStartTestBase() {

    @Test
    fun anotherUsersLikeOfTheOwnersOfferIsListedInTheOwnersNotifications() {
        val main = start.run(OWNER)
        // A second account is logged in through the API only, so it can like the offer while the
        // app stays logged in as the owner.
        val liker = post("login.php", "c_code" to "+20", "mobile" to USER)["login"].asJsonObject
        post("offers/like_unlike.php", "auth_key" to liker["auth_key"].asString, "user_id" to liker["user_id"].asString, "offer_id" to "6", "like" to "1")
        val notifications = fromDrawer(main, R.id.tv_nav_drawer_layout_notifications)
        assertShown(notifications.window.decorView, "Demo User", "Mixed grill lunch deal")
    }

    @Test
    fun announcementsListTheCitysAndTheUsersOwn() {
        val main = start.run(USER)
        val announcements = fromDrawer(main, R.id.tv_nav_drawer_layout_announcements).window.decorView
        // The seed file is read relative to the working directory. Each announcement has two
        // language variants, and showing either one is enough.
        val seeded = FileReader("stubs/server/seed.json").use { JsonParser.parseReader(it) }.asJsonObject["announcements"].asJsonArray
            .map { it.asJsonObject.let { a -> listOf(a["notification"].asString, a["notification_en"].asString) } }
        // Every seeded announcement must appear in at least one of its two texts.
        assertTrue(texts(announcements).toString(), waitUntil { texts(announcements).let { shown -> seeded.all { names -> names.any { it in shown } } } })
    }

    @Test
    fun aFollowedBusinessIsListedAmongTheFollowed() {
        val main = start.run(USER)
        asUser("activities/following.php", "activity_id" to "1", "following" to "1")
        val following = fromDrawer(main, R.id.tv_nav_drawer_layout_following)
        assertShown(following.window.decorView, "City Guide")
    }

    @Test
    fun aOneWeekPauseOfNotificationsIsStoredOnTheServer() {
        val main = start.run(USER)
        // A lambda, so the date is computed again when checked. The format yyyy-MM-dd with an
        // English locale keeps the digits plain ASCII.
        val weekAhead = { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7))) }
        val before = weekAhead() // the tap may fall on either side of midnight
        main.findViewById<View>(R.id.tv_nav_drawer_layout_mute_notifications).performClick()
        // dialog waits for the dialog that contains the mute options group.
        val pause = dialog { it.findViewById<View>(R.id.rg_dialog_mute_notification) != null }
        pause.findViewById<View>(R.id.rb_dialog_mute_notification_one_week).performClick()
        pause.findViewById<View>(R.id.tv_dialog_mute_notification_ok).performClick()
        // The pause must be stored as inactive, with an end date seven days on, computed either
        // before or after the tap.
        assertTrue(waitUntil { !pause.isShowing && asUser("notification_status.php").let { it["active"].asInt == 0 && it["end_date"].asString in setOf(before, weekAhead()) } })
    }

    private fun fromDrawer(main: Activity, item: Int): Activity {
        main.findViewById<View>(item).performClick()
        return launchNext(main)
    }

    private companion object {
        /**
         * The numbers passed to start.run to log in as the plain user and as the offer's owner.
         */
        const val USER = "1000000001"
        const val OWNER = "1000000002"
    }
}
