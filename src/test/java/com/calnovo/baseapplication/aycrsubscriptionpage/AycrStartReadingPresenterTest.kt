/*
 * Checks that the AYCR start-reading presenter charges for its offer through Google Play billing
 * only after the store approves it. The presenter is assembled from real repositories pointed at a
 * local BackendServer, with PlayBilling answering for the store and null-returning proxies for
 * collaborators the purchase does not reach. The view appends every rendered state to a
 * synchronized list, and the NavigationDispatcher queues navigation commands. tap() clears the
 * states, clicks, and polls both sources until an error state or a command appears. The test taps
 * three times: before approval, after approval, and once the product is owned.
 */
package com.calnovo.baseapplication.aycrsubscriptionpage

import analytics.CalnovoAnalyticsRepository
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.IssueSubscriptionService
import app.navigation.PurchasesNavigator
import app.services.CommerceServiceImpl
import app.services.NewsstandsServiceImpl
import aycr.AycrStartReadingInteractor
import billing.GiapManagerFactory
import billing.GoogleIapRepository
import cf.IssueDetailView
import cf.PriceView
import cf.ProductView
import cf.SubscriptionView
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingViewContract
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrViewState
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.ErrorType
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.presenter.AycrStartReadingPresenter
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.issue.domain.entitlements.NewsstandInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorA
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorB
import com.calnovo.baseapplication.issue.domain.entitlements.validation.SubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.NoOpSubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionType
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouActivity
import com.calnovo.database_app.model.dao.UserTable
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import configuration.CountriesRepository
import coroutines.CoroutineDispatchers
import database.AuthenticationDatabaseRepository
import database.ProjectConfigurationDatabaseRepository
import freetrial.FreeTrialInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lh.NewsstandsDatabaseRepository
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.GiapPaymentsRepository
import payments.PaymentMethodsInteractor
import payments.PurchaseInteractor
import purchase.PurchaseAnalytics
import purchaseview.ProductPurchaseViewMapper
import resources.ResourcesRepository
import serviceimpl.UserServiceImpl
import stubs.billing.PlayBilling
import stubs.server.BackendServer
import uh.CountryCurrencyInteractor
import user.UserManagerRepository
import java.lang.reflect.Proxy
import java.util.Collections

/**
 * AYCR page (job 4): a tap buys the offer through Google Play; the store leaves it unpaid unless
 * approved, a paid one is ordered on the backend and ends on the thank-you page, and the store
 * then answers that it is owned.
 */
@RunWith(RobolectricTestRunner::class)
class AycrStartReadingPresenterTest {

    /**
     * One BackendServer serves every test in the class. It is started before any instance exists,
     * so instance fields such as adapter can read its baseUrl while they are built, and it is
     * stopped after the last test.
     */
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Every backend service below shares this adapter, so registration, ordering and entitlement
     * calls all reach the same local server state.
     */
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val newsstands = NewsstandsServiceImpl(adapter, 7, 3, 1)
    /**
     * The signed-in account lives only in this field. The accounts object reads, replaces and
     * clears it, and the test fills it after registering a user.
     */
    private var current: UserTable? = null
    private val accounts = object : AuthenticationDatabaseRepository {
        override fun getCurrentUser(): UserTable? = current
        override fun saveUser(user: UserTable) { current = user }
        override fun deleteUser() { current = null }
    }
    private val prefs = app.getSharedPreferences("aycr", 0)
    private val userManager = UserManagerRepository(prefs, UserRepository(prefs))
    private val configuration = ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance())
    private val resources = ResourcesRepository(app.resources)
    /**
     * A java.lang.reflect.Proxy for interface T whose every method returns null. T must be an
     * interface, and a called method with a primitive return type would throw when null is
     * unboxed, so only collaborators the purchase path leaves alone, or only calls it with object
     * results, may be given this.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Reports no access for any publication, issue or subscription id, and no bundle statuses,
     * whatever forceRefresh is.
     */
    private val access = object : AccessSubscriptionValidationInteractor {
        override suspend fun getSubscriptionState(publicationId: Int, issueId: Int, subscriptionId: Int?, forceRefresh: Boolean) =
            ValidationState.NoAccess
        override suspend fun hasAccessToSubscription(publicationId: Int, issueId: Int, subscriptionId: Int?) = false
        override fun getValidationState(): ValidationState = ValidationState.NoAccess
        override suspend fun getBundleStatuses() = emptyList<com.calnovo.services.model.response.BundleStatus>()
    }
    /**
     * store and payments depend on each other. The factory receives a lambda that reads store only
     * when invoked, and store is built later from payments.giapManager. It must therefore be
     * assigned before anything makes the factory read it, or lateinit throws.
     */
    private lateinit var store: GoogleIapRepository
    private val payments = GiapManagerFactory(activity) { store }
    private val dispatcher = NavigationDispatcher()
    /**
     * Synchronized so tap() can scan the list while render adds to it on whatever thread the
     * presenter uses.
     */
    private val states: MutableList<AycrViewState> = Collections.synchronizedList(mutableListOf())
    private val view = object : AycrStartReadingViewContract {
        override fun render(state: AycrViewState) { states += state }
    }

    /**
     * Builds a new presenter from the shared fields, so every presenter made in one test sees the
     * same server, account, billing store and dispatcher.
     */
    private fun presenter() = AycrStartReadingPresenter(
        view, AycrStartReadingInteractor(configuration, resources, nothing<CalnovoAnalyticsRepository>()),
        PurchasesNavigator(app, dispatcher),
        NewsstandInteractor(newsstands, configuration, nothing<NewsstandsDatabaseRepository>(), CountryCurrencyInteractor(userManager), userManager),
        nothing(), ProductPurchaseViewMapper(resources),
        PurchaseInteractor(
            CommerceServiceImpl(adapter, 7, 3), accounts, newsstands, nothing<NewsstandsDatabaseRepository>(), userManager,
            configuration, object : ProjectConfigurationDatabaseRepository {}, CountryCurrencyInteractor(userManager),
            nothing<CalnovoAnalyticsRepository>(), nothing<CountriesRepository>(), PaymentMethodsInteractor(configuration),
            nothing<GoogleIapRepository>(), 7, 3
        ),
        SubscriptionValidator(
            userManager, newsstands, access,
            ClassicSubscriptionValidationInteractor(nothing<IssueSubscriptionService>(), userManager),
            DefaultSubscriptionValidationInteractor(nothing<IssueSubscriptionService>(), userManager),
            IssueEntitlementValidatorA(), IssueEntitlementValidatorB(), NoOpSubscriptionValidator(), 1
        ),
        payments, resources,
        object : CoroutineDispatchers() {
            // Unconfined runs each launched coroutine on the calling thread until its first
            // suspension, so work before any real wait happens inside onClick itself.
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        },
        FreeTrialInteractor(newsstands, nothing<NewsstandsDatabaseRepository>(), userManager, nothing<PriceMapper>()),
        PurchaseAnalytics(app, nothing<CalnovoAnalyticsRepository>())
    )

    /**
     * Holds the last navigation command tap() took from the dispatcher, so the test can run it
     * against an activity afterwards.
     */
    private var navigation: ((Activity) -> Unit)? = null

    /** Taps the offer and waits for the purchase's error, or for the page to navigate (null). */
    private fun tap(presenter: AycrStartReadingPresenter): AycrViewState? {
        // Clearing first makes sure only states produced by this tap are inspected.
        states.clear()
        presenter.onClick()
        // Gives up after 10 seconds and returns null. That looks the same as a navigation, so
        // callers that expect navigation also check the navigation field.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // An error state wins over a navigation command queued in the same pass, because it is
            // checked first.
            states.firstOrNull { it is AycrViewState.ErrorState }?.let { return it }
            // tryReceive removes the command from the channel, so a later tryReceive will not see
            // it again. With nothing queued, the loop sleeps 10 ms and sets navigation back to
            // null.
            navigation = dispatcher.events.tryReceive().getOrNull() ?: run { Thread.sleep(10); null }
            if (navigation != null) return null
        }
        return null
    }

    @Test
    fun aTapBuysTheOfferOnlyOnceTheStoreHasBeenPaid() {
        // Registers a fresh account on the BackendServer and signs it in through the accounts
        // object, so the purchase can be ordered for a real user id.
        val account = runBlocking { UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "aycr@example.com", "first1pass") }
        current = UserTable(account.id, account.email)
        // Clears PlayBilling's listings, approvals and ownership from earlier runs, then lists the
        // SKU the issue's subscription names, with its price, currency, title and trial period.
        PlayBilling.reset()
        PlayBilling.list("aycr_monthly", 9.99, "USD", "All you can read", "P7D")
        store = GiapPaymentsRepository(resources, payments.giapManager, configuration)
        // The issue's default subscription uses the same SKU as the listed product, so the tap
        // asks the store for exactly that item.
        val issue = IssueDetailView(id = 5001, publicationId = 500, publicationName = "Garden Weekly").apply {
            defaultSubscriptionView = SubscriptionView(
                product = ProductView(id = 5001), price = PriceView(sku = "aycr_monthly", currencyCode = "USD", displayPrice = 9.99),
                freeTrialPeriod = "P7D"
            )
        }
        val presenter = presenter()
        // initializePresenter runs before setIssueAndSubscription, so the presenter is ready when
        // it receives the issue and the paid access state.
        presenter.initializePresenter()
        presenter.setIssueAndSubscription(issue, ValidationState.Access(SubscriptionType.Paid))

        // the store's flow ends unpaid: nothing is ordered
        assertEquals(AycrViewState.ErrorState(ErrorType.Generic), tap(presenter))
        // No command was queued, which shows no order led on to the thank-you page.
        assertEquals(null, dispatcher.events.tryReceive().getOrNull())

        // After approval the same tap is expected to navigate rather than render an error.
        PlayBilling.approve("aycr_monthly")
        assertEquals(null, tap(presenter))
        // Runs the taken command on the activity. Robolectric records the activity it starts for a
        // result, and the test reads that activity's intent.
        navigation!!(activity)
        val thankYou = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BundleThankYouActivity::class.java.name, thankYou.component?.className)
        // The promotion extra is expected to read FreeTrialOffer for this offer, which carries a
        // P7D trial period.
        assertEquals("FreeTrialOffer", thankYou.getStringExtra("extra_promotion_type"))

        // A third tap on the now-bought SKU is answered by the store as already owned and rendered
        // as that specific error.
        assertEquals(AycrViewState.ErrorState(ErrorType.BillingItemAlreadyOwned), tap(presenter))
    }
}
