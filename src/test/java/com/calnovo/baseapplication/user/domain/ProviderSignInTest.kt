/*
 * Drives three provider sign-in paths against a BackendServer started once for the class:
 * SocialLoginInteractor with a Facebook token, Auth0AuthenticationInteractor with an Auth0 token,
 * and FhSignInInteractor with a partner response. Each path goes through the same
 * CommonSignInInteractor, which sets the session in the sdk_user preferences, so
 * session.isSignedIn is the shared check. Only tokens produced by server.issueProviderToken pass;
 * a made-up string is refused with invalid_token.
 */
package com.calnovo.baseapplication.user.domain

import databasehelper.DatabaseHelperHolder
import databaserepository.AuthenticationDatabaseRepositoryImpl
import analytics.CalnovoAnalyticsRepository
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.services.Auth0ServiceImpl
import com.calnovo.baseapplication.user.domain.signin.CommonSignInInteractor
import com.calnovo.baseapplication.user.domain.signin.FhSignInInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.response.ExternalAuthResponseDto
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
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import user.UserManagerRepository
import java.lang.reflect.Proxy

/**
 * Sign-in with a provider's access token (Facebook, Auth0, the FH partner login) against the
 * stand-in backend, which knows only the tokens its provider side issued.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderSignInTest {

    /**
     * The server is started before any test and stopped after all of them. The instance fields
     * below read server.baseUrl(), so they depend on start having run first.
     */
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val users = UserServiceImpl(adapter, 7, 1, 3)
    private val session = UserRepository(app.getSharedPreferences("sdk_user", Context.MODE_PRIVATE))
    private val preferences = app.getSharedPreferences("user", Context.MODE_PRIVATE)
    /**
     * A dynamic proxy implements every analytics method by returning null, so tracking has no
     * effect. A method declared with a primitive return type would throw on that null.
     */
    private val analytics = Proxy.newProxyInstance(
        CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)
    ) { _, _, _ -> null } as CalnovoAnalyticsRepository
    private val common = CommonSignInInteractor(AuthenticationDatabaseRepositoryImpl(DatabaseHelperHolder(app)), session, analytics)

    @Test
    fun facebookTokenSignsInAndAnyOutcomeEndsTheSocialLogin() = runBlocking {
        var providerLoggedOut = false
        val social = SocialLoginInteractor(
            UserManagerRepository(preferences, session), users,
            object : SessionRepository { override fun logout() { providerLoggedOut = true } }, common, "Social"
        )
        // The in-progress flag is set beforehand so the test can see that a refused login clears
        // it too.
        preferences.edit().putBoolean("user_social_login_in_progress", true).apply()
        try {
            social.loginUser("facebook-forged")
            fail("a token the provider never gave is refused")
        } catch (expected: CalnovoErrorType.ApiError) {
            assertEquals("invalid_token", expected.code)
        }
        assertFalse(session.isSignedIn)
        // Reading with a default of true makes a missing key fail the check, so only a stored
        // false passes.
        assertFalse(preferences.getBoolean("user_social_login_in_progress", true))
        // logoutUser reaches the SessionRepository object given above, which records the call in
        // providerLoggedOut.
        social.logoutUser()
        assertEquals(true, providerLoggedOut)

        social.loginUser(server.issueProviderToken("facebook", "fb@example.com"))
        assertEquals(true, session.isSignedIn)
    }

    @Test
    fun auth0TokenSignsIn() = runBlocking {
        // openAuthenticationScreen is left empty because no screen is shown here; the token goes
        // straight to signIn.
        val auth0 = Auth0AuthenticationInteractor(
            object : AuthUserRepository { override fun openAuthenticationScreen() {} }, Auth0ServiceImpl(adapter), common
        )
        val token = server.issueProviderToken("auth0", "pling@example.com")
        auth0.signIn(7, 3, token)
        assertEquals(true, session.isSignedIn)
    }

    /**
     * The DTO carries only an email. With no token, handleSignIn must throw ApiError, which the
     * annotation expects.
     */
    @Test(expected = CalnovoErrorType.ApiError::class)
    fun fhResponseWithoutTokenIsRefused() = runBlocking {
        FhSignInInteractor(users, common).handleSignIn(ExternalAuthResponseDto(email = "fh@example.com"))
    }
}
