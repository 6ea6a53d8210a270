package com.tormevex.dalel.screen

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tormevex.dalel.AppStart
import com.tormevex.dalel.AppStart.Companion.texts
import com.tormevex.dalel.AppStart.Companion.waitUntil
import com.tormevex.dalel.R
import com.tormevex.dalel.utils.preferences.UserPreferences
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The user's steps across screens that the screen tests share, after AppStart has logged the user in. */

/**
 * The property that selects spinners as a device does: Robolectric's own selection reports no selected view,
 * which a device always does, and reports a selection even on an empty spinner, which a device never does.
 */
internal const val REAL_SPINNER = "robolectric.useRealSpinnerSelection"

/** The screen that from started last, as the system starts it. */
internal fun launchNext(from: Activity): Activity {
    return AppStart.launch(shadowOf(from).nextStartedActivity)
}

/** The screen that tap starts from from. */
internal fun next(from: Activity, tap: () -> Unit): Intent {
    tap()
    return shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started no screen")
}

/** What find finds, once it finds it. */
internal fun <T> waitFor(find: () -> T?): T {
    var found: T? = null
    assertTrue(waitUntil { found = find(); found != null })
    return found!!
}

/** What the user's pull down on layout ends in, its refresh listener: Robolectric runs no view's own end of animation, where the layout calls it. */
internal fun pullToRefresh(layout: SwipeRefreshLayout) =
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

internal fun assertShown(view: View, vararg expected: String) {
    val shown = waitUntil { texts(view).containsAll(expected.toList()) }
    assertTrue(texts(view).toString(), shown)
}

/** The last shown dialog that has, once one shows. */
internal fun dialog(has: (Dialog) -> Boolean): Dialog {
    var found: Dialog? = null
    assertTrue(waitUntil {
        found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && has(it) }
        found != null
    })
    return found!!
}

internal fun inDialog(id: Int): View = dialog { it.findViewById<View>(id) != null }.findViewById(id)!!

/** The app's alert (DialogAlert) whose message matches, once it shows. */
internal fun alert(message: (String) -> Boolean) =
    dialog { d -> d.findViewById<TextView>(R.id.tv_dialog_alert_title)?.text?.toString()?.let(message) == true }

internal fun alert(message: String) = alert { it == message }

/** What the stand-in server answers the form fields on path. */
internal fun post(path: String, vararg fields: Pair<String, String>): JsonObject {
    val form = FormBody.Builder()
    fields.forEach { form.add(it.first, it.second) }
    val request = Request.Builder().url(System.getProperty("dalel.api.url") + path).post(form.build()).build()
    return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
}

/** What the stand-in server answers the logged-in user on path. */
internal fun asUser(path: String, vararg fields: Pair<String, String>): JsonObject {
    val context = RuntimeEnvironment.getApplication()
    return post(path, "auth_key" to UserPreferences.getUserAuthKey(context), "user_id" to UserPreferences.getUserId(context), *fields)
}
