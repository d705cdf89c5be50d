/*
 * Drives the storefront screen by loading its lists through StorefrontInteractor, handing them to
 * StorefrontView and turning taps on banners, categories, issues, stories and "view all" links
 * into analytics events and navigator calls. Each load asks for the storefront, renders it, and
 * then may render a second version from getStorefrontWithConditions. The lists that were last
 * rendered are kept in storefrontEntities, because a story tap needs the full list that holds the
 * story. A product banner tap sets productId, checks that the user is signed in and checks the
 * user's bundle statuses before it opens the subscription page with that product and a free-trial
 * flag.
 */
package com.calnovo.baseapplication.home.presentation.presenter

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import android.view.View
import articles.ArticlesNavigator
import aycr.AycrSubscriptionPageNavigator
import cf.Publication
import af.Category
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.presentation.extension.translateToName
import com.calnovo.baseapplication.home.domain.StorefrontInteractor
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.home.presentation.view.StorefrontPresenterContract
import com.calnovo.baseapplication.home.presentation.view.StorefrontView
import com.calnovo.baseapplication.issue.domain.RecommendationsInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.issue.navigator.IssueNavigator
import com.calnovo.baseapplication.story.domain.ArticlesTabSwipeInput
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import com.calnovo.baseapplication.home.presentation.model.BannerItem
import com.calnovo.baseapplication.home.presentation.model.CampaignBannerItem
import com.calnovo.baseapplication.home.presentation.model.LinkBannerItem
import com.calnovo.baseapplication.home.presentation.model.ScreenBannerItem
import com.calnovo.baseapplication.home.presentation.model.ExternalBannerItem
import com.calnovo.baseapplication.home.presentation.model.ProductBannerItem
import com.calnovo.baseapplication.home.presentation.model.StoryEntity
import com.calnovo.baseapplication.home.presentation.model.UrlBannerItem
import com.calnovo.baseapplication.home.presentation.model.NoActionBannerItem
import com.calnovo.baseapplication.home.presentation.model.SubscriptionBannerItem
import com.calnovo.baseapplication.home.presentation.model.StorefrontListEntity
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.R as SdkR
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.services.model.response.BundleStatus
import coroutines.CoroutineDispatchers
import eh.ErrorClassifier
import configuration.ConfigurationRepository
import deeplink.DeeplinkNavigator
import dialog.DialogNavigator
import externallinks.ExternalLinksNavigator
import model.FeaturedArticlesTab
import lists.BaseListEntity
import review.PlayStoreReviewInteractor
import source.ArticleSource
import resources.ResourcesRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * Every collaborator comes in through injection, and view is the only one held in a var.
 * Background work always goes through the inherited runTask, with coroutineDispatchers passed in
 * each time.
 */
class StorefrontPresenter @Inject constructor(
    private val storefrontInteractor: StorefrontInteractor,
    private var view: StorefrontView,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val issueListNavigator: IssueNavigator,
    private val issueNavigator: IssueDetailNavigator,
    private val aycrSubscriptionPageNavigator: AycrSubscriptionPageNavigator,
    private val homeNavigator: HomeNavigator,
    private val articlesNavigator: ArticlesNavigator,
    private val dialogNavigator: DialogNavigator,
    private val externalLinksNavigator: ExternalLinksNavigator,
    private val authenticationNavigator: AuthenticationNavigator,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val recommendationsInteractor: RecommendationsInteractor,
    private val configurationRepository: ConfigurationRepository,
    private val reviewInteractor: PlayStoreReviewInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val resources: ResourcesRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val accessSubscriptionValidationInteractor: AccessSubscriptionValidationInteractor
) : BasePresenter(), StorefrontPresenterContract {

    /**
     * -1 means no product was chosen. A ProductBannerItem tap sets this field, and
     * navigateToAycrSubscriptionPage reads it later, so the value has to outlive the banner tap.
     */
    private var productId: Long = -1
    /**
     * Written only in checkIfIsNotActiveSubscription, right before the subscription page opens. It
     * is true when the user has no bundle statuses at all.
     */
    private var isFreeTrial: Boolean = false

    /**
     * Replaced each time onStorefrontLoaded runs. onClickStoryItem searches these lists, so a
     * story tap before the first load finds nothing.
     */
    private var storefrontEntities: List<BaseListEntity> = emptyList()

    override val hasCategories: Boolean
        get() = configurationRepository.isCategoriesEnabled()

    /**
     * onSuccess starts checkPendingItems before it renders the first result. A non-null
     * conditional storefront can therefore replace these lists on screen after the first render.
     */
    override fun loadStorefront() {
        view.showGhostMode()
        runTask(
            task = { storefrontInteractor.getStorefront() },
            onSuccess = {
                checkPendingItems()
                onStorefrontLoaded(it)
            },
            onError = {
                onStorefrontRequestError(it)
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * A null result leaves the current lists in place. Errors are ignored, so a failure here never
     * hides a storefront that has already loaded.
     */
    private fun checkPendingItems() {
        runTask(
            task = { storefrontInteractor.getStorefrontWithConditions() },
            onSuccess = {
                if (it != null) {
                    onStorefrontLoaded(it)
                }
            },
            onError = {},
            dispatchers = coroutineDispatchers
        )
    }

    override fun onClickBannerItem(bannerItem: BannerItem) {
        val userId = if (userManagerRepository.isUserLogged()) userManagerRepository.getUserId() else null
        when (bannerItem) {
            is LinkBannerItem ->
                issueListNavigator.navigateToCategoryIssueList(
                    bannerItem.targetKey?.toInt() ?: -1,
                    bannerItem.title.orEmpty()
                )
            is ExternalBannerItem ->
                issueListNavigator.navigateToIssueList(
                    listId = bannerItem.targetKey.orEmpty(),
                    title = bannerItem.title.orEmpty(),
                    type = bannerItem.type.orEmpty(),
                    position = 0
                )
            is CampaignBannerItem ->
                issueListNavigator.navigateToCampaignIssueList(
                    bannerItem.targetKey.orEmpty(),
                    bannerItem.title.orEmpty(),
                    bannerItem.campaignCode.orEmpty()
                )
            is UrlBannerItem ->
                externalLinksNavigator.navigateToUrl(bannerItem.targetKey ?: "")
            is NoActionBannerItem ->
                run {}
            is ProductBannerItem -> {
                // A null targetKey stores -1. The id is stored before the sign-in check, so it is
                // already set when the subscription check runs for a user who is signed in.
                productId = bannerItem.targetKey?.toLong() ?: -1
                if (userManagerRepository.isUserLogged()) {
                    checkIfIsNotActiveSubscription()
                } else {
                    navigateToSignIn()
                }
            }
            is SubscriptionBannerItem -> {
                // A missing targetKey passes -1 to the home navigator.
                homeNavigator.navigateToHomeAndOpenSubscriptionDialog(bannerItem.targetKey?.toInt() ?: -1)
            }
            is ScreenBannerItem -> {
                // Nothing opens when the banner has no targetKey.
                bannerItem.targetKey?.let { deeplinkNavigator.openDeeplink(it) }
            }
        }
    }

    override fun onClickCategory(category: Category, position: Int) {
        // Analytics parameters are keyed by string resource ids, and both values are sent as
        // strings.
        val params = SparseArray<String>().apply {
            put(SdkR.string.an_param_category_id, category.id.toString())
            put(R.string.an_param_card_pos, position.toString())
        }

        storefrontInteractor.trackOnCategoryClicked(
            R.string.an_click_category_storefront,
            params
        )

        // Tracking happens before navigation and does not wait on anything, because
        // trackOnCategoryClicked is called directly and not through runTask.
        issueListNavigator.navigateToCategoryIssueList(category.id, category.name)
    }

    override fun onClickIssueItem(
        sharedView: View,
        issueView: Publication,
        sourceScreen: String
    ) {
        issueNavigator.navigateToIssueDetail(issueView, sharedView, sourceScreen)
    }

    override fun onClickRecommendationItem(
        sharedView: View,
        issueView: Publication,
        sourceScreen: String
    ) {
        // This runs as its own task with no success or error handler, so navigation goes ahead
        // whether or not the recommendation click is recorded.
        trackRecClickEventYusp(issueView.publicationId, issueView.recommendationId.orEmpty())
        issueNavigator.navigateToIssueDetail(issueView, sharedView, sourceScreen)
    }

    override fun onClickRetryButton() {
        loadStorefront()
    }

    override fun onClickStoryItem(storyEntity: StoryEntity) {
        // The loading indicator can't be cancelled here, so the user waits until onSuccess or
        // onError hides it.
        view.showLoading(cancelable = false)

        trackActionOpenExploreArticle(storyEntity)

        // Example: the tapped story is the second of three items in a list. articleIds then holds
        // three IssueArticleId values and position is 1. The swipe input uses the list's name and
        // code, or empty strings when they are null. If no cached list contains the story, first
        // throws NoSuchElementException.
        runTask(
            task = {
                // The list that holds the tapped story.
                val listCode = storefrontEntities.filterIsInstance<StorefrontListEntity>()
                    .first { storyEntity in it.items }

                val articleIds = listCode.items.map {
                    // Every item in the list that holds the story is cast to StoryEntity. A list
                    // that mixes in another item type throws ClassCastException at this point.
                    IssueArticleId(it.issueId, (it as StoryEntity).id)
                }

                val startIndex = listCode.items.indexOf(storyEntity)

                val articlesTabSwipeInput = ArticlesTabSwipeInput(
                    1,
                    FeaturedArticlesTab(listCode.name ?: "", listCode.code ?: "")
                )
                val trigger = resources.getString(SdkR.string.an_param_article_counter_cta_source_storefront)

                calnovoSdkInteractor.openArticles(
                    articles = articleIds,
                    position = startIndex,
                    openFrom = ArticleSource.EXPLORE,
                    issueTranform = "free",
                    articleTranform = trigger,
                    swipeInput = articlesTabSwipeInput
                )
            },
            onSuccess = {
                view.hideLoading()
            },
            onError = {
                view.hideLoading()

                onStoryRequested(storyEntity, it)
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Cancelling the loading indicator hands off to the inherited onDestroy.
     */
    override fun onLoadingCancelled() {
        onDestroy()
    }

    override fun onSwipedToRefresh() {
        loadStorefront()
    }

    /**
     * The view-all event is tracked for every kind. After that, navigation depends on kind, and
     * any value other than 0, 1, 3 or 4 only tracks.
     */
    override fun onViewAllClicked(
        listCode: String,
        listTitle: String,
        listType: String,
        kind: Int
    ) {
        val params = SparseArray<String>().apply {
            put(SdkR.string.an_param_list_id, listCode)
            put(R.string.an_param_list_type, listType)
            put(R.string.an_param_list_name, listCode.translateToName())
        }

        storefrontInteractor.trackOnViewAllClicked(
            R.string.an_click_list_view_all,
            params
        )

        when (kind) {
            // Kinds 0 and 3 share this branch, and the kind itself is passed on as the list
            // position.
            0,
            3 -> {
                val userId =
                    if (userManagerRepository.isUserLogged()) userManagerRepository.getUserId() else null

                // The followed-publications list gets its own favorites event, which carries the
                // view's sourceScreen, and opens the followed list instead of the generic issue
                // list.
                if (listCode == "followed_publications") {
                    SparseArray<String>().let { params ->
                        params.put(R.string.an_storefront, view.sourceScreen)
                        storefrontInteractor.trackOnFavoritesClicked(
                            R.string.an_click_favorites_list,
                            params
                        )
                    }

                    issueListNavigator.navigateToFollowedList(showAll = false)
                } else {
                    issueListNavigator.navigateToIssueList(
                        listId = listCode,
                        title = listTitle,
                        type = listType,
                        position = kind,
                        userId = userId
                    )
                }
            }
            1 -> {
                // The explore tab opens only when explore is enabled and has no explore
                // categories. In every other case the featured articles list opens with context
                // "free".
                if (configurationRepository.isExploreEnabled() && configurationRepository.getExploreCategories().isEmpty()) {
                    homeNavigator.navigateToTab(
                        tab = HomeNavigator.Tab.ExploreTabDestination(),
                    )
                } else {
                    articlesNavigator.navigateToFeaturedArticlesList(
                        context = "free"
                    )
                }
            }
            4 -> {
                // The id passed here is always 4, because this branch is chosen only when kind is
                // 4.
                issueListNavigator.navigateToRecommendationsIssueList(
                    title = listTitle,
                    id = kind
                )
            }
        }
    }

    /**
     * Publication, issue and article ids are sent as strings. The list id parameter is filled with
     * a resource string and not taken from the story.
     */
    override fun trackActionOpenExploreArticle(storyEntity: StoryEntity) {
        SparseArray<String>().let { params ->
            params.put(
                R.string.zsdk_an_param_publication_id,
                storyEntity.publicationId.toString()
            )
            params.put(R.string.zsdk_an_param_issue_id, storyEntity.issueId.toString())
            params.put(R.string.zsdk_an_param_article_id, storyEntity.id.toString())
            params.put(R.string.zsdk_an_param_article_name, storyEntity.title)
            params.put(R.string.zsdk_an_param_publication_name, storyEntity.publication)
            params.put(
                SdkR.string.an_param_list_id,
                resources.getString(SdkR.string.an_param_article_counter_cta_source_explore_free)
            )

            calnovoAnalyticsRepository.trackAction(
                R.string.an_action_open_explore_article,
                params
            )
        }
    }

    private fun onStorefrontLoaded(storefrontEntities: List<BaseListEntity>) {
        // The list is cached before anything is rendered, so story taps always resolve against the
        // lists currently on screen.
        this.storefrontEntities = storefrontEntities
        view.hideLoading()
        view.loadStorefrontLists(storefrontEntities)
        // This can run twice in one load, once for the first storefront and once for a non-null
        // conditional one, so a review request may be made each time.
        reviewInteractor.requestReviewIfNeeded()
    }

    private fun onStorefrontRequestError(e: Throwable) {
        view.hideLoading()
        // ErrorClassifier decides which error the view shows, network or unexpected. Neither case
        // clears the cached storefront lists.
        if (ErrorClassifier.isNetworkError(e)) {
            view.onNetworkError()
        } else {
            view.onUnexpectedError()
        }
    }

    private fun onStoryRequested(storyEntity: StoryEntity, e: Throwable) {
        // This chooses between the same two cases as a storefront error, and the view gets the
        // story that failed so it can offer another try.
        if (ErrorClassifier.isNetworkError(e)) {
            view.onGetStoryNetworkError(storyEntity)
        } else {
            view.onGetStoryUnexpectedError(storyEntity)
        }
    }

    /**
     * The event always carries the fixed scenario "A_MAIN_RECO". The result is not observed.
     */
    private fun trackRecClickEventYusp(publicationId: Int, recommendationId: String) {
        runTask(
            task = {
                recommendationsInteractor.trackRecClickEvent(
                    "A_MAIN_RECO",
                    publicationId,
                    recommendationId
                )
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Example: a null result opens the already-subscribed dialog. An empty list opens the
     * subscription page with isFreeTrial true. A list with only non-ACTIVE statuses opens it with
     * isFreeTrial false. Any ACTIVE entry opens the dialog. A failed request shows a snackbar
     * instead.
     */
    override fun checkIfIsNotActiveSubscription() {
        runTask(
            task = {
                accessSubscriptionValidationInteractor.getBundleStatuses()
            },
            onSuccess = { bundleStatuses ->
                if (bundleStatuses != null && !bundleStatuses.any { it == BundleStatus.ACTIVE }) {
                    // This must be set before the navigation call on the next line, which reads
                    // the field.
                    isFreeTrial = bundleStatuses.isEmpty()
                    navigateToAycrSubscriptionPage()
                } else {
                    dialogNavigator.showInfoDialog(R.string.already_subscribed_dialog)
                }
            },
            onError = {
                view.showSnackbar(R.string.unexpected_error)
            },
            dispatchers = coroutineDispatchers
        )
    }

    private fun navigateToAycrSubscriptionPage() {
        // productId is -1 when the banner had no targetKey.
        aycrSubscriptionPageNavigator.navigateToAycrSubscriptionPage(productId, isFreeTrial)
    }

    private fun navigateToSignIn() {
        // Sign-in is started for a result under REQUEST_CODE_AUTHENTICATION_AYCR, so whoever
        // handles the result can tell this flow apart. The title and source screen come from the
        // view.
        authenticationNavigator.navigateToSignInForResult(
            title = view.signInTitle,
            sourceScreen = view.sourceScreen,
            requestCode = REQUEST_CODE_AUTHENTICATION_AYCR
        )
    }

    companion object {
        /**
         * Request code for the sign-in started from a product banner tap. A result handler must
         * use this same value to recognise the flow.
         */
        const val REQUEST_CODE_AUTHENTICATION_AYCR = 1024
    }
}
