/*
 * Builds a HomePresenter from real interactors, repositories and service clients pointed at a
 * local stub backend. The view and the SDK repository log every call into shown. The database
 * returns one fixed newsstand record and no library issues. HomeActivity's own intent factories
 * feed extras to onIntent. The test then checks either the logged view calls or, when the
 * presenter navigates, the Intent started after the dispatcher's event runs on a plain activity.
 * Dispatchers are Unconfined, but the issue route waits on backend answers, so nextScreenIssue
 * blocks on the channel with a timeout.
 */
package com.calnovo.baseapplication.home

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.services.EntitlementServiceImpl
import app.services.FulfillmentServiceImpl
import app.services.NewsstandsServiceImpl
import articles.ArticlesNavigator
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.home.domain.HomeInteractor
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.home.presentation.presenter.HomePresenter
import com.calnovo.baseapplication.home.presentation.view.activity.HomeView
import com.calnovo.baseapplication.issue.domain.entitlements.NewsstandInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.SubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorA
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorB
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.NoOpSubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionBannerValidationInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.database_app.model.dao.LibraryIssueTable
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import deeplink.DeeplinkNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import lh.NewsstandsDatabaseRepository
import network.RetrofitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourcesRepository
import review.PlayStoreReviewInteractor
import reviewflow.ReviewFlowManager
import sdk.CalnovoSdkRepository
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsInteractor
import shortcuts.LauncherShortcutsRepository
import stubs.server.BackendServer
import uh.CountryCurrencyInteractor
import user.UserManagerRepository
import yusp.YuspRepositoryImpl
import java.lang.reflect.Proxy

/** Job 27: what the home screen opens for the links that bring it up (a search, an issue, a title's subscription options). */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop()
     * shuts down afterwards.
     */
    private val server = BackendServer.start(0)
    private val adapter = RetrofitAdapter(server.baseUrl())
    private val newsstands = NewsstandsServiceImpl(adapter, 7, 3, 1)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Both user repositories read and write this one preferences file.
     */
    private val prefs = app.getSharedPreferences("home", 0)
    private val users = UserManagerRepository(prefs, UserRepository(prefs))
    private val config = ConfigurationRepository(app.resources, FirebaseRemoteConfig())
    /**
     * Every navigator given to the presenter shares this dispatcher, so each navigation it asks
     * for lands in dispatcher.events.
     */
    private val dispatcher = NavigationDispatcher()
    private val inline = object : CoroutineDispatchers() {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }
    /**
     * Always reports newsstand info as present and returns the same record. Library issues come
     * back empty, and every write is ignored.
     */
    private val database = object : NewsstandsDatabaseRepository {
        override fun hasNewsstandInfo() = true
        override fun getNewsstandInfo() = NewsstandInfoDdo(1, 7, 1, "Calnovo US", "us", 101, "USD", "en_US", "en")
        override fun saveNewsstandInfo(newsstandInfo: NewsstandInfoDdo) = Unit
        override fun getLibraryIssues(userId: Long) = emptyList<LibraryIssueTable>()
        override fun saveLibraryIssues(userId: Long, issues: List<LibraryIssueTable>) = Unit
        override fun deleteLibraryIssues(userId: Long, issueIds: List<Int>) = Unit
        override fun setLibraryIssuesArchived(userId: Long, issueIds: List<Int>, archived: Boolean) = Unit
    }
    /**
     * An ordered log of what the view was told and which SDK methods were called; the test
     * compares it whole.
     */
    private val shown = mutableListOf<String>()
    private val view = object : HomeView {
        // Tabs are logged by resource entry name, so R.id.menu_shop becomes "tab menu_shop".
        override fun showTab(tabId: Int) { shown += "tab ${app.resources.getResourceEntryName(tabId)}" }
        override fun showSearch(searchRequest: String) { shown += "search $searchRequest" }
        override fun showExploreTab(exploreTab: String?, latestNews: Boolean) { shown += "explore $exploreTab" }
        override fun showSubscriptionOptions(publicationId: Int) { shown += "subscription options $publicationId" }
        override fun openReaderInLibrary(publicationId: Int, issueId: Int, pageIndex: Int?, articleId: Int?) { shown += "library reader $issueId" }
    }
    /**
     * A dynamic proxy implements every CalnovoSdkRepository method by logging its name and
     * returning Unit. The final expected log holds no method names, so none is called on these
     * routes.
     */
    private val reader = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoSdkRepository::class.java)) { _, m, _ ->
        shown += m.name
        Unit
    } as CalnovoSdkRepository
    private val fulfillment = FulfillmentServiceImpl(adapter)
    private val presenter = HomePresenter(
        view, HomeInteractor(config), ConnectivityServiceConnection(),
        CalnovoSdkInteractor(reader, EntitlementServiceImpl(adapter, 7), users, ConnectivityRepository(app),
            LauncherShortcutsInteractor(LauncherShortcutsRepository(app)), config, SharingConfigurationRepository(prefs),
            YuspRepositoryImpl(adapter), inline, ResourcesRepository(app.resources)),
        SubscriptionValidator(users, newsstands, SubscriptionBannerValidationInteractor(fulfillment, EntitlementServiceImpl(adapter, 7), users),
            ClassicSubscriptionValidationInteractor(fulfillment, users), DefaultSubscriptionValidationInteractor(fulfillment, users),
            IssueEntitlementValidatorA(), IssueEntitlementValidatorB(), NoOpSubscriptionValidator(), 1),
        users, database, NewsstandInteractor(newsstands, config, database, CountryCurrencyInteractor(users), users), config,
        PlayStoreReviewInteractor(ReviewFlowManager(activity), users), inline, DeeplinkNavigator(app, dispatcher),
        IssueDetailNavigator(app, dispatcher), ArticlesNavigator(app, dispatcher), app, ResourcesRepository(app.resources)
    )

    @After fun stop() = server.stop()

    /** The screen the presenter asked for (once its backend calls answer), as the resumed activity would start it. */
    private fun nextScreenIssue(): Int {
        // receive suspends until the presenter posts its navigation, and withTimeout fails the
        // test after 10 seconds if none comes. The event is then applied to the plain activity,
        // whose shadow records the Intent.
        runBlocking { withTimeout(10_000) { dispatcher.events.receive() } }.invoke(activity)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MagazineProfileActivity::class.java.name, next.component?.className)
        // A missing extra reads as -1, which can never equal the issue id the caller expects.
        return next.getIntExtra(MagazineProfileActivity.EXTRA_ISSUE_ID, -1)
    }

    @Test
    fun linksOpenTheSearchTheIssueProfileOrTheTitlesOffer() {
        // A search link selects the shop tab first, then passes on the query.
        presenter.onIntent(HomeActivityIntents.search(app, "garden").extras)
        assertEquals(listOf("tab menu_shop", "search garden"), shown)

        // a guest isn't entitled to the issue, so its profile shows instead of the reader
        presenter.onIntent(HomeActivityIntents.issue(app, publicationId = 1001, issueId = 5002).extras)
        // The profile Intent carries the issue id from the link, 5002.
        assertEquals(5002, nextScreenIssue())

        // HomeNavigator builds the Intent HomeActivity would receive. Running its event records
        // that Intent, and its extras go back into the presenter as if the activity were
        // relaunched.
        HomeNavigator(activity, dispatcher).navigateToHomeAndOpenSubscriptionDialog(1003)
        dispatcher.events.tryReceive().getOrThrow().invoke(activity)
        presenter.onIntent(shadowOf(activity).nextStartedActivity.extras)
        // The issue link also selected the shop tab, and the subscription link selects it again
        // before showing options for publication 1003. That gives three shop-tab entries in all.
        assertEquals(listOf("tab menu_shop", "search garden", "tab menu_shop", "tab menu_shop", "subscription options 1003"), shown)
    }
}

/**
 * Calls HomeActivity's calling-intent factories, so the presenter gets the same extras the
 * activity would.
 */
private object HomeActivityIntents {
    fun search(app: Application, query: String) =
        com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity.getCallingIntentSearch(app, query)

    fun issue(app: Application, publicationId: Int, issueId: Int) =
        com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
            .getCallingIntentMagazineProfile(app, publicationId, issueId, null, null, "deeplink")
}
