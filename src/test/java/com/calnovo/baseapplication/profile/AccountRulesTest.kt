/*
 * Tests ProfileInteractor's account rules with a fresh interactor per call of interactor(). Each
 * is built from remote configuration flags passed as key and value pairs and from an
 * authentication store backed by the stored field. The user id is empty until UserRepository signs
 * a user in. The email is null when facebook_login_enabled is true or the stored email is blank.
 * Disabling test mode removes the logger's file.
 */
package com.calnovo.baseapplication.profile

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.tracking.AccountTracker
import appinfo.AppInformationRepository
import com.calnovo.baseapplication.profile.domain.ProfileInteractor
import com.calnovo.baseapplication.profile.domain.SettingsConfigurationInteractor
import com.calnovo.baseapplication.profile.presentation.viewmodel.UserIdViewModel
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsItemFactory
import user.UserManagerRepository

/** The account section's rules (jobs 73, 74, 81): shown email, user id, test mode. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val userRepository = UserRepository(prefs)
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)) { _, _, _ -> null } as CalnovoAnalyticsRepository
    private val logger = CalnovoLogger(app)
    /**
     * Current user for every interactor built afterwards. saveUser replaces it, and a test may
     * reassign it between interactor() calls.
     */
    private var stored = UserTable(42L, "reader@example.com")

    private fun interactor(vararg flags: Pair<String, String>): ProfileInteractor {
        // Publishes the given flags and activates them before the configuration is built, so the
        // interactor sees them from the start.
        val remoteConfig = FirebaseRemoteConfig().apply { setPublishedValues(flags.toMap()); fetchAndActivate() }
        val configuration = ConfigurationRepository(app.resources, remoteConfig)
        val database = object : AuthenticationDatabaseRepository {
            override fun getCurrentUser() = stored
            override fun saveUser(user: UserTable) { stored = user }
            override fun deleteUser() = Unit
        }
        return ProfileInteractor(database, UserManagerRepository(prefs, userRepository), AppInformationRepository(app),
            SettingsConfigurationInteractor(SettingsItemFactory(app.resources), configuration), analytics,
            ConnectivityRepository(app), configuration, logger)
    }

    @Test
    fun theUserIdShowsOnlyForASignedInUser() {
        // Before sign-in the id is an empty string, not null.
        assertEquals("", UserIdViewModel(interactor(), AccountTracker(analytics)).userId)
        userRepository.signIn(42L)
        // After signIn(42L), both the view model and deviceMetadata show 42.
        assertEquals("42", UserIdViewModel(interactor(), AccountTracker(analytics)).userId)
        assertEquals("42", interactor().deviceMetadata.userId)
    }

    @Test
    fun theEmailIsHiddenWhenBlankOrWhenSocialSignInIsConfigured() {
        assertEquals("reader@example.com", interactor("facebook_login_enabled" to "false", "google_login_enabled" to "false").emailIfAvailable)
        assertNull(interactor("facebook_login_enabled" to "true").emailIfAvailable)
        // A blank email counts as missing even with both social flags off.
        stored = UserTable(42L, " ")
        assertNull(interactor("facebook_login_enabled" to "false", "google_login_enabled" to "false").emailIfAvailable)
    }

    @Test
    fun disablingTestModeStopsAndClearsTheLog() {
        val profile = interactor()
        profile.enableTestMode()
        // Logs a line while test mode is on, so turning it off must remove what was written.
        logger.log("tag", "kept while enabled")
        profile.disableTestMode()
        assertFalse(profile.isTestModeEnabled())
        assertFalse(logger.logFile.exists())
    }
}
