/*
 * Drives the app through its screens in Robolectric. The constructor starts a StubServer and
 * publishes its addresses as system properties before the app exists. Each pass of run launches an
 * intent and idles the main looper. It then lets prepare fill fields and pick a button, reports
 * the screen and clicks. Finally it polls waitUntil until the activity has started another intent
 * or shows a dialog. waitUntil, drawFrame, texts and offerList are also used by the tests, and
 * count, which numbers saved screens, is the only state that changes during a run.
 */
package com.tormevex.dalel

import android.app.Activity
import android.content.ContentProvider
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.chaos.view.PinView
import com.google.android.material.tabs.TabLayout
import com.hbb20.CountryCodePicker
import com.tormevex.dalel.screen.login.LoginActivity
import com.tormevex.dalel.screen.login.SlideActivity
import com.tormevex.dalel.screen.login.VerificationActivity
import com.tormevex.dalel.screen.main.OfferFragment
import com.tormevex.stub.StubServer
import io.reactivex.plugins.RxJavaPlugins
import java.io.Closeable
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as a user would, against the stand-in server: the manifest's launcher activity,
 * then every activity the app starts, with the user's taps on the way (the guest skips the login;
 * with a phone, it is typed into the login and the code into the verification). Ends on the main
 * screen once its first tab shows the offers, or on a screen that shows a dialog. With a
 * directory, each screen is saved there as a PNG and printed with its visible texts.
 * The application must be created lazily, after this object set the server's addresses.
 */
class AppStart(private val screens: File?) : Closeable {
    /**
     * Set during field initialisation, before init and before run touches the app; the gateway key
     * is a fixed string.
     */
    val server = StubServer.start(0).also {
        System.setProperty("dalel.api.url", it.apiBaseUrl())
        System.setProperty("dalel.socket.url", it.socketUrl())
        System.setProperty("dalel.gateway.url", it.gatewayBaseUrl())
        System.setProperty("dalel.gateway.key", "stand-in")
    }
    /**
     * Incremented before use, so the first saved file is numbered 01.
     */
    private var count = 0

    init {
        // A process starts without a WorkManager; in this JVM the previous test's would stay, bound to its app and server.
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Runs the start; a null phone takes the guest path. Returns the last screen. */
    fun run(phone: String?): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The platform creates the manifest's providers when the app's process starts; Robolectric does not.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }
        // Fails at once if the manifest names no launcher activity.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // At most MAX_SCREENS passes; each return inside this inlined lambda leaves run itself.
        repeat(MAX_SCREENS) {
            val activity = launch(intent)
            // Runs the work that creation and resume posted before the screen is inspected.
            shadowOf(Looper.getMainLooper()).idle()
            if (isMainScreen(activity)) {
                tabs(activity.window.decorView)?.getTabAt(0)?.view?.performClick()
                // Each poll draws a frame, since the pager only moves on in draw, then needs a
                // visible non-blank text in the offer list; the list is non-null because
                // isMainScreen just found it.
                val shown = waitUntil {
                    drawFrame(activity.window.decorView)
                    texts(offerList(activity)!!).isNotEmpty()
                }
                // Reported before the check below, so a failing run still saves the screen.
                report(activity.javaClass.name, activity.window.decorView)
                return if (shown) activity else throw AssertionError("${activity.javaClass.name} showed no offers")
            }
            // prepare comes before report so the saved screen shows what was typed.
            val press = prepare(activity, phone)
            report(activity.javaClass.name, activity.window.decorView)
            // A screen without a button must start its next screen alone, as waitUntil advances
            // the looper clock.
            press?.performClick()
            var next: Intent? = null
            waitUntil {
                // nextStartedActivity removes the intent it returns, so it is kept in next and
                // polling stops once one appears.
                next = shadowOf(activity).nextStartedActivity
                next != null || dialog() != null
            }
            // A shown dialog wins over a started intent: the run ends on this activity.
            dialog()?.let {
                report(activity.javaClass.name + " dialog", it.window!!.decorView)
                return activity
            }
            intent = next ?: throw AssertionError("${activity.javaClass.name} started no screen")
        }
        throw AssertionError("no main screen after $MAX_SCREENS screens")
    }

    /** Fills what the user fills on this screen and returns the button the user then presses. */
    private fun prepare(activity: Activity, phone: String?): View? = when (activity) {
        is SlideActivity -> activity.findViewById(R.id.btn_activity_slide_start)
        is LoginActivity -> if (phone == null) activity.findViewById(R.id.btn_activity_login_skip) else {
            activity.findViewById<CountryCodePicker>(R.id.ccp_activity_login_country_code).setCountryForPhoneCode(COUNTRY_CODE)
            activity.findViewById<EditText>(R.id.et_activity_login_phone_number).setText(phone)
            activity.findViewById(R.id.btn_activity_login_sign_in)
        }
        is VerificationActivity -> {
            val code = activity.findViewById<PinView>(R.id.pv_activity_verification_code)
            // One digit per cell, e.g. "1111" for four cells, so the pin is complete.
            code.setText("1".repeat(code.itemCount))
            activity.findViewById(R.id.btn_activity_verification_confirm)
        }
        else -> null
    }

    /**
     * Only the latest dialog counts, and only as an AlertDialog that is showing with a visible
     * positive button; any other dialog is ignored.
     */
    private fun dialog(): AlertDialog? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE)?.isShown == true }

    private fun report(name: String, view: View) {
        val dir = screens ?: return
        dir.mkdirs()
        // E.g. count 3 and "com.tormevex.dalel.screen.login.LoginActivity dialog" give
        // "03-LoginActivity-dialog.png".
        val file = File(dir, "%02d-%s.png".format(++count, name.substringAfterLast('.').replace(' ', '-')))
        // createBitmap rejects a zero width or height, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name  ($file)")
        texts(view).forEach { println("   $it") }
    }

    override fun close() = server.shutdown()

    companion object {
        // A constant so annotations can use it; 360×640 dp at xhdpi's density of 2 gives a
        // 720×1280 px screen.
        const val QUALIFIERS = "w360dp-h640dp-xhdpi"
        private const val MAX_SCREENS = 8
        private const val COUNTRY_CODE = 20
        // Real-time limit of each waitUntil call.
        private const val WAIT_MS = 10_000L

        /** Starts the screen an intent names, as the system starts it. */
        fun launch(intent: Intent): Activity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

        /** Robolectric's connected network lacks the validation a device's network has, which WorkManager's network constraint needs. */
        fun validateNetwork() {
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            // Fails when the active network has no capabilities.
            val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // Stored back for the active network so later getNetworkCapabilities calls return the
            // validated set.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }

        /** Idles the main looper (its clock included) until the condition holds or the wait ends. */
        fun waitUntil(condition: () -> Boolean): Boolean {
            // Each round idles 100 ms of looper time and sleeps 20 ms of real time, which gives
            // other threads time to work. A full 10 s wait can therefore advance the looper by up
            // to about 50 s. The condition is checked after every idle, at least once.
            val end = System.currentTimeMillis() + WAIT_MS
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (condition()) return true
                Thread.sleep(20)
            } while (System.currentTimeMillis() < end)
            return false
        }

        /** Draws the view as the screen does on every frame (scrolls, such as the pager's, move on in draw). */
        fun drawFrame(view: View) {
            val picture = Picture()
            // The recording is discarded; only the draw pass matters.
            view.draw(picture.beginRecording(view.width, view.height))
            picture.endRecording()
        }

        // A screen counts as main once an OfferFragment in the activity's own fragment manager has
        // a view; fragments nested inside other fragments are not searched.
        private fun isMainScreen(activity: Activity) = offerList(activity) != null

        /** The list of the screen's offers tab. */
        fun offerList(activity: Activity): RecyclerView? = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<OfferFragment>()?.firstOrNull()?.view?.findViewById(R.id.recycler_view)

        /** The texts of the visible text views under view, in tree order. */
        fun texts(view: View): List<String> {
            // Hidden subtrees and those wholly clipped off screen give nothing.
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
            val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
            return listOfNotNull(own) + children.orEmpty()
        }

        // Depth-first; the sequence stops at the first TabLayout found.
        private fun tabs(view: View): TabLayout? = view as? TabLayout
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().mapNotNull { tabs(group.getChildAt(it)) }.firstOrNull() }
    }
}

/** The frame of the tests that start the app: a fresh stand-in server for each test, the app created lazily after it, native graphics; the server and the Rx hooks a test set are undone after it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.QUALIFIERS)
abstract class AppStartTestBase {
    protected lateinit var start: AppStart

    @Before
    fun startServer() {
        // No directory, so report saves and prints nothing.
        start = AppStart(null)
    }

    @After
    fun closeServer() {
        start.close()
        RxJavaPlugins.reset()
    }
}
