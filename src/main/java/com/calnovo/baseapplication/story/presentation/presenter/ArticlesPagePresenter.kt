/*
 * Loads and shows the articles of one explore tab, page by page, and opens a tapped article either
 * in the in-app reader or as an external link. getExploreContent fetches a page through
 * ArticlesInteractor, appends it to articleList and renders PageView states. The reader is then
 * handed a list built from every page loaded so far. articlesTab must be set before loading or
 * tapping, because only meteredPaywallSourceScreen checks whether it is initialized.
 */
package com.calnovo.baseapplication.story.presentation.presenter

import android.util.SparseArray
import analytics.CalnovoAnalyticsRepository
import article.Article
import model.ArticlesTab
import model.FeaturedArticlesTab
import model.LatestNewsTab
import articles.toSharingExploreId
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.story.domain.ArticlesInteractor
import com.calnovo.baseapplication.story.domain.ArticlesTabSwipeInput
import com.calnovo.baseapplication.story.presentation.view.PagePresenter
import com.calnovo.baseapplication.story.presentation.view.PageView
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageViewState
import com.calnovo.baseapplication.story.presentation.view.fragment.StoryErrorType
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.services.model.response.ArticleItemDto
import coroutines.CoroutineDispatchers
import eh.ErrorClassifier
import source.ArticleSource
import resources.ResourcesRepository
import javax.inject.Inject

class ArticlesPagePresenter @Inject constructor(
    private val view: PageView,
    private val articlesInteractor: ArticlesInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val resources: ResourcesRepository,
    private val newsstandsConverter: NewsstandsConverter,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) : BasePresenter(), PagePresenter {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var articlesTab: ArticlesTab
    /**
     * Page to fetch next; starts at 1 and moves on only after a non-empty page, so a failed or
     * empty fetch retries the same page.
     */
    override var nextPageNum = 1
    /**
     * Every fetched page is appended in order and never cleared here, so positions in the reader
     * follow the whole scrolled list, not just the last page.
     */
    private val articleList = mutableListOf<ArticleItemDto>()

    override fun getExploreContent() {
        // Latest news loads page 1 only; later calls return without rendering anything.
        if (isLatestNews() && nextPageNum > 1) {
            // Latest news doesn't support pagination
            return
        }
        showProgress()
        // Results are rendered before nextPageNum is incremented, so showResultsInView still sees
        // 1 while handling the first page.
        runTask(
            {
                articlesInteractor.getArticlesContent(articlesTab, nextPageNum)
            }, onSuccess = { response ->
                articleList.addAll(response)
                showResultsInView(response)
                hideProgress()
                if (response.isNotEmpty()) {
                    // An empty page leaves the counter unchanged.
                    nextPageNum++
                }
            }, onError = { e ->
                showError(e)
                hideProgress()
            }, dispatchers = coroutineDispatchers
        )
    }

    private fun isLatestNews() = articlesTab is LatestNewsTab

    /**
     * Cancelling a load is handled the same way as destroying the presenter.
     */
    override fun onLoadingCancelled() {
        onDestroy()
    }

    /**
     * The view's isContentLoaded() is passed along so the error state knows whether articles are
     * already on screen.
     */
    private fun showError(throwable: Throwable) {
        if (ErrorClassifier.isConnectionError(throwable)) {
            view.render(ArticlesPageViewState.Error(StoryErrorType.NoConnection, view.isContentLoaded()))
        } else {
            view.render(ArticlesPageViewState.Error(StoryErrorType.Generic, view.isContentLoaded()))
        }
    }

    /**
     * Latest-news taps are also tracked by title. An article with a related issue opens in the
     * reader; otherwise its story URL opens externally.
     */
    override fun clickOnStoryItem(storyView: Article) {
        if (isLatestNews()) {
            articlesInteractor.trackClickOnLatestNewsArticle(storyView.title)
        }
        storyView.relatedIssue?.let { relatedIssue ->
            openFeaturedArticle(relatedIssue.issueId, storyView)
        } ?: openExternalUrl(storyView.title, storyView)
    }

    private fun showProgress() = view.render(ArticlesPageViewState.Loading(isContentLoaded = false))

    private fun hideProgress() = view.render(ArticlesPageViewState.ContentVisible(isVisible = false))

    /**
     * The fallback tab is the featured tab with id "free".
     */
    override val exploreDefaultTab: ArticlesTab
        get() = articlesInteractor.getFeaturedArticleTabFromId("free")

    /**
     * Only the page just fetched is converted and rendered, not the accumulated articleList.
     */
    private fun showResultsInView(list: List<ArticleItemDto>) {
        val newsstands = newsstandsConverter.transformFeaturedArticlesList(list)
        // Empty is shown only when the first page has no items; an empty later page, such as page
        // 3, renders Articles with an empty list.
        if (newsstands.isEmpty() && nextPageNum == 1) {
            view.render(ArticlesPageViewState.Empty)
        } else {
            view.render(ArticlesPageViewState.Articles(newsstands))
        }
    }

    /**
     * Both outcomes restore the content. A missing URL or author is sent as an empty string.
     */
    private fun openExternalUrl(title: String, storyView: Article) {
        view.render(ArticlesPageViewState.Loading(isContentLoaded = true))
        runTask(
            {
                calnovoSdkInteractor.openExternalArticle(
                    title,
                    storyView.storyUrl.orEmpty(),
                    storyView.author.orEmpty()
                )
            }, onSuccess = {
                view.render(ArticlesPageViewState.ContentVisible(isVisible = true))
            },
            onError = {
                view.render(ArticlesPageViewState.ContentVisible(isVisible = true))
                onStoryRequestError(storyView, it)
            },
            dispatchers = coroutineDispatchers
        )
    }

    private fun openFeaturedArticle(issueId: Int, storyView: Article) {
        view.render(ArticlesPageViewState.Loading(isContentLoaded = true))
        // The open event is tracked before the reader task starts, so it is logged even if opening
        // fails.
        trackActionOpenExploreArticle(storyView)
        runTask(
            {
                // Only loaded articles whose parent has an issue id are included, so indexes count
                // only those. For example, loaded [A without parent, B in issue 5, C in issue 7]
                // gives [B, C], and tapping C gives position 1.
                val issueArticleList = mutableListOf<IssueArticleId>()
                articleList.forEach { articleItemDto ->
                    articleItemDto.parent?.issueId?.let { relatedIssueId ->
                        val issueArticleId = IssueArticleId(
                            issueId = relatedIssueId,
                            articleId = articleItemDto.id
                        )
                        issueArticleList.add(issueArticleId)
                    }
                }
                // The match is by issue id and article id, so the tapped article is chosen.
                // When nothing matches, -1 becomes 0 below and the reader opens at the first item.
                val articleListPosition = issueArticleList.indexOfFirst {
                    it.issueId == (issueId) && it.articleId == storyView.id
                }
                // The reader gets the tab and the page that would be fetched next.
                val sectionsTabsInput = ArticlesTabSwipeInput(
                    nextPage = nextPageNum,
                    articlesTab = articlesTab
                )
                // The reader receives the tab's sharing id and the same list-source string that
                // analytics uses.
                calnovoSdkInteractor.openArticles(
                    articles = issueArticleList,
                    position = articleListPosition.coerceAtLeast(0),
                    openFrom = ArticleSource.EXPLORE,
                    issueTranform = articlesTab.tabName.toSharingExploreId(),
                    articleTranform = meteredPaywallSourceScreen,
                    swipeInput = sectionsTabsInput
                )
            },
            onSuccess = {
                view.render(ArticlesPageViewState.ContentVisible(isVisible = true))
            },
            onError = {
                view.render(ArticlesPageViewState.ContentVisible(isVisible = true))
                onStoryRequestError(
                    storyView,
                    it
                )
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Same error classification as showError, but tied to the tapped story rather than the whole
     * page.
     */
    private fun onStoryRequestError(storyView: Article, throwable: Throwable) {
        if (ErrorClassifier.isConnectionError(throwable)) {
            view.render(ArticlesPageViewState.StoryError(storyView, StoryErrorType.NoConnection))
        } else {
            view.render(ArticlesPageViewState.StoryError(storyView, StoryErrorType.Generic))
        }
    }

    /**
     * Maps the tab's list code to an analytics source string. A tab that is not a
     * FeaturedArticlesTab, such as latest news, yields "" and maps to storefront. An unknown code
     * such as "xyz" falls to the explore-free string.
     */
    override val meteredPaywallSourceScreen: String
        get() {
            // No tab set yet counts as the storefront
            val listCode = if (::articlesTab.isInitialized) {
                (articlesTab as? FeaturedArticlesTab)?.listCode.orEmpty()
            } else {
                ""
            }
            return when (listCode) {
                "trending_articles" -> resources.getString(com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_trending)
                "most_read_articles" -> resources.getString(com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_most_read)
                "article_trending_rank" -> resources.getString(com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_for_you_trending)
                "" -> resources.getString(com.calnovo.sdk.R.string.an_param_article_counter_cta_source_storefront)
                else -> resources.getString(com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_free)
            }
        }

    /**
     * If relatedIssue is null, the publication and issue parameters become the text "null",
     * because Kotlin's toString on a null receiver returns that.
     */
    override fun trackActionOpenExploreArticle(storyView: Article) {
        val params = SparseArray<String>()
        params.put(
            R.string.zsdk_an_param_publication_id,
            storyView.relatedIssue?.publicationId.toString()
        )
        params.put(R.string.zsdk_an_param_issue_id, storyView.relatedIssue?.issueId.toString())
        params.put(R.string.zsdk_an_param_article_id, storyView.id.toString())
        params.put(R.string.zsdk_an_param_article_name, storyView.title)
        params.put(R.string.zsdk_an_param_publication_name, storyView.publicationName)
        // The list id is the same value passed to the reader as articleTranform.
        params.put(com.calnovo.sdk.R.string.an_param_list_id, meteredPaywallSourceScreen)
        calnovoAnalyticsRepository.trackAction(R.string.an_action_open_explore_article, params)
    }

    /**
     * Latest news has its own screen event; every other tab reports the fixed storefront list
     * name.
     */
    override fun trackScreen() {
        if (isLatestNews()) {
            articlesInteractor.trackLatestNewsScreen()
        } else {
            articlesInteractor.trackScreen("storefront_list_08")
        }
    }
}
