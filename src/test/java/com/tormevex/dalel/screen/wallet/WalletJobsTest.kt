/*
 * Exercises the wallet screens opened from the main screen's drawer. setUp logs a user in and
 * keeps the wallet activity for every test. The tests move through nested fragments found with
 * fragment<T>(), which waits for a resumed fragment at any depth. Results are checked on screen
 * and also on the server, through asUser and start.server's tables. The transfer tests turn
 * REAL_SPINNER on inside transfer(), and tearDown clears it after each test.
 */
package com.tormevex.dalel.screen.wallet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.AppStartTestBase
import com.tormevex.dalel.R
import com.tormevex.dalel.screen.alert
import com.tormevex.dalel.screen.asUser
import com.tormevex.dalel.screen.assertShown
import com.tormevex.dalel.screen.inDialog
import com.tormevex.dalel.screen.launchNext
import com.tormevex.dalel.screen.profile.ProfileViewModel
import com.tormevex.dalel.screen.REAL_SPINNER
import com.tormevex.dalel.screen.pullToRefresh
import com.tormevex.dalel.screen.wallet.transfer.TransferSuccessDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The wallet's jobs, from the main screen's drawer of a logged-in user, against the stand-in server. */
class WalletJobsTest : AppStartTestBase() {
    /**
     * Set in setUp before each test; click and fragment both read from it.
     */
    private lateinit var wallet: FragmentActivity

    @Before
    fun setUp() {
        // The screens play a clip on points earned; Robolectric's player needs to be told its length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val main = start.run("1000000001")
        main.findViewById<View>(R.id.tv_nav_drawer_layout_wallet).performClick()
        wallet = launchNext(main) as FragmentActivity
    }

    @After
    fun tearDown() {
        System.clearProperty(REAL_SPINNER)
    }

    @Test
    fun walletShowsTheBalancesAndPackagePurchaseMovesThem() {
        // The starting balances: 200 EGP and 500 points.
        assertShown(fragment<WalletFragment>().view!!, "Your balance: 200 EGP", "500")
        click(R.id.tv_fragment_wallet_add_points)
        val prices = fragment<WalletPriceFragment>().view!!
        val list = prices.findViewById<RecyclerView>(R.id.rv_recycler_view)
        // Three packages are listed; the third one costs 200 EGP, as its confirmation shows.
        assertTrue(waitUntil { list.childCount == 3 })
        list.getChildAt(2).findViewById<View>(R.id.rb_item_points_price).performClick()
        click(R.id.btn_fragment_wallet_price_recharge)
        alert(wallet.getString(R.string.plz_confirm_to_pay, "200")).findViewById<View>(R.id.btn_dialog_alert_positive)!!.performClick()
        // Paying 200 EGP takes the EGP balance to 0 and the points from 500 to 1100, so this
        // package adds 600 points.
        assertShown(prices, "Your balance: 0 EGP", "1100")

        // The first package costs 50 EGP against a balance of 0, so the server refuses it with the
        // insufficient balance alert.
        list.getChildAt(0).findViewById<View>(R.id.rb_item_points_price).performClick()
        click(R.id.btn_fragment_wallet_price_recharge)
        alert(wallet.getString(R.string.plz_confirm_to_pay, "50")).findViewById<View>(R.id.btn_dialog_alert_positive)!!.performClick()
        alert(wallet.getString(R.string.message_insufficient_balance))
        // Moves the main looper's clock 2 seconds ahead, so work delayed after the alert runs
        // before the units are checked; the units must stay at 1100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("1100", prices.findViewById<TextView>(R.id.tv_fragment_wallet_price_units).text.toString())
        // The server agrees with the screen: the refused purchase moved neither balance.
        assertEquals(0, asUser("wallet/packages.php")["egp_balance"].asInt)
        assertEquals(1100, asUser("wallet/packages.php")["my_balance"].asInt)
    }

    @Test
    fun cashCodeGivesABillReferenceThatStaysPending() {
        click(R.id.btn_fragment_wallet_recharge)
        method("Kiosk code")
        val payment = fragment<PaymentFragment>().view!!
        payment.findViewById<EditText>(R.id.et_fragment_payment_amount).setText("100")
        click(R.id.btn_fragment_payment_generate_code)
        val message = alert { it.startsWith("Your payment code is ") }
        // Keeps only the digits, so the reference is the code whatever text surrounds it.
        val reference = message.findViewById<TextView>(R.id.tv_dialog_alert_title)!!.text.toString().filter { it.isDigit() }
        message.findViewById<View>(R.id.btn_dialog_alert_positive)!!.performClick()
        assertShown(payment, reference)

        // The server must hold exactly this one code, still pending, for 100 EGP, and the EGP
        // balance stays 200, so a pending code credits nothing.
        val codes = asUser("payment/list_payment_codes.php", "payment_methods_id" to "3")["payment_codes"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf(reference to "pending"), codes.map { it["code"].asString to it["status"].asString })
        assertEquals(100.0, codes[0]["egp_amount"].asDouble, 0.0)
        assertEquals(200, asUser("wallet/packages.php")["egp_balance"].asInt)
    }

    @Test
    fun cardPaymentReachesTheGatewayWhichDeclinesIt() {
        // The card screen takes the profile the wallet loads as the billing data.
        assertTrue(waitUntil { ViewModelProvider(wallet)[ProfileViewModel::class.java].profileData.value != null })
        click(R.id.btn_fragment_wallet_recharge)
        method("Card")
        val credit = fragment<CreditFragment>().view!!
        val card = credit.findViewById<EditText>(R.id.et_fragment_credit_card_number)
        credit.findViewById<EditText>(R.id.et_fragment_credit_amount).setText("100")
        card.setText("4111 1111")
        click(R.id.btn_fragment_credit_pay)
        // A short card number gives a field error and sends nothing, which the single gateway key
        // below confirms.
        assertEquals(wallet.getString(R.string.required), card.error)
        card.setText("4111111111111111")
        click(R.id.btn_fragment_credit_pay)
        alert("Declined").findViewById<View>(R.id.btn_dialog_alert_positive)!!.performClick()

        val key = start.server.rows("gateway_keys").single()
        // 100 EGP is sent to the gateway as 10000 cents.
        assertEquals(listOf("10000"), start.server.rows("gateway_orders").map { it["amount_cents"] })
        assertTrue(key["billing_data"], key["billing_data"]!!.contains("\"phone_number\":\"+201000000001\""))
        // The payment row must share the key's id and order id, and must hold 1111, the last four
        // digits of 4111111111111111.
        assertEquals(listOf(listOf(key["id"], key["order_id"], "10000", "CARD", "1111")),
            start.server.rows("gateway_payments").map { listOf(it["key_id"], it["order_id"], it["amount_cents"], it["subtype"], it["pan"]) })
        val balances = asUser("wallet/packages.php")
        // A declined card payment leaves both balances at 200 and 500.
        assertEquals(200 to 500, balances["egp_balance"].asInt to balances["my_balance"].asInt)
    }

    @Test
    fun pullingTheWalletDownAsksTheServerForTheBalancesAgain() {
        // The activity-scoped view model's price data, which the refresh must reload.
        val prices = ViewModelProvider(wallet)[PaymentViewModel::class.java].priceData
        assertTrue(waitUntil { prices.value?.data?.myBalance == 500 })
        // Buys the third package on the server without going through the app, so the server's
        // points rise to 1100 while the app still holds 500.
        asUser("wallet/pay_points.php", "package_id" to "3")
        // Calls the layout's refresh listener directly, as a completed pull would.
        pullToRefresh(fragment<WalletFragment>().view!!.findViewById(R.id.srl_swipe_refresh_fragment_wallet))
        assertTrue(waitUntil { prices.value?.data?.myBalance == 1100 })
    }

    @Test
    fun transferSendsEgpToTheChosenMobileWallet() {
        val transfer = transfer()
        inDialog(R.id.btn_dialog_transfer_money_ok)
        // 100 of the 200 EGP has been sent, so 100 is left on screen and on the server.
        assertShown(transfer.window.decorView, transfer.getString(R.string.balance, "100"))
        assertEquals(100, asUser("wallet/packages.php")["egp_balance"].asInt)
    }

    @Test
    fun aTransferTheServerRefusesIsNotShownAsDone() {
        // Spent elsewhere: the balance the app holds is no longer the server's.
        asUser("wallet/pay_points.php", "package_id" to "3")
        // The server's EGP balance is now 0 while the app still shows 200, so the server refuses
        // the 100 EGP transfer.
        val transfer = transfer() as FragmentActivity
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == transfer.getString(R.string.connection_interruption) })
        // No success dialog may have been added after the refusal.
        assertTrue(transfer.supportFragmentManager.fragments.none { it is TransferSuccessDialog })
    }

    /** Sends 100 EGP to the first mobile wallet network from the transfer screen, confirmed. */
    private fun transfer(): Activity {
        // Must be set before the transfer screen is built, so that its spinners select as on a
        // device.
        System.setProperty(REAL_SPINNER, "true")
        click(R.id.btn_fragment_wallet_transfer_money)
        val transfer = launchNext(wallet)
        transfer.findViewById<Spinner>(R.id.sp_activity_transfer_money_amount_money).setSelection(2)
        // Idling after each selection lets the spinner's selection handling run before the next
        // spinner is set.
        shadowOf(Looper.getMainLooper()).idle()
        transfer.findViewById<Spinner>(R.id.sp_activity_transfer_money_network).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        transfer.findViewById<View>(R.id.btn_activity_transfer_transfer).performClick()
        // Confirms the transfer in its dialog; callers then wait for the result dialog or a toast.
        inDialog(R.id.btn_dialog_transfer_money_confirm).performClick()
        return transfer
    }

    @Test
    fun mobileRechargeLeadsToCallUsWhichSendsTheNote() {
        click(R.id.btn_fragment_wallet_recharge)
        method("Mobile wallet")
        // The mobile wallet method only shows this alert; its positive button leads to the call-us
        // screen.
        alert { it == wallet.getString(R.string.to_recharge_your_balance) }.findViewById<View>(R.id.btn_dialog_alert_positive)!!.performClick()
        val callUs = launchNext(wallet)
        callUs.findViewById<EditText>(R.id.et_activity_call_us_note).setText("Please recharge 100 EGP")
        callUs.findViewById<View>(R.id.btn_activity_call_us_send).performClick()
        assertTrue(waitUntil { callUs.isFinishing })
        // The note is sent, the screen finishes, and the toast confirms that the note was sent.
        assertEquals(callUs.getString(R.string.message_note_sent), ShadowToast.getTextOfLatestToast())
    }

    /** Taps the recharge method with this name (its row shows the method's logo only). */
    private fun method(name: String) {
        val list = fragment<RechargeMethodFragment>().view!!.findViewById<RecyclerView>(R.id.rv_recycler_view)
        // The rows show logos only, so each one is matched by the method bound to its view holder;
        // single() fails unless exactly one row has this name.
        assertTrue(waitUntil { list.childCount == 4 })
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as PaymentMethodAdapter.PaymentMethodViewHolder }
            .single { it.binding.method!!.name == name }.binding.clItemPaymentMethodContainer.performClick()
    }

    private inline fun <reified T : Fragment> fragment(): T {
        var found: T? = null
        assertTrue(T::class.java.name, waitUntil {
            // Searches child fragment managers at every depth and takes only resumed fragments, so
            // one that has been replaced or paused is skipped.
            found = all(wallet.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.isResumed }
            found != null
        })
        return found!!
    }

    /**
     * Each list is followed by its fragments' children, depth-first.
     */
    private fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }

    /**
     * Looks the id up in the whole wallet activity, whichever fragment currently holds it.
     */
    private fun click(id: Int) = wallet.findViewById<View>(id).performClick()
}
