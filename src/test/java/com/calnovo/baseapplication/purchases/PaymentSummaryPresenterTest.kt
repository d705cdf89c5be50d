/*
 * Tests PaymentSummaryPresenter against a real BackendServer that is started once for the class.
 * The view, database, access check and analytics around the presenter are in-memory objects or
 * proxies. The proxied view records the name of each non-loading call, and outcome() runs one
 * presenter call and returns the single event it produced. Coroutines run unconfined, the access
 * check answers from the mutable bundles list, and the user database is one nullable field. The
 * test steers each step by changing those fields between calls.
 */
package com.calnovo.baseapplication.purchases

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.navigation.PurchasesNavigator
import app.services.CommerceServiceImpl
import bg.PaymentSummaryView
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.baseapplication.purchases.presentation.presenter.PaymentSummaryPresenter
import com.calnovo.database_app.model.dao.UserTable
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.response.BundleStatus
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import configuration.CountriesRepository
import coroutines.CoroutineDispatchers
import database.AuthenticationDatabaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.AddPaymentMethodInteractor
import payments.PaymentInfoStorageInteractor
import payments.PaymentMethodsInteractor
import payments.PaymentSummaryInteractor
import paymentview.PaymentProfile
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer
import user.UserManagerRepository
import java.lang.reflect.Proxy
import java.util.Collections

/**
 * Payment information (profile): the saved card is shown, or a call to add one; deleting it is
 * refused while a subscription renews, and forgets the payment country once done.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentSummaryPresenterTest {

    companion object {
        /**
         * One server serves all tests in the class; it starts before any instance is built and
         * stops after the last test.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val users = UserServiceImpl(adapter, 7, 1, 3)
    private val commerce = CommerceServiceImpl(adapter, 7, 3)
    /**
     * The only stored user; getCurrentUser throws until a test sets it.
     */
    private var current: UserTable? = null
    private val database = object : AuthenticationDatabaseRepository {
        override fun getCurrentUser(): UserTable = current!!
        override fun saveUser(user: UserTable) { current = user }
        override fun deleteUser() { current = null }
    }
    /**
     * The payment country is kept in these preferences and read back after the delete.
     */
    private val prefs = app.getSharedPreferences("payment-summary-test", 0)
    private val userManager = UserManagerRepository(prefs, UserRepository(prefs))
    private val configuration = ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance())
    /**
     * A proxy whose every method returns null, used for collaborators the tested paths do not
     * need.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Drives the renewal check, because getBundleStatuses returns whatever a test last assigned
     * here.
     */
    private var bundles: List<BundleStatus> = emptyList()
    private val access = object : AccessSubscriptionValidationInteractor {
        // These members throw, so any use of them fails the test; only hasAccessToSubscription and
        // getBundleStatuses may be called.
        override suspend fun getSubscriptionState(publicationId: Int, issueId: Int, subscriptionId: Int?, forceRefresh: Boolean) =
            throw UnsupportedOperationException()
        override suspend fun hasAccessToSubscription(publicationId: Int, issueId: Int, subscriptionId: Int?) = false
        override fun getValidationState(): ValidationState = throw UnsupportedOperationException()
        override suspend fun getBundleStatuses(): List<BundleStatus> = bundles
    }
    /**
     * Synchronized because the view may be called from a thread other than the one polling in
     * outcome.
     */
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var shown: PaymentProfile? = null
    private val view = Proxy.newProxyInstance(PaymentSummaryView::class.java.classLoader, arrayOf(PaymentSummaryView::class.java)) { _, m, args ->
        if (m.name == "onPaymentProfileReceived") shown = args[0] as PaymentProfile
        // Methods ending in Loading are left out, so only a call's result lands in events.
        if (!m.name.endsWith("Loading")) events += m.name
        null
    } as PaymentSummaryView
    private val presenter = PaymentSummaryPresenter(
        view,
        PaymentSummaryInteractor(
            commerce, database, nothing<CalnovoAnalyticsRepository>(), PaymentInfoStorageInteractor(userManager),
            PaymentMethodsInteractor(configuration), configuration, nothing<CountriesRepository>(), 7
        ),
        access,
        PurchasesNavigator(app, NavigationDispatcher()),
        object : CoroutineDispatchers() {
            // Unconfined runs coroutine work on the calling thread until its first suspension, so
            // much of a presenter call completes inside action().
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
    )

    private fun outcome(action: () -> Unit): String {
        events.clear()
        action()
        val deadline = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // single() fails if no event arrives within 10 seconds, or if more than one has arrived by
        // the time the loop ends.
        return events.single()
    }

    @Test
    fun theSavedCardIsShownAndDeletedOnlyWithoutARenewingSubscription() {
        val account = runBlocking { users.registerUser("android", "payer@example.com", "first1pass") }
        current = UserTable(account.id, account.email)
        // A new account has no card, so the summary asks for one.
        assertEquals("showPaymentMethodCallToAction", outcome { presenter.fetchUserPaymentProfile() })

        val card = runBlocking { AddPaymentMethodInteractor(commerce, database, 3).addPaymentProfile("visa", null, "4242", "GB") }
        // The country is set here so the delete's clearing of it can be checked.
        userManager.setIsoCountryAndRegion("GB", "")
        assertEquals("onPaymentProfileReceived", outcome { presenter.fetchUserPaymentProfile() })
        assertEquals("4242", shown?.lastDigits)

        // An active bundle means a subscription still renews, so the delete is refused with an
        // alert.
        bundles = listOf(BundleStatus.ACTIVE)
        assertEquals("showAutoRenewableSubscriptionAlert", outcome { presenter.fetchAutoRenewableSubscriptions() })
        // Once the bundle has expired, the delete confirmation is offered instead.
        bundles = listOf(BundleStatus.EXPIRED)
        assertEquals("showDeleteConfirmationDialog", outcome { presenter.fetchAutoRenewableSubscriptions() })

        assertEquals("onPaymentMethodDeleted", outcome { presenter.deletePaymentMethod(card.id, "visa") })
        // A successful delete clears the stored payment country.
        assertEquals("", userManager.getIsoCountry())
        // a profile that is gone can't be deleted again
        assertEquals("onDeletePaymentMethodUnexpectedError", outcome { presenter.deletePaymentMethod(card.id, "visa") })
        // With the card gone, the summary goes back to asking for one.
        assertEquals("showPaymentMethodCallToAction", outcome { presenter.fetchUserPaymentProfile() })
    }
}
