/*
 * Registers a user on a local backend server, signs them in, and builds the notification
 * preferences view model with a real interactor, mapper and tracker, so loading and saving go over
 * HTTP. Remote config publishes both email notification flags as true, and the view model is
 * expected to show both switches. The test waits for the first load, turns the marketing switch on
 * and waits again. It then reads the preferences straight from the user service to confirm the
 * change reached the server.
 */
package com.calnovo.baseapplication.profile

import analytics.CalnovoAnalyticsRepository
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.tracking.PreferencesTracker
import com.calnovo.baseapplication.profile.domain.NotificationPreferencesInteractor
import com.calnovo.baseapplication.profile.presentation.viewmodel.NotificationsPreferencesViewModel
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import console.NotificationPreferencesMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.NotificationPreferences
import resources.ResourcesRepository
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import user.UserManagerRepository

/**
 * The notification preferences screen's model for a signed-in user: loaded from the stand-in
 * backend through the interactor and mapper, and a switch change saved back there.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesTest {
    private val server = BackendServer.start(0)

    @After fun stop() = server.stop()

    /**
     * Polls for up to ten seconds, idling the main looper and sleeping 10 ms each round; check
     * throws "timed out" on expiry.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun preferencesAreLoadedAndASwitchChangeIsSaved() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val users = UserServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 1, 3)
        val userId = users.registerUser("android", "prefs@example.com", "s3cret!").id.toLong()
        val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        val session = UserManagerRepository(prefs, UserRepository(prefs).apply { signIn(userId) })
        // A proxy that answers every analytics call with null, so tracking records nothing.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)) { _, _, _ -> null } as CalnovoAnalyticsRepository
        // setPublishedValues followed by fetchAndActivate makes the two flags readable through
        // ConfigurationRepository. The assertion below expects both switches shown with these
        // values.
        val remoteConfig = FirebaseRemoteConfig().apply {
            setPublishedValues(mapOf("delivery_email_notification_enabled" to "true", "marketing_email_notification_enabled" to "true"))
            fetchAndActivate()
        }
        val interactor = NotificationPreferencesInteractor(session, users, analytics, ConfigurationRepository(context.resources, remoteConfig))
        val vm = NotificationsPreferencesViewModel(ResourcesRepository(context.resources), interactor, NotificationPreferencesMapper(), PreferencesTracker(analytics))

        // Loading is asynchronous, so the test waits until preferences are set and the loading
        // flag has cleared.
        waitFor { vm.notificationPreferences != null && !vm.isLoading }
        assertTrue(vm.showDeliveryEmailNotification && vm.showMarketingEmailNotification)
        // The newly registered user is expected to start with delivery notifications on and
        // marketing off.
        assertEquals(NotificationPreferences(allowDeliveryNotification = true, allowMarketingNotification = false), vm.notificationPreferences)

        vm.onMarketingNotificationsChange(true)
        // Waiting on both the local value and isLoading lets the save round trip finish before the
        // server is queried.
        waitFor { vm.notificationPreferences!!.allowMarketingNotification && !vm.isLoading }
        val stored = users.getNotificationPreferences(userId)
        assertTrue(stored.allowDeliveryNotifications && stored.allowMarketingNotifications)
    }
}
