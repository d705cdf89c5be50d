/*
 * Turns an incoming deep link URI into a screen change. The interactor resolves the URI into a
 * numeric type code plus a typed argument bag, and the presenter dispatches on that code to one of
 * the injected navigators. Control runs from checkDeepLinkNavigation through runTask to
 * navigateToDeepLink and then to one private open helper, which makes one or two navigator calls.
 * The class declares no mutable state of its own.
 */
package com.calnovo.baseapplication.deeplink

import android.net.Uri
import articles.ArticlesNavigator
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.issue.navigator.IssueNavigator
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator.Tab
import javax.inject.Inject
import cf.Publication

class DeepLinkPresenter2 @Inject constructor(
    private val homeNavigator: HomeNavigator,
    private val authenticationNavigator: AuthenticationNavigator,
    private val issueNavigator: IssueDetailNavigator,
    private val settingsNavigator: ProfileNavigator,
    private val articlesNavigator: ArticlesNavigator,
    private val issueListNavigator: IssueNavigator,
    private val deepLinkInteractor: DeepLinkInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(),
    DeepLinkPresenter {

    /**
     * The interactor call goes to runTask with the injected dispatchers. Navigation is wired only
     * to the onSuccess callback, so only a resolved response reaches navigateToDeepLink.
     */
    override fun checkDeepLinkNavigation(uri: Uri) {
        runTask(
            task = { deepLinkInteractor.openScreenWith(uri = uri) },
            onSuccess = { navigateToDeepLink(it) },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * Each branch casts arguments to the subtype its code is expected to carry, so the interactor
     * must pair code and argument class consistently. For example, code 15 with anything but
     * SearchDeepLinkArguments throws ClassCastException. A code outside 1–19 matches no branch,
     * and the link is ignored.
     */
    private fun navigateToDeepLink(deepLinkData: DeepLinkResponse<DeepLinkArguments>) {
        // Deep link type codes as resolved by the interactor
        when (deepLinkData.type) {
            1 -> openHome()
            2 -> openIssueProfile(deepLinkData.arguments as IssueProfileRequest)
            3 -> openIssueList(deepLinkData.arguments as IssueListRequest)
            4 -> openCategory(deepLinkData.arguments as CategoryRequest)
            5 -> openLibrary()
            6 -> openExplore(deepLinkData.arguments as ExploreRequest)
            7 -> openExploreArticle(deepLinkData.arguments as ExploreRequest)
            8 -> openProductPage(deepLinkData.arguments as ProductPageRequest)
            9 -> openSignUpEmailPrefilled(deepLinkData.arguments as SignUpEmailRequest)
            10 -> openReaderThroughLibrary(deepLinkData.arguments as ReaderDeepLinkArguments)
            11 -> openSignUp()
            12 -> openFhSignUp()
            13 -> openCampaignIssueList(deepLinkData.arguments as CampaignIssueListRequest)
            14 -> openSubscriptionPage(deepLinkData.arguments as SubscriptionDeepLinkArguments)
            15 -> openSearch(deepLinkData.arguments as SearchDeepLinkArguments)
            16 -> openFhSignIn()
            17 -> openPreferences()
            18 -> openArticleInReader(deepLinkData.arguments as ReaderDeepLinkArguments)
            19 -> openLatestNews()
        }
    }

    /**
     * Opens the newest featured article on the explore tab rather than a specific tab, issue or
     * article.
     */
    private fun openLatestNews() {
        homeNavigator.navigateToTab(
            tab = Tab.ExploreTabDestination(
                openNewestFeaturedArticle = true
            )
        )
    }

    /**
     * Resets to the default tab first and then opens preferences; keep this order so the second
     * navigation starts from the default tab.
     */
    private fun openPreferences() {
        homeNavigator.navigateToTab(tab = Tab.DefaultTabDestination)
        settingsNavigator.navigateToPreferences()
    }

    /**
     * Uses the same two steps as openPreferences: the default tab, then the sign-in flow.
     */
    private fun openFhSignIn() {
        homeNavigator.navigateToTab(tab = Tab.DefaultTabDestination)
        authenticationNavigator.navigateToFHSignInFromDeepLink()
    }

    /**
     * Sign-up code 11 lands on the library tab, not on an authentication screen.
     */
    private fun openSignUp() {
        openLibrary()
    }

    /**
     * Unlike openFhSignIn, there is no tab switch first, and the simplified checks are bypassed.
     */
    private fun openFhSignUp() {
        authenticationNavigator.navigateToFHPartialSignInForResult(bypassSimplifiedFHChecks = true)
    }

    private fun openSearch(deepLinkData: SearchDeepLinkArguments) {
        homeNavigator.navigateToTab(
            tab = Tab.HomeTabRequest(
                searchRequestResult = deepLinkData.searchparam
            )
        )
    }

    /**
     * Long.toInt keeps only the low 32 bits, so 4294967297 arrives as 1.
     */
    private fun openSubscriptionPage(deepLinkData: SubscriptionDeepLinkArguments) {
        homeNavigator.navigateToHomeAndOpenSubscriptionDialog(
            publicationId = deepLinkData.publicationId.toInt()
        )
    }

    private fun openCampaignIssueList(deepLinkData: CampaignIssueListRequest) {
        issueListNavigator.navigateToCampaignIssueList(
            listId = deepLinkData.listId,
            listTitle = deepLinkData.listTitle,
            campaignCode = deepLinkData.campaignCode,
            fromDeepLink = true
        )
    }

    /**
     * A null pageIndex or articleId is passed through unchanged.
     */
    private fun openReaderThroughLibrary(deepLinkData: ReaderDeepLinkArguments) {
        issueNavigator.navigateToMagazineProfileOrOpenIssue(
            publicationId = deepLinkData.publicationId,
            issueId = deepLinkData.issueId,
            pageIndex = deepLinkData.pageIndex,
            articleId = deepLinkData.articleId,
            sourceScreen = deepLinkData.sourceScreen
        )
    }

    private fun openProductPage(deepLinkData: ProductPageRequest) {
        issueNavigator.navigateToFreeTrialDisclaimerPage(productId = deepLinkData.productId)
    }

    /**
     * Every field is read null-safely, so a missing explore tab, issue or article reaches the tab
     * destination as null.
     */
    private fun openExplore(deepLinkData: ExploreRequest? = null) {
        homeNavigator.navigateToTab(
            tab = Tab.ExploreTabDestination(
                tab = deepLinkData?.exploreTab,
                issueId = deepLinkData?.issueId,
                articleId = deepLinkData?.articleId
            )
        )
    }

    /**
     * Missing ids fall back to 0, so a link carrying only articleId 12 opens issue 0, article 12.
     */
    private fun openExploreArticle(deepLinkData: ExploreRequest) {
        articlesNavigator.navigateToHomeAndOpenFeaturedArticle(
            issueId = deepLinkData.issueId ?: DEFAULT_PUBLICATION_ID,
            articleId = deepLinkData.articleId ?: DEFAULT_ARTICLE_ID
        )
    }

    private fun openLibrary() {
        homeNavigator.navigateToTab(tab = Tab.LibraryTab())
    }

    private fun openHome() {
        homeNavigator.navigateToTab(tab = Tab.HomeTab())
    }

    private fun openCategory(deepLinkData: CategoryRequest) {
        issueListNavigator.navigateToCategoryIssueList(
            categoryId = deepLinkData.categoryId,
            categoryTitle = deepLinkData.categoryName,
            fromDeepLink = true
        )
    }

    private fun openSignUpEmailPrefilled(deepLinkData: SignUpEmailRequest) {
        authenticationNavigator.navigateToSignUpWithEmailDeepLink(deepLinkData.email)
    }

    /**
     * With an issueId, a Publication is built from issueId.toInt() and publicationId, with the
     * other three fields null. For example, issueId 42 and publicationId 7 give Publication(42, 7,
     * null, null, null). Without an issueId, the overload taking only publicationId is used.
     */
    private fun openIssueProfile(deepLinkData: IssueProfileRequest) {
        deepLinkData.issueId?.let { issueId ->
            issueNavigator.navigateToIssueDetail(
                Publication(issueId.toInt(), deepLinkData.publicationId, null, null, null),
                null,
                sourceScreen = deepLinkData.sourceScreen,
                fromDeepLink = true
            )
        } ?: issueNavigator.navigateToIssueDetail(
            publicationId = deepLinkData.publicationId,
            sourceScreen = deepLinkData.sourceScreen,
            fromDeepLink = true
        )
    }

    /**
     * A null listType becomes an empty string, and sortType is always DATE_DESC_SORT whatever the
     * link carries. sortBy and userId pass through unchanged.
     */
    private fun openIssueList(deepLinkData: IssueListRequest) {
        issueListNavigator.navigateToIssueList(
            listId = deepLinkData.listd,
            listTitle = deepLinkData.listTitle,
            listType = deepLinkData.listType.orEmpty(),
            sortType = DATE_DESC_SORT,
            sortBy = deepLinkData.sortBy,
            userId = deepLinkData.userId
        )
    }

    /**
     * If there is no articleId, nothing happens, whereas openExploreArticle substitutes 0.
     */
    private fun openArticleInReader(deepLinkData: ReaderDeepLinkArguments) {
        deepLinkData.articleId?.let { articleId ->
            articlesNavigator.navigateToHomeAndOpenFeaturedArticle(
                issueId = deepLinkData.issueId,
                articleId = articleId
            )
        }
    }

    /**
     * Holds the fixed issue-list sort and the fallback ids for explore-article links.
     */
    companion object {
        private const val DATE_DESC_SORT = 3
        private const val DEFAULT_ARTICLE_ID = 0
        private const val DEFAULT_PUBLICATION_ID = 0
    }
}
