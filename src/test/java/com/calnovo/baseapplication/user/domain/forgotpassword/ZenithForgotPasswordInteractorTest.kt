/*
 * Verifies that ZenithForgotPasswordInteractor sends a reset request for a registered email and
 * tracks an action only when the backend accepts it. Analytics is a proxy that records each
 * abstract call in tracked as its method name plus its first argument. Default interface methods
 * run their own bodies through invokeDefault, so a default that forwards to an abstract method is
 * recorded under the abstract method's name.
 */
package com.calnovo.baseapplication.user.domain.forgotpassword

import analytics.CalnovoAnalyticsRepository
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.horticulture.magazine.R
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Forgot password (job 18) against the stand-in backend: only a sent reset is counted. */
@RunWith(RobolectricTestRunner::class)
class ZenithForgotPasswordInteractorTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val tracked = mutableListOf<String>()
    private val analytics = Proxy.newProxyInstance(
        CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)
    ) { p, method, args ->
        if (method.isDefault) return@newProxyInstance InvocationHandler.invokeDefault(p, method, *args.orEmpty())
        // Each entry is the method name, a space and the first argument, for instance
        // trackActionRes followed by a string resource id.
        tracked += "${method.name} ${args?.firstOrNull()}"; null
    } as CalnovoAnalyticsRepository

    private val users = UserServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 1, 3)
    private val interactor = ZenithForgotPasswordInteractor(users, analytics)

    @Test
    fun aResetIsTrackedOnlyOnceTheBackendAcceptedIt() = runBlocking {
        users.registerUser("android", "forgetful@example.com", "s3cret!")
        interactor.forgotPassword("forgetful@example.com")
        // Exactly one entry: trackActionRes with the resource id of an_action_reset_password.
        assertEquals(listOf("trackActionRes ${R.string.an_action_reset_password}"), tracked)
        try {
            interactor.forgotPassword("nobody@example.com")
            fail("an unknown email is refused")
        } catch (e: CalnovoErrorType.ApiError) {
            // errorCode() gives the code the backend returned for the unknown address.
            assertEquals("account_not_found", e.errorCode())
        }
        // The refused request added nothing, so the list still holds its one entry.
        assertEquals(1, tracked.size)
        // The interactor's validateEmail accepts a full address and rejects one without a domain
        // part.
        assertEquals(true, interactor.validateEmail("forgetful@example.com") && !interactor.validateEmail("forgetful"))
    }
}
