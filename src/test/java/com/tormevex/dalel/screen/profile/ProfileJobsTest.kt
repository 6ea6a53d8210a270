package com.tormevex.dalel.screen.profile

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.tormevex.dalel.AppStart
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The logged-in user's profile, as the server holds it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.QUALIFIERS)
class ProfileJobsTest {
    private lateinit var start: AppStart

    @Before
    fun setUp() {
        start = AppStart(null)
        start.run("1000000001")
    }

    @After
    fun tearDown() {
        start.close()
    }

    @Test
    fun editedNameShowsOnTheProfileFromTheServer() {
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        val name = screen.get().findViewById<TextView>(R.id.tv_activity_profile_name)
        assertTrue(waitUntil { name.text.toString() == "Demo User" })
        screen.get().findViewById<android.view.View>(R.id.iv_activity_profile_edit).performClick()
        val next: Intent = shadowOf(screen.get()).nextStartedActivity
        screen.pause().stop()

        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, next).setup().get()
        assertEquals("1000000001", edit.findViewById<EditText>(R.id.et_activity_edit_profile_phone_number).text.toString())
        edit.findViewById<EditText>(R.id.et_activity_edit_profile_name).setText("Demo Renamed")
        edit.findViewById<android.view.View>(R.id.btn_activity_edit_profile_sign_up).performClick()
        assertTrue(waitUntil { edit.isFinishing })

        screen.restart().resume()
        assertTrue(name.text.toString(), waitUntil { name.text.toString() == "Demo Renamed" })
    }
}
