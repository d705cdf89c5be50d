package com.calnovo.baseapplication

import android.app.Activity
import android.app.Service
import android.content.pm.PackageManager
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.sdk.CalnovoPro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Job 1 from the program's own start: the application builds the DI graph and injects itself, its
 * presenter sets up the reader SDK against the backend setting; the launcher screen then opens the
 * first screen.
 */
class CalnovoApplicationStartTest : AppTest() {

    @Test
    fun appStartsTheReaderAndTheSplashOpensTheFirstScreen() {
        // The reader SDK must exist once the application has been created.
        assertNotNull(CalnovoPro.sdk())
        open(SplashActivity::class.java)
        // The splash screen must go on to start onboarding.
        shot(follow(OnboardingActivity::class.java).get())
    }

    /** The DI graph injects every screen and service: each one the manifest declares starts without error (drawn to target/screens). */
    @Test
    fun everyDeclaredScreenAndServiceStartsThroughTheAppsGraph() {
        val flags = PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES
        val info = app.packageManager.getPackageInfo(app.packageName, flags)
        // Class.forName gives an untyped class; the manifest section it came from decides the
        // cast.
        @Suppress("UNCHECKED_CAST")
        val failed = info.activities!!.mapNotNull { screen ->
            val type = Class.forName(screen.name) as Class<Activity>
            // Failures are collected rather than thrown, so one run lists every screen that fails
            // to start.
            runCatching { shot(open(type).get()) }.exceptionOrNull()?.let { "${screen.name}: $it" }
        } + info.services!!.mapNotNull { service ->
            val type = Class.forName(service.name) as Class<Service>
            runCatching { Robolectric.buildService(type).create() }.exceptionOrNull()?.let { "${service.name}: $it" }
        }
        // Compared with an empty list, so the failure message names each failing class and its
        // exception.
        assertEquals(emptyList<String>(), failed)
    }
}
