/*
 * Checks, under Robolectric, that AuthenticationConfigurationInteractor builds its list of sign-in
 * options from app resources, and drops the facebook entry once a remote value turns the Facebook
 * login off. The interactor reads through a ConfigurationRepository and a ResourcesRepository that
 * share the same Resources. The remote config object is kept as a field so the test can publish
 * and activate new values after the interactor is built.
 */
package com.calnovo.baseapplication.user.domain

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import mappers.AuthViewTypeMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository

/** The configured auth options (job 14): resources give them, Facebook only while enabled. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationConfigurationInteractorTest {

    private val resources = ApplicationProvider.getApplicationContext<Application>().resources
    private val remoteConfig = FirebaseRemoteConfig()
    private val interactor = AuthenticationConfigurationInteractor(
        ConfigurationRepository(resources, remoteConfig), ResourcesRepository(resources)
    )

    @Test
    fun facebookIsOfferedOnlyWhileItsLoginIsEnabled() {
        // With no remote values published, the list comes from resources in the order zenith,
        // facebook, fh_signin.
        assertEquals(listOf("zenith", "facebook", "fh_signin"), interactor.authenticationAvailableOptions)
        assertEquals(listOf(AuthViewTypeMapper.ZENITH_SIGN_UP_LABEL), interactor.authViewTypeSignUpZenith)
        assertTrue(interactor.isSignUpAllowed)

        // A published value only counts after fetchAndActivate, so both calls must run before the
        // list is read again. The interactor is not rebuilt, so the test relies on
        // authenticationAvailableOptions being read anew on each access.
        remoteConfig.setPublishedValues(mapOf("facebook_login_enabled" to "false"))
        remoteConfig.fetchAndActivate()
        assertEquals(listOf("zenith", "fh_signin"), interactor.authenticationAvailableOptions)
    }
}
