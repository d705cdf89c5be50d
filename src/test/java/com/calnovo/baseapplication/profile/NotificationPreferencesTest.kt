package com.calnovo.baseapplication.profile

import analytics.CalnovoAnalyticsRepository
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.profile.domain.NotificationPreferencesInteractor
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
import preferences.NotificationPreferences
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import user.UserManagerRepository

/** The notification preferences of a signed-in user, both ways through the interactor and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesTest {
    private val server = BackendServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun preferencesAreReadAndSavedForTheSignedInUser() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val users = UserServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 1, 3)
        val userId = users.registerUser("android", "prefs@example.com", "s3cret!").id.toLong()
        val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        val session = UserManagerRepository(prefs, UserRepository(prefs).apply { signIn(userId) })
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)) { _, _, _ -> null } as CalnovoAnalyticsRepository
        val remoteConfig = FirebaseRemoteConfig().apply {
            setPublishedValues(mapOf("delivery_email_notification_enabled" to "true", "marketing_email_notification_enabled" to "false"))
            fetchAndActivate()
        }
        val interactor = NotificationPreferencesInteractor(session, users, analytics, ConfigurationRepository(context.resources, remoteConfig))
        val mapper = NotificationPreferencesMapper()

        assertTrue(interactor.hasDeliveryEmailNotification && !interactor.hasMarketingEmailNotification)
        assertEquals(NotificationPreferences(allowDeliveryNotification = true, allowMarketingNotification = false),
            mapper.mapToNotificationPreferencesView(interactor.getNotificationPreferences()))

        interactor.setNotificationPreferences(mapper.mapToNotificationPreferencesDto(NotificationPreferences(false, true)))
        assertEquals(NotificationPreferences(false, true), mapper.mapToNotificationPreferencesView(interactor.getNotificationPreferences()))
    }
}
