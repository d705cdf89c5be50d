/*
 * Builds a full MagazineProfilePresenter over the BackendServer. Interfaces the presenter only
 * passes along are filled by proxies that answer null, a reader SDK proxy records which issue ids
 * it opens, and a view records every IssueState it renders. The test makes the server hold a paid
 * order for one issue, then points issueDetailView at an issue and calls onClickReadOrBuy. Server
 * calls finish on other threads, so settled() polls the rendered states before each assertion.
 * Navigation leaves as functions queued on a NavigationDispatcher, which the test runs against a
 * Robolectric activity to see which screen starts.
 */
package com.calnovo.baseapplication.issue

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.navigation.PurchasesNavigator
import app.services.CommerceServiceImpl
import app.services.EntitlementServiceImpl
import app.services.NewsstandsServiceImpl
import aycr.AycrStartReadingInteractor
import aycr.AycrSubscriptionPageNavigator
import cf.IssueDetailView
import cf.PriceView
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.issue.domain.RecommendationsInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.NewsstandInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.SubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorA
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorB
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.NoOpSubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.baseapplication.issue.domain.followitem.FollowItemInteractor
import com.calnovo.baseapplication.issue.domain.magazineprofile.MagazineProfileInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.issue.navigator.IssueNavigator
import com.calnovo.baseapplication.issue.presentation.presenter.MagazineProfilePresenter
import com.calnovo.baseapplication.issue.presentation.view.MagazineProfileHybridView
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationActivity
import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.IssueSubscriptionsDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import database.ProjectConfigurationDatabaseRepository
import dialog.DialogNavigator
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.PaymentMethodsInteractor
import payments.PurchaseInteractor
import purchase.PurchaseAnalytics
import purchaseview.ProductPurchaseViewMapper
import resources.ResourcesRepository
import review.PlayStoreReviewInteractor
import reviewflow.ReviewFlowManager
import sdk.CalnovoSdkRepository
import serviceimpl.UserServiceImpl
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsInteractor
import shortcuts.LauncherShortcutsRepository
import stubs.server.BackendServer
import uh.CountryCurrencyInteractor
import user.UserManagerRepository
import yusp.YuspRepositoryImpl

/** Job 36: the magazine profile opens an issue the user is entitled to in the reader, else offers its purchase. */
@RunWith(RobolectricTestRunner::class)
class MagazineProfilePresenterTest {

    companion object {
        lateinit var server: BackendServer
        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A started activity for the parts that need one, such as the review-flow manager and the
     * dialog navigator, and the target the queued navigation runs against.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val adapter = RetrofitAdapter(server.baseUrl())
    /**
     * users wraps sdkUser and both share this preferences file, so the sign-in the test does
     * through sdkUser applies to the presenter.
     */
    private val prefs = app.getSharedPreferences("magazine-profile", 0)
    private val sdkUser = UserRepository(prefs)
    private val users = UserManagerRepository(prefs, sdkUser)
    /**
     * remoteConfig feeds configuration, so values published in the test reach every component
     * built from configuration.
     */
    private val remoteConfig = FirebaseRemoteConfig()
    private val configuration = ConfigurationRepository(app.resources, remoteConfig)
    private val resources = ResourcesRepository(app.resources)
    private val newsstands = NewsstandsServiceImpl(adapter, 7, 3, 1)
    private val dispatcher = NavigationDispatcher()
    private val inline = object : CoroutineDispatchers() {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }
    private val opened = mutableListOf<Int>()
    private val states = mutableListOf<IssueState>()

    /**
     * Returns a dynamic proxy that answers every method with null. Proxy accepts only interfaces,
     * so T must be one. It fills constructor slots with objects that do nothing.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The reader SDK: records the issues opened. */
    private val sdk = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoSdkRepository::class.java)) { _, m, args ->
        if (m.name == "openReader") opened += args[0] as Int
        // Every method, openReader included, returns Unit; only openReader's first argument, the
        // issue id, is recorded.
        Unit
    } as CalnovoSdkRepository

    /**
     * Answers with an empty list for per-product, active and expired subscriptions alike.
     */
    private val noSubscriptions = object : api.IssueSubscriptionService {
        override suspend fun getIssueSubscriptions(productReference: Long?, accountId: Int) = emptyList<IssueSubscriptionsDto>()
        override suspend fun getActiveSubscriptions(accountId: Long) = emptyList<IssueSubscriptionsDto>()
        override suspend fun getExpiredSubscriptions(accountId: Long) = emptyList<IssueSubscriptionsDto>()
    }

    private val presenter = MagazineProfilePresenter(
        object : MagazineProfileHybridView {
            override val sourceScreen = "explore"
            // Every render is kept in order; settled() and the assertions look only at the latest
            // one.
            override fun render(state: IssueState) { states += state }
        },
        NewsstandInteractor(newsstands, configuration, nothing(), CountryCurrencyInteractor(users), users),
        MagazineProfileInteractor(
            configuration, RecommendationsInteractor(YuspRepositoryImpl(adapter), configuration, NewsstandsConverter()), sdk,
            nothing(), resources, nothing(), nothing(), newsstands, PlayStoreReviewInteractor(ReviewFlowManager(activity), users), inline
        ),
        CalnovoSdkInteractor(
            sdk, EntitlementServiceImpl(adapter, 7), users, ConnectivityRepository(app), LauncherShortcutsInteractor(LauncherShortcutsRepository(app)),
            configuration, SharingConfigurationRepository(prefs), YuspRepositoryImpl(adapter), inline, resources
        ),
        PurchaseInteractor(
            CommerceServiceImpl(adapter, 7, 3), nothing(), newsstands, nothing(), users, configuration,
            object : ProjectConfigurationDatabaseRepository {}, CountryCurrencyInteractor(users), nothing(), nothing(),
            PaymentMethodsInteractor(configuration), nothing(), 7, 3
        ),
        users, ConnectivityRepository(app), nothing(), ProductPurchaseViewMapper(resources),
        AycrSubscriptionPageNavigator(app, dispatcher), IssueNavigator(app, dispatcher), IssueDetailNavigator(app, dispatcher),
        SubscriptionValidator(
            users, newsstands,
            object : SubscriptionValidationInteractor(users, noSubscriptions) {
                // Bundles always answer NoAccess here, so no bundle grants access in this test.
                override suspend fun getSubscriptionState(publicationId: Int, issueId: Int, subscriptionId: Int?, forceRefresh: Boolean) = ValidationState.NoAccess
                override fun getValidationState() = ValidationState.NoAccess
                override suspend fun getBundleStatuses() = null
            },
            ClassicSubscriptionValidationInteractor(noSubscriptions, users), DefaultSubscriptionValidationInteractor(noSubscriptions, users),
            IssueEntitlementValidatorA(), IssueEntitlementValidatorB(), NoOpSubscriptionValidator(), 1
        ),
        configuration, resources, FollowItemInteractor(newsstands, nothing(), users, nothing()),
        AycrStartReadingInteractor(configuration, resources, nothing()), nothing(), inline, DialogNavigator(activity),
        AuthenticationNavigator(app, dispatcher), PurchasesNavigator(app, dispatcher), PurchaseAnalytics(app, nothing())
    )

    /** The presenter's calls to the stand-in server finish on OkHttp's threads: wait for the screen to settle. */
    private fun settled() {
        val end = System.currentTimeMillis() + 5000
        // Loops while the latest state is Loading, for at most five seconds in 10 ms sleeps. With
        // no state yet it returns at once. On timeout it returns silently and leaves the
        // assertions to fail.
        while (System.currentTimeMillis() < end && states.lastOrNull() is IssueState.Loading) Thread.sleep(10)
    }

    @Test
    fun anEntitledIssueOpensInTheReaderAnyOtherIsOfferedForSale() = runBlocking {
        // The flag is published and activated before the first click, so the presenter reads it on
        // this run.
        remoteConfig.setPublishedValues(mapOf("google_iap_enabled" to "false"))
        remoteConfig.fetchAndActivate()
        // Registers a fresh account on the server and signs it in locally, so the presenter acts
        // for a signed-in user.
        val user = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "profile@example.com", "pass-1234")
        sdkUser.signIn(user.id)
        val commerce = CommerceServiceImpl(adapter, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(user.id, "card", lastDigits = "4242"))
        // Posts an order for issue 5001 paid with the new card and confirms it on the server,
        // which makes 5001 an issue this user is entitled to.
        server.confirmPayment(commerce.postOrder(RegularOrderRequestDto(user.id, 5001, card.id)).id)

        // issueDetailView must be set first, because onClickReadOrBuy acts on whichever issue it
        // holds.
        presenter.issueDetailView = IssueDetailView(id = 5001, publicationId = 1001)
        presenter.onClickReadOrBuy()
        settled()
        assertEquals(listOf(5001), opened)
        assertEquals(IssueState.Idle, states.last())

        // issue 5002 was never paid for: its purchase is offered, and nothing opens
        presenter.issueDetailView = IssueDetailView(id = 5002, publicationId = 1001,
            price = PriceView(id = 1, productId = 5002, currencyCode = "USD", displayPrice = 2.99))
        presenter.onClickReadOrBuy()
        settled()
        // The list still holds only 5001: the unowned issue was never passed to openReader.
        assertEquals(listOf(5001), opened)
        // receive suspends until the purchase navigation is queued; running it on the activity
        // records the launch.
        dispatcher.events.receive()(activity)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PurchaseConfirmationActivity::class.java.name, started.intent.component?.className)
        assertEquals(1007, started.requestCode)
        // The queue is now empty, so the click queued exactly one navigation event.
        assertTrue(dispatcher.events.tryReceive().isFailure)
    }
}
