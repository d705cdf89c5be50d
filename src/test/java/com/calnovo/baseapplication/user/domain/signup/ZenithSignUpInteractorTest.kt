/*
 * Checks ZenithSignUpInteractor: a new email becomes a backend account, the reader is signed in at
 * once, and the boolean passed to signUp decides the marketing notification preference stored for
 * the account. The interactor registers through UserServiceImpl on a BackendServer shared by the
 * class, and signs in through CommonSignInInteractor into the sdk_user session. It also gets a
 * UserManagerRepository over the user preferences and that same session. After each sign-up, the
 * test reads session.userId to find the account just made.
 */
package com.calnovo.baseapplication.user.domain.signup

import databasehelper.DatabaseHelperHolder
import databaserepository.AuthenticationDatabaseRepositoryImpl
import analytics.CalnovoAnalyticsRepository
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.user.domain.signin.CommonSignInInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.domain.repository.UserRepository
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import user.UserManagerRepository
import java.lang.reflect.Proxy

/** Sign-up with a Calnovo account (job 16) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ZenithSignUpInteractorTest {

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
    private val interactor = ZenithSignUpInteractor(
        users,
        CommonSignInInteractor(AuthenticationDatabaseRepositoryImpl(DatabaseHelperHolder(app)), session, analytics),
        ResourcesRepository(app.resources),
        UserManagerRepository(app.getSharedPreferences("user", Context.MODE_PRIVATE), session)
    )

    @Test
    fun theNewReaderIsSignedInWithTheMarketingChoiceKept() = runBlocking {
        // Passing false leaves marketing notifications allowed, as the next line checks; the
        // email's leading space is accepted.
        interactor.signUp(" new@example.com", "passw0rd1", false, "", null, null)
        val first = session.userId
        assertTrue(users.getNotificationPreferences(first).allowMarketingNotifications)
        interactor.signUp("quiet@example.com", "passw0rd1", true, "", null, null)
        assertFalse(users.getNotificationPreferences(session.userId).allowMarketingNotifications)
        try {
            interactor.signUp("new@example.com", "passw0rd2", false, "", null, null)
            fail("a registered email is refused")
        } catch (expected: CalnovoErrorType.ApiError) {
        }
        assertEquals(users.signIn("quiet@example.com", "passw0rd1").id, session.userId)
    }

}
