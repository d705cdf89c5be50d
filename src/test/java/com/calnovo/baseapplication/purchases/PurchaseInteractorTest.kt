/*
 * Drives the purchase interactor against a backend server that is started once per class, using
 * real HTTP services and a signed-in user held in a plain field. The accounts object reads and
 * writes that field, so each test registers a user and sets current before any purchase call.
 * Collaborators built with nothing() answer null to every call. The server confirms payment
 * between the purchase and the entitlement checks, so the order of steps inside a test decides
 * what each assertion sees.
 */
package com.calnovo.baseapplication.purchases

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.services.CommerceServiceImpl
import app.services.NewsstandsServiceImpl
import billing.GoogleIapRepository
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.database_app.model.dao.UserTable
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import configuration.CountriesRepository
import database.AuthenticationDatabaseRepository
import database.ProjectConfigurationDatabaseRepository
import kotlinx.coroutines.runBlocking
import lh.NewsstandsDatabaseRepository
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
import payments.AddPaymentMethodInteractor
import payments.PaymentMethodsInteractor
import payments.PurchaseInteractor
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import uh.CountryCurrencyInteractor
import user.UserManagerRepository
import java.lang.reflect.Proxy

/** Checkout: a priced order needs a saved payment method, and entitles the issue only once it is paid. */
@RunWith(RobolectricTestRunner::class)
class PurchaseInteractorTest {

    companion object {
        lateinit var server: BackendServer

        /**
         * Started with port 0; the instance fields then read the resulting address through
         * baseUrl.
         */
        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val users = UserServiceImpl(adapter, 7, 1, 3)
    private val commerce = CommerceServiceImpl(adapter, 7, 3)
    /**
     * Holds the signed-in user, where null means no one is signed in; the accounts object below is
     * the only writer besides the tests themselves.
     */
    private var current: UserTable? = null
    private val accounts = object : AuthenticationDatabaseRepository {
        override fun getCurrentUser(): UserTable? = current
        override fun saveUser(user: UserTable) { current = user }
        override fun deleteUser() { current = null }
    }
    private val prefs = app.getSharedPreferences("purchase", 0)
    private val userManager = UserManagerRepository(prefs, UserRepository(prefs))
    private val configuration = ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance())
    /**
     * Builds a JDK dynamic proxy for interface T whose handler returns null for every method, so T
     * must be an interface, and only calls returning objects or Unit can go through it; a
     * primitive return type would throw NullPointerException on unboxing.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Built anew for each test method, because JUnit creates a fresh instance per method, so only
     * the server and the shared preferences outlive a single test.
     */
    private val interactor = PurchaseInteractor(
        commerce, accounts, NewsstandsServiceImpl(adapter, 7, 3, 1), nothing<NewsstandsDatabaseRepository>(), userManager,
        configuration, object : ProjectConfigurationDatabaseRepository {}, CountryCurrencyInteractor(userManager),
        nothing<CalnovoAnalyticsRepository>(), nothing<CountriesRepository>(), PaymentMethodsInteractor(configuration),
        nothing<GoogleIapRepository>(), 7, 3
    )

    @Test
    fun anOrderNeedsAPaymentMethodAndEntitlesOnlyOncePaid() = runBlocking {
        val account = users.registerUser("android", "buyer@example.com", "first1pass")
        current = UserTable(account.id, account.email)
        try {
            // With no payment profile saved, the purchase must throw ApiError with code
            // no_payment_method; the AssertionError that fail throws is not an ApiError, so
            // reaching fail ends the test as failed.
            interactor.purchase(5001, 1, null, null, null)
            fail("ordered without a payment method")
        } catch (refused: CalnovoErrorType.ApiError) {
            assertEquals("no_payment_method", refused.errorCode())
        }

        // Saves a profile for the user that accounts reports as current, after which the same
        // purchase call returns an order instead of throwing.
        AddPaymentMethodInteractor(commerce, accounts, 3).addPaymentProfile("visa", null, "4242", "US")
        val order = interactor.purchase(5001, 1, null, null, null)
        assertFalse(order.paid)
        // Checked before the server confirms payment, so a new order alone must grant nothing.
        assertFalse("an unpaid order entitles nothing", interactor.hasEntitlement(5001, 1001))

        // The server marks this order paid; afterwards verifyPurchase holds for (5001, 1001),
        // while (5002, 1001) stays false, so the grant is tied to the ordered first id rather than
        // the second.
        server.confirmPayment(order.id)
        assertTrue(interactor.verifyPurchase(5001, 1001))
        assertFalse(interactor.hasEntitlement(5002, 1001))
    }

    @Test
    fun aFreeIssueIsOrderedWithoutAPaymentMethod() = runBlocking {
        val account = users.registerUser("android", "free@example.com", "first1pass")
        current = UserTable(account.id, account.email)
        // No profile is added here, yet the order for 5005 comes back already paid and grants
        // (5005, 1002) at once.
        assertTrue(interactor.purchase(5005, 1, null, null, null).paid)
        assertTrue(interactor.hasEntitlement(5005, 1002))
    }
}
