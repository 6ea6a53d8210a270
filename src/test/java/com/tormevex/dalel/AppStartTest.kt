/*
 * Each test runs the start on the fresh server from AppStartTestBase and checks where it ends. The
 * possible ends are the public or signed-in main screen showing offers from the server's seed
 * file, or the register dialog. A last test checks a log line written by the app's in-app message
 * listener.
 */
package com.tormevex.dalel

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.gson.JsonParser
import com.tormevex.dalel.screen.login.LoginActivity
import com.tormevex.dalel.screen.main.MainActivity
import com.tormevex.dalel.screen.main.open.PublicMainActivity
import java.io.FileReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The app's start from its launcher activity against the stand-in server. */
class AppStartTest : AppStartTestBase() {

    @Test
    fun guestReachesThePublicMainScreenWithTheServersOffers() {
        val screen = start.run(null)
        // The class name serves as the failure message.
        assertTrue(screen.javaClass.name, screen is PublicMainActivity)
        assertShowsSeedOffers(screen)
    }

    @Test
    fun knownPhoneReachesTheMainScreenWithTheServersOffers() {
        val screen = start.run("1000000001")
        assertTrue(screen.javaClass.name, screen is MainActivity)
        assertShowsSeedOffers(screen)
    }

    @Test
    fun unknownPhoneIsOfferedToRegister() {
        // The run stops on LoginActivity because a dialog with a positive button appeared there.
        val screen = start.run("1000000099")
        assertTrue(screen.javaClass.name, screen is LoginActivity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.message_unregistered_number), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(screen.getString(R.string.message_sign_and_enjoy), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(screen.getString(R.string.register), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
    }

    @Test
    fun aClickOnAnInAppMessageReachesTheAppsListener() {
        start.run(null)
        val url = "https://dalel.example/offer/6"
        // Calls the listener path directly; the assertion needs the app to log the clicked URL
        // under that tag.
        FirebaseInAppMessaging.getInstance().messageClicked(InAppMessage(mapOf("offer_id" to "6")), Action(url))
        assertTrue(ShadowLog.getLogsForTag("FIAM Listener").any { it.msg == url })
    }

    private fun assertShowsSeedOffers(screen: Activity) {
        // The path is relative to the working directory; only each offer's description is kept.
        val seed = FileReader("stubs/server/seed.json").use { JsonParser.parseReader(it) }.asJsonObject["offers"].asJsonArray
            .map { it.asJsonObject["description"].asString }
        val shown = AppStart.texts(AppStart.offerList(screen)!!)
        // Passes when at least one shown text equals a seed description; the shown list is the
        // failure message.
        assertTrue(shown.toString(), shown.any { it in seed })
    }
}
