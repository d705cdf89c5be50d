/*
 * Presenter for the read-latest-issue dialog that implements ReadLatestIssueView's actions and
 * reports outcomes to the injected BaseView3. Opening an issue shows loading, asks
 * CalnovoSdkInteractor to open the reader with the issue's publication and issue ids, and on
 * success hides both the loading state and the view. Every failure hides loading first and is then
 * reported as a forbidden-download, network or unexpected error.
 */
package com.calnovo.baseapplication.base.presentation.presenter

import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.presentation.view.BaseView3
import com.calnovo.baseapplication.base.presentation.view.ReadLatestIssueView
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import eh.ErrorClassifier
import cf.IssueDetailView
import javax.inject.Inject
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator

class ReadLatestIssueDialogPresenter @Inject constructor(
    private val view: BaseView3,
    private val homeNavigator: HomeNavigator,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), ReadLatestIssueView {

    override fun navigateToBackHome() {
        homeNavigator.navigateToTab(HomeNavigator.Tab.HomeTab())
    }

    override fun navigateToReadLatestIssue(issueDetailView: IssueDetailView) {
        view.showLoading()
        runTask(
            cb = { calnovoSdkInteractor.openReader(issueDetailView.publicationId, issueDetailView.issueId) },
            onSuccess = {
                view.hideLoading()
                view.hide()
            },
            onError = {
                view.hideLoading()
                when {
                    // Forbidden is checked first, so it wins over the network and unexpected split
                    // in handleReaderException; the same ids are passed on to the view.
                    ErrorClassifier.isForbiddenError(it) -> {
                        view.showForbiddenDownloadError(issueDetailView.publicationId, issueDetailView.issueId)
                    }
                    else -> {
                        handleReaderException(it)
                    }
                }
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * Any error not classified as a network error falls through to onUnexpectedError.
     */
    private fun handleReaderException(e: Throwable) {
        when {
            ErrorClassifier.isNetworkError(e) -> view.onNetworkError()
            else -> view.onUnexpectedError()
        }
    }
}
