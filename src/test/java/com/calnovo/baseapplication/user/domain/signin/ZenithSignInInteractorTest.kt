/*
 * Checks that ZenithSignInInteractor signs a registered reader in with email and password and
 * refuses a wrong password. The interactor calls UserServiceImpl against a BackendServer shared by
 * the class. It takes its settings from an AuthenticationConfigurationInteractor built on app
 * resources and a FirebaseRemoteConfig with nothing published. On success it passes the result to
 * CommonSignInInteractor, which writes the two places the test reads afterwards: the session in
 * the sdk_user preferences and the current user in the authentication database.
 */
package com.calnovo.baseapplication.user.domain.signin

import databasehelper.DatabaseHelperHolder
import databaserepository.AuthenticationDatabaseRepositoryImpl
import analytics.CalnovoAnalyticsRepository
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.user.domain.AuthenticationConfigurationInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import java.lang.reflect.Proxy

/** Email/password sign-in (job 15) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ZenithSignInInteractorTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val users = UserServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 1, 3)
    private val session = UserRepository(app.getSharedPreferences("sdk_user", Context.MODE_PRIVATE))
    private val analytics = Proxy.newProxyInstance(
        CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)
    ) { _, _, _ -> null } as CalnovoAnalyticsRepository
    /**
     * stored is kept as a field rather than built inline, so the test can read back the user row
     * the sign-in wrote.
     */
    private val stored = AuthenticationDatabaseRepositoryImpl(DatabaseHelperHolder(app))
    private val interactor = ZenithSignInInteractor(
        users,
        AuthenticationConfigurationInteractor(
            ConfigurationRepository(app.resources, FirebaseRemoteConfig()), ResourcesRepository(app.resources)
        ),
        CommonSignInInteractor(stored, session, analytics)
    )

    @Test
    fun onlyTheRightPasswordSignsTheReaderIn() = runBlocking {
        val account = users.registerUser("android", "member@example.com", "s3cret!")
        try {
            interactor.signIn("member@example.com", "wrong")
            fail("a wrong password is refused")
        } catch (expected: CalnovoErrorType.ApiError) {
        }
        // A refused password leaves no session behind.
        assertFalse(session.isSignedIn)
        // The leading space in the email does not stop the sign-in.
        interactor.signIn(" member@example.com", "s3cret!")
        assertEquals(account.id, session.userId)
        // getCurrentUser may return null, so the id is read with ?.; a null fails the comparison.
        assertEquals(account.id, stored.getCurrentUser()?.id)
    }
}
