/*
 * Tests promo codes from both sides. A user spends points on a discount's code through the
 * discount screens, and the code and the new balance are checked in the dialogs and on the server.
 * An owner types a code, made on the server for the customer, into the management screen. The
 * first use credits points and a second use is refused. Both tests read balances with asUser from
 * wallet/packages.php.
 */
package com.tormevex.dalel.screen.discount

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chaos.view.PinView
import com.google.android.material.tabs.TabLayout
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.AppStartTestBase
import com.tormevex.dalel.R
import com.tormevex.dalel.screen.alert
import com.tormevex.dalel.screen.asUser
import com.tormevex.dalel.screen.assertShown
import com.tormevex.dalel.screen.inDialog
import com.tormevex.dalel.screen.launchNext
import com.tormevex.dalel.screen.main.MainActivity
import com.tormevex.dalel.screen.post
import java.time.Duration
import com.tormevex.dalel.utils.preferences.UserPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Promo codes: a user spends points on a discount's code, the business owner redeems it for points. */
class DiscountJobsTest : AppStartTestBase() {

    @Before
    fun setUp() {
        // The screens play a clip on points earned; Robolectric's player needs to be told its length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @Test
    fun promoCodeSpendsTheDiscountsPointsAndShowsInTheHistory() {
        val main = start.run("1000000001") as MainActivity
        // Tab 2 shows the DiscountsFragment, whose list must hold exactly two discounts.
        main.findViewById<TabLayout>(R.id.tl_drawer_layout_tabs).getTabAt(2)!!.view.performClick()
        val list = main.supportFragmentManager.fragments.filterIsInstance<DiscountsFragment>().single().view!!
            .findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitUntil { list.childCount == 2 })
        val forTwenty = main.getString(R.string.discount_for_point, "20")
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_item_discount_detail).text == forTwenty }
            .findViewById<View>(R.id.cl_item_discount_get).performClick()
        val detail = launchNext(main)
        detail.findViewById<View>(R.id.btn_activity_discount_detail_redeem_code).performClick()
        // The confirm dialog must repeat the discount's points.
        assertEquals(forTwenty, (inDialog(R.id.tv_dialog_discount_points) as TextView).text.toString())
        inDialog(R.id.btn_dialog_discount_confirm).performClick()
        val shownCode = inDialog(R.id.tv_dialog_promo_code_value) as TextView
        // The code is empty until the server answers.
        assertTrue(waitUntil { shownCode.text.isNotEmpty() })
        val code = shownCode.text.toString()
        // Spending the 20-point discount must leave 480 both on the server and in the app's stored
        // points.
        assertEquals(480, asUser("wallet/packages.php")["my_balance"].asInt)
        assertEquals(480, UserPreferences.getUserPoints(main))

        inDialog(R.id.tv_dialog_promo_code_discount_history).performClick()
        // The history screen must list the code just shown.
        assertShown(launchNext(detail).window.decorView, code)
    }

    @Test
    fun ownerRedeemsACodeOnceForTheDiscountsPoints() {
        // The customer logs in on the server directly. The code is then made with the customer's
        // auth_key, not through the app.
        val customer = post("login.php", "c_code" to "+20", "mobile" to "1000000001")["login"].asJsonObject
        val code = post("discounts/gen_code.php", "auth_key" to customer["auth_key"].asString, "user_id" to "1", "discount_id" to "1")["Code"].asString
        // Only after the code exists does the app log in as the owner.
        start.run("1000000002")
        // Business 2 is the one the code is redeemed for.
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscountManagementActivity::class.java).putExtra("com.tormevex.dalel.EXTRA_ID", "2")
        val screen = Robolectric.buildActivity(DiscountManagementActivity::class.java, intent).setup().get()
        val pin = screen.findViewById<PinView>(R.id.pv_activity_discount_management_code)

        pin.setText(code)
        screen.findViewById<View>(R.id.btn_activity_create_discount_submit).performClick()
        // The operation must report success. Its alert is then confirmed.
        alert(screen.getString(R.string.message_successful_operation)).findViewById<View>(R.id.btn_dialog_alert_positive)!!.performClick()
        // Two seconds of main-looper time let the delayed work after the alert run before the
        // points are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The screen's points must match the server's new balance of 1015.
        assertEquals("1015", screen.findViewById<TextView>(R.id.tv_fragment_price_units).text.toString())
        assertEquals(1015, asUser("wallet/packages.php")["my_balance"].asInt)

        // The same code a second time must be refused as invalid, and the balance must stay at
        // 1015.
        pin.setText(code)
        screen.findViewById<View>(R.id.btn_activity_create_discount_submit).performClick()
        alert(screen.getString(R.string.message_invalid_code))
        assertEquals(1015, asUser("wallet/packages.php")["my_balance"].asInt)
    }
}
