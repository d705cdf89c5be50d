/*
 * Builds the support view model for signed-in user 42, with a contact_us_enabled flag that each
 * test chooses, then clicks contact us. Offline, no navigation event is queued. Online, the event
 * is run on a built activity, and one of two things happens. Either a web view is started with a
 * URL carrying user and platform parameters, or ZendeskStandIn.lastShown records a request screen.
 * Connectivity is set through Robolectric's shadow ConnectivityManager. IO is given
 * Dispatchers.Unconfined, so the click's work has finished before the assertions.
 */
package com.calnovo.baseapplication.profile

import analytics.CalnovoAnalyticsRepository
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.tracking.MoreMenuTracker
import appinfo.AppInformationRepository
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.profile.domain.ProfileInteractor
import com.calnovo.baseapplication.profile.domain.SettingsConfigurationInteractor
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import com.calnovo.baseapplication.profile.presentation.viewmodel.SupportViewModel
import com.calnovo.baseapplication.webview.activity.WebViewActivity
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator
import com.calnovo.baseapplication.zendesk.navigator.ZendeskNavigator
import com.calnovo.database_app.model.dao.UserTable
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import database.AuthenticationDatabaseRepository
import externallinks.ExternalLinksNavigator
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import logging.CalnovoLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import resources.ResourcesRepository
import settings.SettingsItemFactory
import settings.SupportItemFactory
import user.UserManagerRepository
import zendesk.support.ZendeskStandIn

/** Support (job 83): contact us goes to the contact page with the device data, or to a Zendesk request; offline it goes nowhere. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)) { _, _, _ -> null } as CalnovoAnalyticsRepository
    private val dispatcher = NavigationDispatcher()

    /**
     * contactPage becomes the contact_us_enabled value. Each build signs in 42, matching the fixed
     * user the inline authentication repository returns.
     */
    private fun viewModel(contactPage: Boolean): SupportViewModel {
        val configuration = ConfigurationRepository(app.resources, FirebaseRemoteConfig().apply { setPublishedValues(mapOf("contact_us_enabled" to "$contactPage")); fetchAndActivate() })
        val userRepository = UserRepository(prefs).apply { signIn(42L) }
        val profile = ProfileInteractor(object : AuthenticationDatabaseRepository {
            override fun getCurrentUser() = UserTable(42L, "reader@example.com")
            override fun saveUser(user: UserTable) = Unit
            override fun deleteUser() = Unit
        }, UserManagerRepository(prefs, userRepository), AppInformationRepository(app),
            SettingsConfigurationInteractor(SettingsItemFactory(app.resources), configuration), analytics,
            ConnectivityRepository(app), configuration, CalnovoLogger(app))
        return SupportViewModel(app, configuration, ResourcesRepository(app.resources), MoreMenuTracker(app, analytics), profile,
            ProfileNavigator(app, dispatcher), WebViewNavigator(app, dispatcher), ExternalLinksNavigator(app, dispatcher),
            ZendeskNavigator(app, dispatcher), SupportItemFactory(),
            object : CoroutineDispatchers() { override fun io() = Dispatchers.Unconfined })
    }

    /**
     * Gives the active network the internet capability. The offline test skips this and expects no
     * navigation.
     */
    private fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /**
     * Runs the one queued navigation lambda on a real activity so the started intent or support
     * screen can be observed; getOrThrow fails if nothing was queued.
     */
    private fun runNavigation(): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        dispatcher.events.tryReceive().getOrThrow()(activity)
        return activity
    }

    @Test
    fun offlineContactUsOpensNothing() {
        viewModel(contactPage = true).onContactUsClick()
        // tryReceive fails on the empty channel, which shows that the click sent nothing.
        assertTrue(dispatcher.events.tryReceive().isFailure)
    }

    @Test
    fun aConfiguredContactPageOpensWithTheDeviceDataInItsQuery() {
        online()
        viewModel(contactPage = true).onContactUsClick()
        val url = shadowOf(runNavigation()).nextStartedActivity.getStringExtra(WebViewActivity.EXTRA_URL)!!
        // The URL doubles as the failure message. user_id=42 comes from the signed-in user, and
        // the test checks only that a platform parameter is present.
        assertTrue(url, url.contains("user_id=42") && url.contains("platform="))
    }

    @Test
    fun withoutAContactPageAZendeskRequestOpens() {
        online()
        // lastShown is static and can keep a value from an earlier test, so it is cleared before
        // the click.
        ZendeskStandIn.lastShown = null
        viewModel(contactPage = false).onContactUsClick()
        runNavigation()
        // Without a contact page, the click is expected to show the request screen.
        assertEquals("request", ZendeskStandIn.lastShown)
    }
}
