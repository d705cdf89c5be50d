/*
 * Checks that ChangePasswordInteractor saves a new password only after the backend accepts the
 * current one. The account is registered on a BackendServer shared by the class. The current user
 * comes from a small AuthenticationDatabaseRepository object backed by two fields, and analytics
 * calls go to a proxy that returns null. Success is read three ways: what the interactor saved,
 * the saved row's fields, and a fresh sign-in with the new password.
 */
package com.calnovo.baseapplication.user.domain.changepassword

import analytics.CalnovoAnalyticsRepository
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.database_app.model.dao.UserTable
import database.AuthenticationDatabaseRepository
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import java.lang.reflect.Proxy

/** Change password (job 19) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordInteractorTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val users = UserServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 1, 3)
    /**
     * current is what getCurrentUser hands out. It must be set before changePassword runs, because
     * the override dereferences it with !! and throws on null.
     */
    private var current: UserTable? = null
    /**
     * saved stays null until the interactor calls saveUser, which lets the test tell a refused
     * change from an accepted one.
     */
    private var saved: UserTable? = null
    private val database = object : AuthenticationDatabaseRepository {
        override fun getCurrentUser(): UserTable = current!!
        override fun saveUser(user: UserTable) { saved = user }
        // deleteUser clears current, so any later getCurrentUser call would throw.
        override fun deleteUser() { current = null }
    }
    private val analytics = Proxy.newProxyInstance(
        CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)
    ) { _, _, _ -> null } as CalnovoAnalyticsRepository
    private val interactor = ChangePasswordInteractor(users, database, analytics)

    @Test
    fun onlyTheCurrentPasswordLetsTheReaderChooseANewOne() = runBlocking {
        val account = users.registerUser("android", "changer@example.com", "first1pass")
        current = UserTable(account.id, account.email)
        try {
            interactor.changePassword("wrong1pass", "second2pass")
            fail("a wrong current password is refused")
        } catch (expected: CalnovoErrorType.ApiError) {
        }
        // The refused attempt must not have reached saveUser.
        assertNull(saved)
        interactor.changePassword("first1pass", "second2pass")
        assertEquals(UserTable(account.id, "changer@example.com"), saved)
        // Signing in with second2pass returns the same id, which shows the backend stored the new
        // password.
        assertEquals(account.id, users.signIn("changer@example.com", "second2pass").id)
    }
}
