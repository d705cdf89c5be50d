/*
 * Lists recommended issues by reusing IssueListPresenter, with the recommendations interactor as
 * its data source. It sets paging to 25 issues per page with a cap of 100, and forwards
 * recommendation clicks for tracking.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import android.app.Application
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import com.calnovo.baseapplication.issue.domain.RecommendationsInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import ef.IssueListContract
import coroutines.CoroutineDispatchers
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import javax.inject.Inject

class RecommendationsIssueListPresenter @Inject constructor(
    private val recommendationsInteractor: RecommendationsInteractor,
    view: IssueListContract,
    issueNavigator: IssueDetailNavigator,
    application: Application,
    homeNavigator: HomeNavigator,
    private val coroutineDispatchers: CoroutineDispatchers,
    connectivityServiceConnection: ConnectivityServiceConnection,
) : IssueListPresenter(
    issueListContract = view,
    baseIssueListInteractor = recommendationsInteractor,
    issueNavigator = issueNavigator,
    homeNavigator = homeNavigator,
    application = application,
    connectivityServiceConnection = connectivityServiceConnection,
    coroutineDispatchers = coroutineDispatchers,
) {

    /**
     * With these values a list fills after at most four page loads of 25.
     */
    init {
        /**
         * The number of issues that we fetch each time that we reach the end of the list.
         * It is the number of issue per page.
         */
        pageLimit = 25

        /**
         * The maximum Total Issue Count per list.
         */
        maxIssuesCount = 100
    }

    fun recClickEvent(scenarioId: String, publicationId: Int, recommendationId: String) {
        // The tracking task is given no success or error handler, so the view sees nothing of its
        // outcome.
        runTask(tasks = { recommendationsInteractor.trackRecClickEvent(scenarioId, publicationId, recommendationId) }, calnovoCoroutineDispatchers = coroutineDispatchers)
    }
}
