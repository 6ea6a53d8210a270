/*
 * Shows the splash layout for one second, then starts exactly one next screen and finishes itself.
 * The first-launch flag comes from the session counter in onCreate, before the delay, while the
 * login check is repeated when the delay ends. For a logged-in user the stored push token is also
 * resent in the background. That request lives in compositeDisposable, which BaseActivity clears
 * on destroy.
 */
package com.tormevex.dalel

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory
import com.tormevex.dalel.databinding.ActivitySplashBinding
import com.tormevex.dalel.screen.login.LoginActivity
import com.tormevex.dalel.screen.login.LoginViewModel
import com.tormevex.dalel.screen.login.SlideActivity
import com.tormevex.dalel.screen.main.MainActivity
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Launcher: a logged-in user goes to the main screen, anyone else to login, with the intro slides
 * first on the very first launch.
 */
class SplashActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory<LoginViewModel>

    private lateinit var viewModel: LoginViewModel

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)
        // This fills factory, which the ViewModelProvider line below needs, so these two lines
        // must stay in this order.
        activityComponent.inject(this)
        viewModel = ViewModelProvider(this, factory)[LoginViewModel::class.java]

        // The count starts at 1 on the first launch after install (or after logout clears it).
        val isFirstLaunch = UserPreferences.increaseSessionCount(this) == 1
        if (isAuthorized()) refreshToken()

        // Posted on the main looper, so route runs on the UI thread; onDestroy drops it if the
        // screen goes away first.
        handler.postDelayed({ route(isFirstLaunch) }, SPLASH_DELAY)
    }

    private fun isAuthorized(): Boolean {
        return AppPreferences.hasLogin(this) && UserPreferences.getUserId(this).isNotEmpty()
    }

    /**
     * The push token may have changed since the last launch; NotificationService.onNewToken only
     * stores it, so it is sent to the server here. A failure is only logged.
     */
    private fun refreshToken() {
        val token = UserPreferences.getToken(this)
        if (token.isEmpty()) return
        compositeDisposable.add(
            viewModel.addToken(UserPreferences.getUserAuthKey(this), UserPreferences.getUserId(this), token)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { log(it.message) })
        )
    }

    private fun route(isFirstLaunch: Boolean) {
        // A logged-in user skips the slides even on a first launch.
        val target = when {
            isAuthorized() -> MainActivity::class.java
            isFirstLaunch -> SlideActivity::class.java
            else -> LoginActivity::class.java
        }
        startActivity(Intent(this, target))
        // The splash is finished so that back from the next screen does not return to it.
        finish()
    }

    override fun onDestroy() {
        // Null removes every pending message, including the delayed route.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val SPLASH_DELAY = 1000L
    }
}
