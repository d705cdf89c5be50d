/*
 * Turns the extras the home screen is started or resumed with into view calls. It always shows a
 * tab first, then runs at most one follow-up, tried in a fixed order: a search, the explore tab,
 * subscription options, then opening an issue. Opening an issue is asynchronous. The subscription
 * state is checked through runTask, and access leads either to the library tab's reader or
 * straight to the SDK reader. A denial or a failure falls back to the issue detail screen. onStart
 * binds HomeRefreshService and asks for a review, and onStop undoes the binding only while the
 * connection reports it bound.
 */
package com.calnovo.baseapplication.home.presentation.presenter

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import articles.ArticlesNavigator
import cf.Publication
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.home.domain.HomeInteractor
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import com.calnovo.baseapplication.home.domain.service.HomeRefreshService
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.home.presentation.view.activity.HomeContract
import com.calnovo.baseapplication.home.presentation.view.activity.HomeView
import com.calnovo.baseapplication.issue.domain.entitlements.NewsstandInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.SubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.article.domain.model.IssueArticleId
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import deeplink.DeeplinkNavigator
import lh.NewsstandsDatabaseRepository
import resources.ResourcesRepository
import review.PlayStoreReviewInteractor
import source.ArticleSource
import user.UserManagerRepository
import wh.ProductType
import javax.inject.Inject

/**
 * The home screen's presenter: shows the tab the screen was opened for and carries out what its
 * extras ask (an issue to open or show, a search, an explore article, a title's subscription
 * options), keeps the refresh service
 * bound while the screen is visible and asks for a store review when it is due.
 */
class HomePresenter @Inject constructor(
    private val view: HomeView,
    private val homeInteractor: HomeInteractor,
    private val connectivityServiceConnection: ConnectivityServiceConnection,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val validationInteractor: SubscriptionValidator,
    userManagerRepository: UserManagerRepository,
    newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    newsstandInteractor: NewsstandInteractor,
    configurationRepository: ConfigurationRepository,
    private val playStoreReviewInteractor: PlayStoreReviewInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    deeplinkNavigator: DeeplinkNavigator,
    private val issueNavigator: IssueDetailNavigator,
    articlesNavigator: ArticlesNavigator,
    private val application: Application,
    resourcesRepository: ResourcesRepository
) : BasePresenter(), HomeContract {

    override fun onIntent(extras: Bundle?) {
        // getInt with the NO_VALUE default, then takeIf, turns a missing tab into null, so a null
        // bundle and a bundle without EXTRA_TAB both let the interactor choose. For example,
        // extras without EXTRA_TAB give -1, which becomes null.
        val requestedTab = extras?.getInt(HomeActivity.EXTRA_TAB, NO_VALUE)?.takeIf { it != NO_VALUE }
        view.showTab(homeInteractor.tabToShow(requestedTab))
        // The tab is shown even without extras; only the follow-up actions below need them.
        if (extras == null) return

        val publicationId = extras.getInt(HomeActivity.EXTRA_PUBLICATION_ID, NO_VALUE)
        val issueId = extras.getInt(HomeActivity.EXTRA_ISSUE_ID, NO_VALUE)
        // The first matching branch wins. For example, extras carrying EXTRA_SEARCH_REQUEST
        // together with both ids only open the search, and an issue opens only when no search,
        // explore or dialog keys are present.
        when {
            extras.containsKey(HomeActivity.EXTRA_SEARCH_REQUEST) ->
                view.showSearch(extras.getString(HomeActivity.EXTRA_SEARCH_REQUEST).orEmpty())
            // getCallingIntentExplore always writes EXTRA_OPEN_NEWEST_FEATURED_ARTICLE, even when
            // it is false, so every explore intent takes this branch.
            extras.containsKey(HomeActivity.EXTRA_EXPLORE_TAB) ||
                extras.containsKey(HomeActivity.EXTRA_OPEN_NEWEST_FEATURED_ARTICLE) -> {
                view.showExploreTab(
                    extras.getString(HomeActivity.EXTRA_EXPLORE_TAB),
                    latestNews = extras.getBoolean(HomeActivity.EXTRA_OPEN_NEWEST_FEATURED_ARTICLE)
                )
                val articleId = extras.getInt(HomeActivity.EXTRA_ARTICLE_ID, NO_VALUE)
                // The article opens only when both ids came with the intent; with just one of them
                // the explore tab shows on its own.
                if (issueId != NO_VALUE && articleId != NO_VALUE) openExploreArticle(issueId, articleId)
            }
            // The dialog needs both the flag and a publication id. The flag without an id opens
            // nothing, because the next branch also needs the publication id.
            extras.getBoolean(HomeActivity.EXTRA_OPEN_SUBSCRIPTION_DIALOG) && publicationId != NO_VALUE ->
                view.showSubscriptionOptions(publicationId)
            // getCallingIntentMagazineProfile always writes both ids, so its intents land here
            // unless an earlier branch matched. Page index and article id arrive as null when they
            // were not written.
            publicationId != NO_VALUE && issueId != NO_VALUE ->
                openIssueOrProfile(publicationId, issueId, extras.getString(HomeActivity.EXTRA_SOURCE_SCREEN).orEmpty(),
                    extras.getInt(HomeActivity.EXTRA_PAGE_INDEX, NO_VALUE).takeIf { it != NO_VALUE },
                    extras.getInt(HomeActivity.EXTRA_ARTICLE_ID, NO_VALUE).takeIf { it != NO_VALUE })
        }
    }

    /**
     * The bottom bar keeps a tap selected only when this returns true, and HomeActivity shows the
     * tab's content only in that case.
     */
    override fun onTabSelected(tabId: Int): Boolean = homeInteractor.isTabAvailable(tabId)

    override fun onStart() {
        // BIND_AUTO_CREATE creates the service if it isn't running. The same connection object is
        // passed so that onStop can unbind it.
        application.bindService(
            Intent(application, HomeRefreshService::class.java),
            connectivityServiceConnection,
            Context.BIND_AUTO_CREATE
        )
        playStoreReviewInteractor.requestReviewIfNeeded()
    }

    override fun onStop() {
        // Unbinding a connection that is not registered throws IllegalArgumentException, so the
        // flag guards the call. Resetting the flag makes a second onStop do nothing.
        if (connectivityServiceConnection.bound) {
            application.unbindService(connectivityServiceConnection)
            connectivityServiceConnection.bound = false
        }
    }

    /**
     * An issue the user may read (their own, or through a subscription) opens in the reader, at
     * [pageIndex] or [articleId] through the library tab; any other, or when the check fails,
     * shows its magazine profile.
     */
    private fun openIssueOrProfile(publicationId: Int, issueId: Int, sourceScreen: String, pageIndex: Int?, articleId: Int?) {
        // Kept as a lambda so all three fallbacks below share one navigation call. The Publication
        // carries only the two ids.
        val showProfile = {
            issueNavigator.navigateToIssueDetail(Publication(id = issueId, publicationId = publicationId), sourceScreen = sourceScreen)
        }
        // The check runs with ProductType.UNKNOWN for this publication and issue. Only
        // ValidationState.Access counts as readable; any other state shows the profile.
        runTask(
            task = { validationInteractor.getSubscriptionState(ProductType.UNKNOWN, publicationId, issueId) },
            onSuccess = { state ->
                if (state is ValidationState.Access) {
                    // A page or article target goes through the library tab, which opens the
                    // reader there. Without a target, the SDK opens the issue itself, and if that
                    // fails the profile is shown instead.
                    if (pageIndex != null || articleId != null) view.openReaderInLibrary(publicationId, issueId, pageIndex, articleId)
                    else runTask(
                        task = { calnovoSdkInteractor.openReader(publicationId, issueId) },
                        onError = { showProfile() },
                        coroutineDispatchers = coroutineDispatchers
                    )
                } else {
                    showProfile()
                }
            },
            onError = { showProfile() },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * Opens a one-item article list at position 0, tagged with the explore source.
     */
    private fun openExploreArticle(issueId: Int, articleId: Int) {
        runTask(
            task = { calnovoSdkInteractor.openArticles(listOf(IssueArticleId(issueId, articleId)), 0, ArticleSource.EXPLORE) },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    private companion object {
        /**
         * The default for Int extras that are absent. An extra actually set to -1 reads as absent
         * too.
         */
        const val NO_VALUE = -1
    }
}
