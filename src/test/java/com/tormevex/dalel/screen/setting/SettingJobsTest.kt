package com.tormevex.dalel.screen.setting

import android.app.Application
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import com.tormevex.dalel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingJobsTest {

    @Test
    fun choosingArabicRecreatesTheScreenInArabic() {
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("Settings", activity.findViewById<Toolbar>(R.id.tb_activity_fragment_container_toolbar).title)

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_activity_fragment_container) as SettingFragment
        fragment.findPreference<ListPreference>(activity.getString(R.string.preferences_app_language))!!.value = "ar"
        shadowOf(Looper.getMainLooper()).idle()

        val recreated = controller.recreate().get()
        assertEquals("الإعدادات", recreated.findViewById<Toolbar>(R.id.tb_activity_fragment_container_toolbar).title)
    }
}
