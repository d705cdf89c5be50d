/*
 * Runs the partial sign-up presenter against a class-wide backend server and checks which view
 * method each lookup ends in: a known account id, an unknown email or an unknown id. The view is a
 * proxy that records calls with their arguments and answers getSourceScreen. The presenter's user
 * manager and session repository share one preferences file.
 */
package com.calnovo.baseapplication.user.presentation

import analytics.CalnovoAnalyticsRepository
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.services.NewsstandsServiceImpl
import com.calnovo.baseapplication.user.domain.AuthenticationConfigurationInteractor
import com.calnovo.baseapplication.user.domain.signup.PartialSignUpInteractor
import com.calnovo.baseapplication.user.presentation.presenter.signup.PartialSignUpPresenter
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView2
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
import user.UserManagerRepository
import java.lang.reflect.Proxy
import java.util.Collections

/** Partial sign-up (job 17): where the checked account id or email leads, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PartialSignUpPresenterTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One Retrofit adapter is shared by the user service and the newsstand service, so both reach
     * the same server.
     */
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val users = UserServiceImpl(adapter, 7, 1, 3)
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * showLoading and hideLoading are left out; every other call, getSourceScreen included, is
     * recorded as its name plus its arguments.
     */
    private val view = Proxy.newProxyInstance(SignUpView2::class.java.classLoader, arrayOf(SignUpView2::class.java)) { _, m, args ->
        if (m.name != "showLoading" && m.name != "hideLoading") events += (listOf(m.name) + (args ?: emptyArray())).joinToString(" ")
        // getSourceScreen is the only method given a value; every other call returns null.
        if (m.name == "getSourceScreen") "Storefront" else null
    } as SignUpView2
    private val analytics = Proxy.newProxyInstance(
        CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)
    ) { _, _, _ -> null } as CalnovoAnalyticsRepository
    /**
     * The same preferences back both the user manager and the session repository it wraps.
     */
    private val prefs = context.getSharedPreferences("partial", Context.MODE_PRIVATE)
    private val presenter = PartialSignUpPresenter(
        view,
        PartialSignUpInteractor(NewsstandsServiceImpl(adapter, 7, 3, 1), users),
        UserManagerRepository(prefs, UserRepository(prefs)),
        3,
        analytics,
        AuthenticationConfigurationInteractor(
            ConfigurationRepository(context.resources, FirebaseRemoteConfig.getInstance()),
            ResourcesRepository(context.resources)
        ),
        object : CoroutineDispatchers() {
            // Both dispatchers are unconfined, so a lookup starts on the calling thread and
            // resumes wherever the network call completes.
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
    )

    /**
     * Does not clear the list; it waits up to 10 seconds for the count to pass its earlier value
     * and then returns the newest entry.
     */
    private fun next(action: () -> Unit): String {
        val before = events.size
        action()
        val deadline = System.currentTimeMillis() + 10_000
        while (events.size == before && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return events.last()
    }

    @Test
    fun aKnownReaderSignsInAnUnknownEmailSignsUpAnUnknownIdIsAnError() {
        val account = runBlocking { users.registerUser("android", "reader@example.com", "s3cret!") }

        // A registered account id leads to sign-in with that account's email.
        assertEquals("goToSignIn reader@example.com", next { presenter.validatePartialAccountId(account.id.toString()) })
        assertEquals("goToSignUpWithPrefilledEmail new@example.com", next { presenter.validatePartialEmail("new@example.com") })
        // An id the server never issued leads to the unregistered message rather than to sign-up.
        assertEquals("showUnregisteredInfoMessage", next { presenter.validatePartialAccountId("999999") })
    }
}
