/*
 * Runs the forgot-password presenter with its real interactor against a class-wide backend server.
 * Every view call is recorded with its arguments, so the order of loading, result and error
 * callbacks can be compared.
 */
package com.calnovo.baseapplication.user.presentation

import analytics.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.user.domain.forgotpassword.ZenithForgotPasswordInteractor
import com.calnovo.baseapplication.user.presentation.presenter.ForgotPasswordPresenter
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordView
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
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import java.lang.reflect.Proxy
import java.util.Collections

/** Forgot password (job 18): a malformed email sends nothing; the backend's refusal reaches the form. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordPresenterTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val users = UserServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 1, 3)
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Each call becomes its name followed by its arguments, joined by spaces, so showLoading(true)
     * is recorded as showLoading true.
     */
    private val view = Proxy.newProxyInstance(ForgotPasswordView::class.java.classLoader, arrayOf(ForgotPasswordView::class.java)) { _, m, args ->
        events += (listOf(m.name) + (args ?: emptyArray())).joinToString(" ")
        null
    } as ForgotPasswordView
    private val analytics = Proxy.newProxyInstance(
        CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)
    ) { _, _, _ -> null } as CalnovoAnalyticsRepository
    private val presenter = ForgotPasswordPresenter(view, ZenithForgotPasswordInteractor(users, analytics), object : CoroutineDispatchers() {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    })

    private fun run(action: () -> Unit): List<String> {
        events.clear()
        action()
        val deadline = System.currentTimeMillis() + 10_000
        // Stops waiting on the email error, which needs no request, or once hideLoading and some
        // on-prefixed result have both been recorded.
        fun done() = "incorrectEmail" in events || ("hideLoading" in events && events.any { it.startsWith("on") })
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Returns a copy, so callbacks arriving later on other threads cannot change the list
        // being asserted; on timeout it returns whatever has arrived.
        return events.toList()
    }

    @Test
    fun onlyAWellFormedKnownEmailGetsAReset() {
        runBlocking { users.registerUser("android", "forgetful@example.com", "s3cret!") }

        assertEquals(listOf("incorrectEmail"), run { presenter.forgotPasswordProcess("forgetful") })
        // On success, onSuccess is recorded before hideLoading.
        assertEquals(listOf("showLoading true", "onSuccess", "hideLoading"), run { presenter.forgotPasswordProcess("forgetful@example.com") })
        val refused = run { presenter.forgotPasswordProcess("nobody@example.com") }
        // On refusal the order flips, with hideLoading before the failure callback, so only the
        // first two entries are compared exactly.
        assertEquals(listOf("showLoading true", "hideLoading"), refused.take(2))
        // The failure carries a code and then a message; cutting at the message leaves
        // onAuthenticationFailed account_not_found.
        assertEquals("onAuthenticationFailed account_not_found", refused[2].substringBefore(" no account").trim())
    }
}
