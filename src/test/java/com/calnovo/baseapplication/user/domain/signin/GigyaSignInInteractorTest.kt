/*
 * Checks sign-in and sign-up through Gigya. GigyaSignInInteractor has Gigya check the password,
 * uses the tied account service to sign the reader in to the backend, and hands the result to
 * CommonSignInInteractor, which sets the session. The Gigya service is built on
 * Gigya.getInstance(). The backend address is set as the ApiSettings.PROPERTY system property
 * before any test runs and cleared after all of them. Accounts are registered directly on the
 * backend through UserServiceImpl, and both tests read the outcome from the sdk_user session.
 */
package com.calnovo.baseapplication.user.domain.signin

import databasehelper.DatabaseHelperHolder
import databaserepository.AuthenticationDatabaseRepositoryImpl
import analytics.CalnovoAnalyticsRepository
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.services.GigyaAuthenticationServiceImpl
import app.services.GigyaZenithAuthenticationServiceImpl
import com.calnovo.baseapplication.user.domain.signup.GigyaAuthenticationInteractor
import com.calnovo.baseapplication.user.domain.signup.GigyaSignUpInteractor
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.exception.GigyaException
import com.calnovo.services.model.response.GigyaAccountDto
import com.gigya.android.sdk.Gigya
import kotlinx.coroutines.runBlocking
import network.ApiSettings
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

/** Sign-in with a Gigya account (job 15, Gigya strategy): the Gigya stand-in checks the stand-in backend's accounts. */
@RunWith(RobolectricTestRunner::class)
class GigyaSignInInteractorTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() {
            server = BackendServer.start(0)
            // The property is set here, once the server has a base URL, so it is already in place
            // when the instance fields below are created for each test.
            System.setProperty(ApiSettings.PROPERTY, server.baseUrl())
        }

        @AfterClass @JvmStatic fun stop() {
            // Clearing the property keeps this address from reaching test classes run later in the
            // same JVM.
            System.clearProperty(ApiSettings.PROPERTY)
            server.stop()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val users = UserServiceImpl(adapter, 7, 1, 3)
    private val session = UserRepository(app.getSharedPreferences("sdk_user", Context.MODE_PRIVATE))
    private val analytics = Proxy.newProxyInstance(
        CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)
    ) { _, _, _ -> null } as CalnovoAnalyticsRepository

    /**
     * The instance is cast to the account type the service expects; the generic part of the cast
     * is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val gigya = GigyaAuthenticationServiceImpl(Gigya.getInstance() as Gigya<GigyaAccountDto>)
    /**
     * tiedAccount is shared by the sign-in interactor and the sign-up test, so both reach the
     * backend through the same adapter.
     */
    private val tiedAccount = GigyaAuthenticationInteractor(GigyaZenithAuthenticationServiceImpl(adapter, 7))
    private val interactor = GigyaSignInInteractor(gigya, tiedAccount, CommonSignInInteractor(AuthenticationDatabaseRepositoryImpl(DatabaseHelperHolder(app)), session, analytics))

    @Test
    fun gigyaChecksThePasswordThenTheTiedAccountIsSignedIn() = runBlocking {
        val account = users.registerUser("android", "gigya@example.com", "s3cret!")
        try {
            interactor.signIn("gigya@example.com", "wrong")
            fail("Gigya refuses a wrong password")
        } catch (expected: GigyaException) {
            // The refusal surfaces as a GigyaException rather than an ApiError, and carries the
            // internalCode asserted here.
            assertEquals("403042", expected.internalCode)
        }
        assertFalse(session.isSignedIn)
        // The email has a trailing space and still signs in, so the sign-in path must tolerate it.
        interactor.signIn("gigya@example.com ", "s3cret!")
        assertEquals(account.id, session.userId)
    }

    @Test
    fun gigyaSignUpSignsTheNewReaderInWithTheFormsNames() = runBlocking {
        // The last two arguments are the first and last name. The next line reads them back
        // through the new session's user id.
        GigyaSignUpInteractor(users, gigya, tiedAccount, CommonSignInInteractor(AuthenticationDatabaseRepositoryImpl(DatabaseHelperHolder(app)), session, analytics), ResourcesRepository(app.resources))
            .signUp("new@example.com", "s3cret!", true, "", "Ada", "Lovelace")
        // session.userId is converted with toInt to match the Int that getUser takes.
        assertEquals("Ada", users.getUser(session.userId.toInt(), "android").firstName)
    }
}
