/*
 * Runs the email and password sign-in presenter with its real interactors against a class-wide
 * backend server. A recording view captures each callback, and an analytics proxy collects
 * trackActionRes calls. One UserRepository session is shared by the sign-in interactor and the
 * presenter's user manager, so the test can read the signed-in id back after a success.
 */
package com.calnovo.baseapplication.user.presentation

import databasehelper.DatabaseHelperHolder
import databaserepository.AuthenticationDatabaseRepositoryImpl
import analytics.CalnovoAnalyticsRepository
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.user.domain.AuthenticationConfigurationInteractor
import com.calnovo.baseapplication.user.domain.signin.CommonSignInInteractor
import com.calnovo.baseapplication.user.domain.signin.SignInComposedInteractor
import com.calnovo.baseapplication.user.domain.signin.ZenithSignInInteractor
import com.calnovo.baseapplication.user.presentation.presenter.signin.SignInFormPresenter
import com.calnovo.baseapplication.user.presentation.view.fragment.ZenithSignUpView
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import tracking.AuthenticationTrackerInteractor
import user.UserManagerRepository
import java.lang.reflect.Proxy
import java.util.Collections

/** Email/password sign-in form (job 15): the email is checked before the password; the backend's answer reaches the form. */
@RunWith(RobolectricTestRunner::class)
class SignInFormPresenterTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val users = UserServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 1, 3)
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val view = Proxy.newProxyInstance(ZenithSignUpView::class.java.classLoader, arrayOf(ZenithSignUpView::class.java)) { _, m, args ->
        if (m.name == "getSourceScreen") return@newProxyInstance "Library"
        if (!m.name.endsWith("Loading")) events += (listOf(m.name) + (args ?: emptyArray())).joinToString(" ")
        null
    } as ZenithSignUpView
    private val tracked: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Only trackActionRes calls are recorded, each as its first argument turned to a string.
     */
    private val analytics = Proxy.newProxyInstance(
        CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)
    ) { _, m, args -> if (m.name == "trackActionRes") tracked += "${args!![0]}"; null } as CalnovoAnalyticsRepository
    private val prefs = context.getSharedPreferences("sign_in_form", Context.MODE_PRIVATE)
    /**
     * Shared by the sign-in interactor and the user manager, so the id written on success is the
     * one the test reads.
     */
    private val session = UserRepository(prefs)
    /**
     * One configuration interactor is passed to both the sign-in interactor and the presenter.
     */
    private val configuration = AuthenticationConfigurationInteractor(
        ConfigurationRepository(context.resources, FirebaseRemoteConfig()), ResourcesRepository(context.resources)
    )
    /**
     * Wraps the common interactor that holds the local database, the session and analytics. This
     * single instance reaches the presenter both directly and inside the composed interactor.
     */
    private val signIn = ZenithSignInInteractor(users, configuration, CommonSignInInteractor(AuthenticationDatabaseRepositoryImpl(DatabaseHelperHolder(context)), session, analytics))
    private val presenter = SignInFormPresenter(
        view, SignInComposedInteractor(signIn), AuthenticationTrackerInteractor(analytics), configuration,
        UserManagerRepository(prefs, session), signIn,
        object : CoroutineDispatchers() {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
    )

    /**
     * Clears the list, runs the action, polls every 10 ms for up to 10 seconds, then requires
     * exactly one callback.
     */
    private fun outcome(action: () -> Unit): String {
        events.clear()
        action()
        val deadline = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return events.single()
    }

    @Test
    fun onlyAWellFormedFormWithTheRightPasswordSignsIn() {
        val account = runBlocking { users.registerUser("android", "member@example.com", "s3cret!") }

        assertEquals("incorrectEmail", outcome { presenter.signInProcess("member", "") })
        assertEquals("emptyPassword", outcome { presenter.signInProcess("member@example.com", "") })
        assertEquals(true, outcome { presenter.signInProcess("member@example.com", "wrong") }.startsWith("onAuthenticationFailed"))
        // A refused password records no tracking action.
        assertEquals(0, tracked.size)
        // Success writes the account id into the shared session and records exactly one tracking
        // action.
        assertEquals("onSuccess", outcome { presenter.signInProcess("member@example.com", "s3cret!") })
        assertEquals(account.id, session.userId)
        assertEquals(1, tracked.size)
    }
}
