/*
 * Checks the profile against the server after edits made on the edit screen. A changed name shows
 * when the profile screen comes back, and of two avatars picked in turn only the last is uploaded.
 * setUp logs in before each test, so both screens load the same account. The profile activity is
 * driven by Robolectric's controller so it can be paused, stopped and resumed around the edit.
 */
package com.tormevex.dalel.screen.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.AppStartTestBase
import com.tormevex.dalel.R
import com.tormevex.dalel.screen.asUser
import com.tormevex.dalel.screen.launchNext
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The logged-in user's profile, as the server holds it. */
class ProfileJobsTest : AppStartTestBase() {

    @Before
    fun setUp() {
        // Logs in with this number. The edit screen shows the same number in its phone field.
        start.run("1000000001")
    }

    @Test
    fun editedNameShowsOnTheProfileFromTheServer() {
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        val name = screen.get().findViewById<TextView>(R.id.tv_activity_profile_name)
        assertTrue(waitUntil { name.text.toString() == "Demo User" })
        screen.get().findViewById<android.view.View>(R.id.iv_activity_profile_edit).performClick()
        // The intent started by the edit click, used to build the edit screen.
        val next: Intent = shadowOf(screen.get()).nextStartedActivity
        // The profile is paused and stopped as it would be while covered by the edit screen.
        screen.pause().stop()

        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, next).setup().get()
        assertEquals("1000000001", edit.findViewById<EditText>(R.id.et_activity_edit_profile_phone_number).text.toString())
        edit.findViewById<EditText>(R.id.et_activity_edit_profile_name).setText("Demo Renamed")
        edit.findViewById<android.view.View>(R.id.btn_activity_edit_profile_sign_up).performClick()
        assertTrue(waitUntil { edit.isFinishing })

        // The name must change after resume, so the profile reloads on coming back rather than
        // keeping the text it had.
        screen.restart().resume()
        assertTrue(name.text.toString(), waitUntil { name.text.toString() == "Demo Renamed" })
    }

    @Test
    fun theAvatarPickedLastIsTheOneOnTheServer() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertTrue(waitUntil { profile.findViewById<TextView>(R.id.tv_activity_profile_name).text.toString() == "Demo User" })
        profile.findViewById<View>(R.id.iv_activity_profile_edit).performClick()
        val edit = launchNext(profile)
        // The two colours make the files differ in their bytes, so the served file shows which one
        // was uploaded.
        val photos = listOf(photo("first.png", Color.RED), photo("second.png", Color.BLUE))
        // The photos are picked in order, and the second must replace the first.
        photos.forEach { pick(edit, it) }
        edit.findViewById<View>(R.id.btn_activity_edit_profile_sign_up).performClick()
        assertTrue(waitUntil { edit.isFinishing })

        val url = asUser("profiles/view_profile.php")["profile"].asJsonObject["profile_photo"].asString
        // Downloads the URL the server now gives as the profile photo. The bytes must equal the
        // second file exactly.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.bytes() }
        assertArrayEquals(photos[1].readBytes(), served)
    }

    /** A photo on the device, as the gallery holds it. */
    private fun photo(name: String, color: Int): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        // A 64 by 48 bitmap filled with a single colour.
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // PNG is lossless and ignores the quality argument, so the file's bytes depend only on the
        // bitmap.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Taps the avatar and picks the photo in the gallery the picker opens. */
    private fun pick(edit: Activity, photo: File) {
        edit.findViewById<View>(R.id.iv_activity_edit_profile_image).performClick()
        // The picker request must be a GET_CONTENT intent, and the result is returned for that
        // same intent.
        val request = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The photo's file Uri is handed back as the picked content.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }
}
