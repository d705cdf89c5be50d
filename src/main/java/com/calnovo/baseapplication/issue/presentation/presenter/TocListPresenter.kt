/*
 * Shows an issue's table of contents and opens its articles. getIssueTocInformationList loads the
 * contents, caches the story list and shows it. openStory opens every cached story as one article
 * list starting at the tapped position, then tracks the click. Load failures go through
 * CalnovoException handling. Open failures are split into forbidden mobile download, network and
 * unexpected errors.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import source.ArticleSource
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.issue.domain.toc.TocListInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.R
import com.calnovo.sdk.article.domain.model.IssueArticleId
import contract.IssueMoreInfoView
import contract.TocListContract
import coroutines.CoroutineDispatchers
import errorhandling.handle
import resources.ResourcesRepository
import app.stories.TocStory
import javax.inject.Inject

class TocListPresenter @Inject constructor(
    private val view: IssueMoreInfoView,
    private val tocListInteractor: TocListInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val calnovoCoroutineDispatchers: CoroutineDispatchers,
    private val resources: ResourcesRepository,
) : BasePresenter(), TocListContract {

    /**
     * Filled by the last successful load, with null stories becoming an empty list. openStory
     * relies on it, so before any load it opens an empty list.
     */
    private var tocStories: List<TocStory> = emptyList()
    /**
     * Loading is hidden after the list is shown on success, and before the error is handled on
     * failure.
     */
    override fun getIssueTocInformationList(issueId: Int) {
        view.showLoading()
        runTask(
            tasks = { tocListInteractor.getIssueTocInformationList(issueId) },
            calnovoCoroutineDispatchers = calnovoCoroutineDispatchers,
            onSuccess = { tocInfo ->
                tocStories = tocInfo.stories ?: emptyList()
                view.showTocList(tocInfo)
                view.hideLoading()
            },
            onError = {
                view.hideLoading()
                handleError(it)
            },
        )
    }

    /**
     * Builds article ids from the cached stories in their order, so position indexes that list,
     * not tocId. The click is tracked whatever the open's outcome.
     */
    override fun openStory(publicationId: Int, issueId: Int, tocId: Int, listName: String, position: Int, sourceScreen: String) {
        view.showProgressLoading()
        runTask(
            tasks = {
                calnovoSdkInteractor.openArticles(
                    articles = tocStories.map { IssueArticleId(issueId, it.id) },
                    position = position,
                    openFrom = ArticleSource.TOC,
                    tag = resources.getString(R.string.an_param_article_counter_cta_source_explore_issue_toc),
                )
            },
            onSuccess = { view.hideProgressLoading() },
            onError = { throwable ->
                view.hideProgressLoading()
                when (throwable) {
                    is CalnovoErrorType.MobileDataDownloadNotAllowed -> {
                        view.showForbiddenDownloadError(publicationId = publicationId, issueId = issueId)
                    }
                    is CalnovoErrorType.NetworkError -> {
                        view.onNetworkError()
                    }
                    else -> {
                        view.onUnexpectedError()
                    }
                }
            },
            calnovoCoroutineDispatchers = calnovoCoroutineDispatchers,
        )
        tocListInteractor.trackClick(
            publicationId = publicationId,
            issueId = issueId,
            articleId = tocId,
            listName = listName,
            position = position,
            sourceScreen = sourceScreen,
        )
    }

    override fun trackScreen(publicationId: Int, issueId: Int) {
        tocListInteractor.trackScreen(publicationId, issueId)
    }

    /**
     * CalnovoException goes to handle with three handlers. The first ignores its two arguments and
     * shows an unexpected error. Any other throwable is shown as unexpected.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is CalnovoException) {
            throwable.handle(
                { _, _ -> view.onUnexpectedError() },
                view::onUnexpectedError,
                view::onNetworkError,
            )
        } else {
            view.onUnexpectedError()
        }
    }
}
