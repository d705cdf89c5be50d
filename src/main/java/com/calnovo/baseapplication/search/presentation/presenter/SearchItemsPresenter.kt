/*
 * Runs paged searches for one result type, using an injected suspend function reference, and
 * forwards results and errors to the results view. search records the query and calls that
 * function with actualPage. nextPage bumps the page and repeats the stored query, and resetPage
 * rewinds to page 1. resultsCount sums the sizes of loaded pages and gates nextPage. Clicks on
 * publications and articles are tracked through analytics. A publication click then opens the
 * issue detail, and an article click opens the SDK article reader with the articles currently in
 * the view's dataset.
 */
package com.calnovo.baseapplication.search.presentation.presenter

import android.util.SparseArray
import android.view.View
import cf.Publication
import article.Article
import source.ArticleSource
import timber.log.Timber
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.search.presentation.view.fragment.results.PublicationsPresenter
import com.calnovo.baseapplication.search.presentation.view.fragment.results.PublicationsView
import com.calnovo.baseapplication.search.presentation.view.fragment.results.StoriesResultsPresenter
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsView2
import com.calnovo.baseapplication.story.domain.SearchSwipeInput
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.article.domain.model.IssueArticleId
import errorhandling.CalnovoExceptionHandler
import eh.AuthTask
import coroutines.CoroutineDispatchers
import analytics.CalnovoAnalyticsRepository
import kotlin.reflect.KFunction
import resources.ResourcesRepository
import javax.inject.Inject

class SearchItemsPresenter<T> @Inject constructor(
    private val view: SearchResultsView2<T>,
    private val searchItemsMethod: KFunction<List<T>>,
    private val issueNavigator: IssueDetailNavigator,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val resourcesRepository: ResourcesRepository
) : BasePresenter(), PublicationsPresenter, StoriesResultsPresenter {

    /**
     * This is the 1-based page number sent with every search. Only nextPage, resetPage or outside
     * writes change it, so search alone re-requests the current page.
     */
    var actualPage = 1
    /**
     * This is the running total of items received across pages. It is cleared by resetPage and
     * after a failed search, and nextPage does nothing while it is 0.
     */
    private var resultsCount = 0
    /**
     * Holds the last query passed to search, which is reused by nextPage, click analytics and the
     * article swipe input.
     */
    private var currentSearchString: String? = null

    override fun search(searchQuery: String) {
        currentSearchString = searchQuery
        view.showLoading(true)
        view.hideEmptyView()
        // On success, the flag given to showSearchResults is true only when page 1 was loaded, and
        // an empty page on a PublicationsView also triggers showArticles. On failure, a
        // CalnovoException goes through CalnovoExceptionHandler, with server errors shown as
        // unexpected errors, and resultsCount is zeroed.
        runTask(
            task = {
                // The injected reference is a suspend function taking the query and the page number
                @Suppress("UNCHECKED_CAST")
                (searchItemsMethod as suspend (String, Int) -> List<T>).invoke(searchQuery, actualPage)
            },
            onSuccess = {
                resultsCount += it.size
                view.hideLoading()
                view.showSearchResults(it, actualPage == 1)
                if (it.isEmpty() && view is PublicationsView) {
                    (view as PublicationsView).showArticles()
                }
            },
            onError = { it ->
                view.hideLoading()
                when (it) {
                    is CalnovoException -> CalnovoExceptionHandler.handle(it,
                        onServerError = { _, _ -> view.onUnexpectedError() },
                        onUnexpectedError = view::onUnexpectedError,
                        onNetworkError = view::onNetworkError
                    )
                    is CalnovoErrorType.NetworkError -> view.onNetworkError()
                    else -> view.onUnexpectedError()
                }
                resultsCount = 0
            },
            dispatchers = coroutineDispatchers
        )
    }

    override fun nextPage() {
        // For example, after a page-1 search returning 20 items, resultsCount is 20, so this loads
        // page 2 with the same query. After an error, it is 0 and nothing happens.
        if (resultsCount > 0 && currentSearchString != null) {
            actualPage ++
            search(currentSearchString!!)
        }
    }

    override fun getResultsCount(): Int = resultsCount

    override fun setResultsCount(count: Int) {
        resultsCount = count
    }

    override fun cancelTask(task: AuthTask) = task.cancel()

    override fun resetPage() {
        actualPage = 1
        resultsCount = 0
    }

    override fun publicationClicked(
        viewClicked: View,
        item: Publication,
        sourceScreen: String,
        cardPosition: Int,
        trackingListType: String
    ) {
        // The keys are string resource ids, and the keyword is added only when a query has been
        // stored.
        val analyticsMap = SparseArray<String?>()
        currentSearchString?.let {
            analyticsMap.put(R.string.an_param_keyword, it)
        }
        analyticsMap.put(R.string.an_param_card_pos, cardPosition.toString())
        analyticsMap.put(R.string.an_param_result_type, trackingListType)
        calnovoAnalyticsRepository.trackEvent(R.string.an_click_search_results, analyticsMap)
        issueNavigator.navigateToIssueDetail(
            item,
            viewClicked,
            sourceScreen
        )
    }

    override fun articleClicked(
        item: Article,
        sourceScreen: String,
        cardPosition: Int,
        trackingListType: String
    ) {
        view.showLoading(true)
        val analyticsMap = SparseArray<String?>()
        // Unlike publicationClicked, the keyword entry is put even when no query is stored, with a
        // null value.
        analyticsMap.put(R.string.an_param_keyword, currentSearchString)
        analyticsMap.put(R.string.an_param_card_pos, cardPosition.toString())
        analyticsMap.put(R.string.an_param_result_type, trackingListType)
        calnovoAnalyticsRepository.trackEvent(R.string.an_click_search_results, analyticsMap)
        // The loading indicator is already shown at this point, so this early return hides it
        // again.
        if (item.relatedIssue == null) {
            view.hideLoading()
            return
        }

        // The reader gets issue and article id pairs for the Articles in the view's dataset,
        // opened at cardPosition. It also gets a SearchSwipeInput holding the next page number
        // (actualPage + 1) and the query, or an empty string when none is stored.
        runTask(
            task = {
                val searchInfo = SearchSwipeInput(
                    actualPage + 1,
                    currentSearchString ?: ""
                )
                calnovoSdkInteractor.openArticles(
                    view.dataset.filterIsInstance<Article>().mapNotNull {
                        // Articles without a related issue are dropped by mapNotNull, so the list
                        // can be shorter than the dataset.
                        val relatedIssue = it.relatedIssue
                        relatedIssue?.let { relatedIssueSimple ->
                            IssueArticleId(relatedIssueSimple.issueId, it.id)
                        }
                    },
                    cardPosition,
                    ArticleSource.SEARCH,
                    articleTranform = resourcesRepository.getString(com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_issue_search),
                    swipeInput = searchInfo
                )
            },
            onSuccess = {
                view.hideLoading()
            },
            onError = {
                view.hideLoading()
                when (it) {
                    is CalnovoErrorType.NetworkError -> view.onNetworkError()
                    else -> view.onUnexpectedError()
                }
                Timber.w("Unexpected error opening Article", it)
            },
            dispatchers = coroutineDispatchers
        )
    }
}
