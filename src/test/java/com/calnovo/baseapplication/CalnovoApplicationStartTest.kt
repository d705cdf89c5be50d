package com.calnovo.baseapplication

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.sdk.CalnovoPro
import network.ApiSettings
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * Job 1 from the program's own start: the application builds the DI graph and injects itself, its
 * presenter sets up the reader SDK against the backend setting; the launcher screen then opens the
 * first screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CalnovoApplication::class)
class CalnovoApplicationStartTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(0)
            System.setProperty(ApiSettings.PROPERTY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ApiSettings.PROPERTY)
        }
    }

    @Test
    fun appStartsTheReaderAndTheSplashOpensTheFirstScreen() {
        val app = ApplicationProvider.getApplicationContext<CalnovoApplication>()
        assertNotNull(CalnovoPro.sdk())

        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        val next = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
    }

    /** The DI graph injects every screen and service: each one the manifest declares starts without error. */
    @Test
    fun everyDeclaredScreenAndServiceStartsThroughTheAppsGraph() {
        val app = ApplicationProvider.getApplicationContext<CalnovoApplication>()
        val flags = PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES
        val info = app.packageManager.getPackageInfo(app.packageName, flags)
        @Suppress("UNCHECKED_CAST")
        val failed = info.activities!!.mapNotNull { screen ->
            val type = Class.forName(screen.name) as Class<Activity>
            runCatching { Robolectric.buildActivity(type, Intent(app, type)).setup() }
                .exceptionOrNull()?.let { "${screen.name}: $it" }
        } + info.services!!.mapNotNull { service ->
            val type = Class.forName(service.name) as Class<Service>
            runCatching { Robolectric.buildService(type).create() }.exceptionOrNull()?.let { "${service.name}: $it" }
        }
        assertEquals(emptyList<String>(), failed)
    }

    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
