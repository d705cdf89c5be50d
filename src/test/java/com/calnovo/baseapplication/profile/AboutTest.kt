/*
 * Drives AboutViewModel with a real ProfileInteractor whose authentication store always returns
 * user 42. Version taps switch test mode on every seventh tap, which the test checks through the
 * interactor and through the version subtitle. Navigation goes through NavigationDispatcher: the
 * view model queues an event, and the test runs it against a real Robolectric activity to see
 * which activity starts.
 */
package com.calnovo.baseapplication.profile

import analytics.CalnovoAnalyticsRepository
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.tracking.LegalTracker
import appinfo.AppInformationRepository
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.profile.domain.ProfileInteractor
import com.calnovo.baseapplication.profile.domain.SettingsConfigurationInteractor
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModel
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator
import com.calnovo.database_app.model.dao.UserTable
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import database.AuthenticationDatabaseRepository
import java.lang.reflect.Proxy
import logging.CalnovoLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourcesRepository
import settings.SettingsItemFactory
import user.UserManagerRepository

/** About (job 81): seven taps on the version switch test mode, the licences row opens the licences screen. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)) { _, _, _ -> null } as CalnovoAnalyticsRepository
    private val dispatcher = NavigationDispatcher()
    private val configuration = ConfigurationRepository(app.resources, FirebaseRemoteConfig())
    private val profile = ProfileInteractor(object : AuthenticationDatabaseRepository {
        override fun getCurrentUser() = UserTable(42L, "reader@example.com")
        override fun saveUser(user: UserTable) = Unit
        override fun deleteUser() = Unit
    }, UserManagerRepository(prefs, UserRepository(prefs)), AppInformationRepository(app),
        SettingsConfigurationInteractor(SettingsItemFactory(app.resources), configuration), analytics,
        ConnectivityRepository(app), configuration, CalnovoLogger(app))
    private val vm = AboutViewModel(app, configuration, ResourcesRepository(app.resources), profile,
        ProfileNavigator(app, dispatcher), WebViewNavigator(app, dispatcher), LegalTracker(app, analytics))

    @Test
    fun theSeventhTapOnTheVersionSwitchesTestModeOnAndThenOff() {
        val plain = vm.versionSubtitle
        // Six taps are below the threshold and change nothing.
        repeat(6) { vm.onVersionClick() }
        assertFalse(profile.isTestModeEnabled())
        // The seventh tap enables test mode and changes the subtitle.
        vm.onVersionClick()
        assertTrue(profile.isTestModeEnabled())
        assertNotEquals(plain, vm.versionSubtitle)
        // Seven more taps disable test mode and restore the original subtitle.
        repeat(7) { vm.onVersionClick() }
        assertFalse(profile.isTestModeEnabled())
        assertEquals(plain, vm.versionSubtitle)
    }

    @Test
    fun theLicencesRowOpensTheThirdPartyLibrariesScreen() {
        vm.onThirdPartyClick()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // tryReceive takes the event queued by onThirdPartyClick without suspending, and
        // getOrThrow fails the test if none was queued. The event is a function of the activity
        // that starts the next screen.
        dispatcher.events.tryReceive().getOrThrow()(activity)
        // The shadow records the started intent instead of launching it, so its component names
        // the target class.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.endsWith("ThirdPartyLibrariesActivity"))
    }
}
