/*
 * Runs the change-password presenter with its real interactor against a backend server shared by
 * the class, and judges each action by the one view callback it produces. The signed-in user sits
 * in an in-memory field that the interactor reads. The navigation dispatcher's channel shows
 * whether the screen was asked to close.
 */
package com.calnovo.baseapplication.user.presentation

import analytics.CalnovoAnalyticsRepository
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.navigator.NavigatorFacade
import com.calnovo.baseapplication.user.domain.changepassword.ChangePasswordInteractor
import com.calnovo.baseapplication.user.presentation.presenter.ChangePasswordPresenter
import com.calnovo.baseapplication.user.presentation.view.activity.ActivityView
import com.calnovo.database_app.model.dao.UserTable
import coroutines.CoroutineDispatchers
import database.AuthenticationDatabaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import java.lang.reflect.Proxy
import java.util.Collections

/** Change password (job 19): the confirmation is checked before the password rule; a wrong current password is refused. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordPresenterTest {

    /**
     * One server serves every test in the class, and it is started before the instance fields
     * below read its base URL.
     */
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val users = UserServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 1, 3)
    private var current: UserTable? = null
    private val database = object : AuthenticationDatabaseRepository {
        // Fails with a NullPointerException until current is set, so the test stores the
        // registered account before any presenter call.
        override fun getCurrentUser(): UserTable = current!!
        override fun saveUser(user: UserTable) { current = user }
        override fun deleteUser() { current = null }
    }
    /**
     * Returns null from every method, which is enough for calls that return nothing.
     */
    private val analytics = Proxy.newProxyInstance(
        CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)
    ) { _, _, _ -> null } as CalnovoAnalyticsRepository
    /**
     * Synchronized because, with unconfined dispatchers, the view may be called from whichever
     * thread finishes the network call.
     */
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Loading toggles and clearInputFieldsError are not recorded, so outcome can expect a single
     * name per action.
     */
    private val view = Proxy.newProxyInstance(ActivityView::class.java.classLoader, arrayOf(ActivityView::class.java)) { _, m, _ ->
        if (!m.name.endsWith("Loading") && m.name != "clearInputFieldsError") events += m.name
        null
    } as ActivityView
    private val dispatcher = NavigationDispatcher()
    private val presenter = ChangePasswordPresenter(
        view,
        ChangePasswordInteractor(users, database, analytics),
        ResourcesRepository(ApplicationProvider.getApplicationContext<Context>().resources),
        NavigatorFacade(dispatcher),
        object : CoroutineDispatchers() {
            // Unconfined main and io dispatchers start the presenter's coroutine on the calling
            // thread, so a result reached without suspending is recorded before the action
            // returns.
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
    )

    private fun outcome(action: () -> Unit): String {
        events.clear()
        action()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 10 ms for up to 10 seconds, and single then fails the test if nothing or
        // more than one callback arrived.
        while (events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return events.single()
    }

    @Test
    fun aMatchingWellFormedPasswordIsSentOnlyWithTheRightCurrentOne() {
        val account = runBlocking { users.registerUser("android", "changer@example.com", "first1pass") }
        current = UserTable(account.id, account.email)

        // Both the confirmation and the format are wrong here, and expecting passwordsMismatch
        // fixes which of the two checks runs first.
        assertEquals("passwordsMismatch", outcome { presenter.changePasswordProcess("first1pass", "short", "other") })
        assertEquals("incorrectPasswordFormat", outcome { presenter.changePasswordProcess("first1pass", "short", "short") })
        assertEquals("onAuthenticationFailed", outcome { presenter.changePasswordProcess("wrong1pass", "second2pass", "second2pass") })
        // A refused current password leaves the navigation channel empty.
        assertTrue(dispatcher.events.tryReceive().isFailure)
        assertEquals("notifySuccess", outcome { presenter.changePasswordProcess("first1pass", "second2pass", "second2pass") })
        // the screen closes after the success message, on the call's own thread
        assertTrue(runBlocking { withTimeoutOrNull(10_000) { dispatcher.events.receive() } } != null)
    }
}
