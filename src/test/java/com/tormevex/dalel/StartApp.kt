/*
 * Runs AppStart once, saving screens into target/screens and choosing the guest or login path from
 * system properties.
 */
package com.tormevex.dalel

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command (not one of the tests):
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dpath=guest` (or `-Dphone=1000000001`).
 * Screens go to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.QUALIFIERS)
class StartApp {
    @Test
    fun start() {
        // An empty -Dphone counts as no phone.
        val phone = System.getProperty("phone")?.takeIf { it.isNotEmpty() }
        // E.g. -Dpath=login alone signs in with KNOWN_PHONE, -Dphone=X alone signs in with X, and
        // -Dpath=guest ignores any phone.
        val login = System.getProperty("path", if (phone == null) "guest" else "login") == "login"
        // use shuts the server even when run throws.
        AppStart(File("target/screens")).use { it.run(if (login) phone ?: KNOWN_PHONE else null) }
    }

    private companion object {
        const val KNOWN_PHONE = "1000000001"
    }
}
