/*
 * Tests chat between a user and a business owner, the push messages the app receives, and the
 * counts those pushes leave in the main drawer. Every test starts logged in as user 1000000001.
 * Screens opened through screen are recorded in screens and taken down after the test. Pushes are
 * delivered by calling NotificationService.onMessageReceived directly with a RemoteMessage built
 * from string data. The results are then read from Robolectric's shadow NotificationManager or
 * from the open screens.
 */
package com.tormevex.dalel.screen.chat

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.tormevex.dalel.AppStart.Companion.offerList
import com.tormevex.dalel.AppStart.Companion.texts
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.AppStartTestBase
import com.tormevex.dalel.R
import com.tormevex.dalel.objects.chat.Chat
import com.tormevex.dalel.screen.asUser
import com.tormevex.dalel.screen.assertShown
import com.tormevex.dalel.screen.main.MainActivity
import com.tormevex.dalel.screen.main.OfferDetailActivity
import com.tormevex.dalel.service.NotificationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Chat between user 1 and business 2 (owned by user 2), the pushes that tell of it, and their counts in the main screen's drawer. */
class ChatJobsTest : AppStartTestBase() {
    /**
     * Every controller built through screen is recorded here. Whatever is still in the list is
     * paused, stopped and destroyed after the test.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        start.run("1000000001")
    }

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun userMessageReachesTheBusinessInboxAndItsReplyComesBack() {
        // A user-type chat with business 2. Receiver and activity are both "2", so the message
        // goes to that business.
        val user = open(Intent(app(), UserChatActivity::class.java)
            .putExtra("com.tormevex.dalel.EXTRA_TYPE", UserChatActivity.Type.USER)
            .putExtra("com.tormevex.dalel.EXTRA_RECEIVER_NAME", "Grill House")
            .putExtra("com.tormevex.dalel.EXTRA_RECEIVER_AVATAR", "")
            .putExtra("com.tormevex.dalel.EXTRA_RECEIVER_ID", "2")
            .putExtra("com.tormevex.dalel.EXTRA_ACTIVITY_ID", "2"))
        // send returns only after the message shows in this user's own list.
        send(user, "Is the grill box on today?")

        // Opens the inbox of business 2, whose owner is a different user from the one that sent
        // the message.
        val inbox = open(Intent(app(), ConversationActivity::class.java)
            .putExtra("com.tormevex.dalel.EXTRA_TYPE", 1)
            .putExtra("com.tormevex.dalel.EXTRA_SENDER_ID", "2")
            .putExtra("com.tormevex.dalel.EXTRA_SENDER_NAME", "Grill House")
            .putExtra("com.tormevex.dalel.EXTRA_SENDER_AVATAR", ""))
        val rows = inbox.findViewById<RecyclerView>(R.id.rv_recycler_view)
        assertTrue(texts(rows).toString(), waitUntil { texts(rows).containsAll(listOf("Demo User", "Is the grill box on today?")) })
        // Tapping the conversation must start BusinessChatActivity. The intent is captured here
        // and opened afterwards.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(inbox).nextStartedActivity
        assertEquals(BusinessChatActivity::class.java.name, next.component!!.className)

        val business = open(next)
        assertTrue(waitUntil { "Is the grill box on today?" in shown(business) })
        send(business, "Yes, until midnight")
        // The reply must reach the user screen that is still open, without reopening it.
        assertTrue(shown(user).toString(), waitUntil { "Yes, until midnight" in shown(user) })
    }

    @Test
    fun chatPushIsPostedOnTheMessageChannelUnlessThatChatIsOnScreen() {
        // The conversation on screen is described by the same ids as the push below, so the
        // service can tell that this chat is open.
        val chat = Chat().apply {
            chatId = "1And2"; activitiesID = "2"; activityName = "Grill House"; activityImage = ""
            activityOwner = "2"; userId = "1"; userName = "Demo User"; userImage = ""
        }
        val push = mapOf("chatId" to "1And2", "activitiesID" to "2", "activityName" to "Grill House", "activityImage" to "",
            "activityOwner" to "2", "userId" to "1", "userName" to "Demo User", "userImage" to "", "receiverId" to "1",
            "title" to "Grill House", "body" to "We open at 9")
        open(Intent(app(), UserChatActivity::class.java).putExtra("com.tormevex.dalel.EXTRA_CONVERSATION", chat))
        receive(push)
        // While that chat is open, the push must post no notification.
        assertEquals(0, notifications().allNotifications.size)

        // The chat screen was the first one opened. It is removed from screens before it is
        // destroyed, so tearDown does not destroy it twice.
        screens.removeAt(0).pause().stop().destroy()
        receive(push)
        val posted = notifications().allNotifications.single()
        assertEquals("custom_channel", posted.channelId)
        // The last saved intent of the PendingIntent is the one the notification opens.
        val target = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(UserChatActivity::class.java.name, target.component!!.className)
        assertEquals("1And2", target.getParcelableExtra<Chat>("com.tormevex.dalel.EXTRA_CONVERSATION")!!.chatId)
    }

    @Test
    fun offerPushOpensTheOfferOnTheDefaultChannel() {
        receive(OFFER_PUSH)
        val posted = notifications().allNotifications.single()
        assertEquals("default", posted.channelId)
        // The content text is the English body_en, not body.
        assertEquals("New offer", shadowOf(posted).contentText)
        val target = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(OfferDetailActivity::class.java.name, target.component!!.className)
        // action_id becomes the offer id that the offer screen is opened with.
        assertEquals("3", target.getStringExtra("com.tormevex.dalel.EXTRA_ID"))
    }

    @Test
    fun updatePushOpensTheStorePageOnTheDefaultChannel() {
        // With title "update", the push must produce a store-page notification for the package
        // named in appPackageName.
        receive(mapOf("gcm.n.e" to "1", "gcm.n.title" to "update", "appPackageName" to app().packageName,
            "title" to "Dalel", "desc" to "A new version is out"))
        val posted = notifications().allNotifications.single()
        assertEquals("default", posted.channelId)
        val target = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(Intent.ACTION_VIEW, target.action)
        assertEquals("market://details?id=${app().packageName}", target.dataString)
    }

    @Test
    fun offerPushIsCountedInTheDrawerUntilTheNotificationsAreOpened() {
        // Main is paused before the push, so the count is read when it resumes.
        val main = screen(Intent(app(), MainActivity::class.java)).pause()
        receive(OFFER_PUSH)
        val count = drawer(main.resume().get()).findViewById<TextView>(R.id.tv_nav_drawer_layout_notification_count)
        assertShown(count, "1")

        main.get().findViewById<View>(R.id.tv_nav_drawer_layout_notifications).performClick()
        // Opening notifications starts another screen, so main is paused and stopped as if left
        // behind.
        main.pause().stop()
        // That screen must list the offer's poster.
        assertShown(open(shadowOf(main.get()).nextStartedActivity).window.decorView, "Shop Owner")
        main.restart().resume()
        // Once the notifications have been seen, restarting main hides the count.
        assertEquals(View.GONE, count.visibility)
    }

    @Test
    fun businessCreatedSinceTheLoginShowsInTheDrawerWithItsUnreadMessages() {
        val main = screen(Intent(app(), MainActivity::class.java))
        assertTrue(waitUntil { offerList(main.get()) != null }) // the feed is built before the business exists
        // The business is created on the server directly, not through the screens, after the feed
        // already exists.
        val id = asUser("activities/add.php", "owner_user_id" to "1", "name" to "Corner Bakery", "main_category_id" to "1")["activity_id"].asString
        main.pause()
        // A chat push for the new business, sent to user 1, while main is paused.
        receive(mapOf("chatId" to "3And$id", "activitiesID" to id, "activityName" to "Corner Bakery", "activityImage" to "", "activityOwner" to "1",
            "userId" to "3", "userName" to "Neighbour", "userImage" to "", "receiverId" to "1", "title" to "Neighbour", "body" to "Open on Friday?"))
        main.resume()
        // The add-offer button showing means main now knows the user owns a business.
        assertTrue(waitUntil { main.get().findViewById<View>(R.id.fab_offer_fragment_add_offer)?.isShown == true })
        // The drawer must list the new business with one unread message.
        assertShown(drawer(main.get()).findViewById(R.id.il_nav_drawer_layout_activities_menu), "Corner Bakery", "1")
    }

    private fun app() = RuntimeEnvironment.getApplication()

    /**
     * The activity class is read from the intent's component, so any explicit intent the app
     * started can be opened here.
     */
    private fun screen(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
            .also { screens.add(it) }

    private fun open(intent: Intent): Activity = screen(intent).get()

    /** The main screen's drawer, opened. */
    private fun drawer(main: Activity): View =
        main.findViewById<View>(R.id.il_activity_main_navigation).also { (it.parent as DrawerLayout).openDrawer(it, false) }

    /**
     * The texts of the chat's message list.
     */
    private fun shown(chat: Activity) = texts(chat.findViewById(R.id.rv_activity_chat_message_list))

    private fun send(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.et_activity_chat_message_body).setText(text)
        chat.findViewById<android.view.View>(R.id.iv_activity_chat_send_message).performClick()
        assertTrue(shown(chat).toString(), waitUntil { text in shown(chat) })
    }

    private fun receive(data: Map<String, String>) {
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        // Robolectric creates the service, and the test calls onMessageReceived directly on the
        // test thread.
        Robolectric.setupService(NotificationService::class.java).onMessageReceived(RemoteMessage(bundle))
    }

    /**
     * The shadow records every notification posted during the test.
     */
    private fun notifications() = shadowOf(app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private companion object {
        // An offer push with English and Arabic bodies, pointing to offer 3.
        val OFFER_PUSH = mapOf("action" to "offer", "action_id" to "3", "title" to "Grill House", "body" to "عرض جديد", "body_en" to "New offer")
    }
}
