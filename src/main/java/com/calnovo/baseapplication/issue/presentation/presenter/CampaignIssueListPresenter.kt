/*
 * Shows the issues of a single campaign on top of the shared issue list presenter. That parent
 * handles paging, loading indicators and errors. This class sets the list type to "Campaign",
 * offers language and category filters, and reloads from the first page whenever a filter changes.
 * Opening an issue passes the interactor's campaign code along with it.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import android.app.Application
import android.view.View
import analytics.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import com.calnovo.baseapplication.issue.domain.FilterableIssueListInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import coroutines.CoroutineDispatchers
import contract.FilterPresenter2
import ef.IssueListContract
import cf.FilterOption
import cf.FilterType
import cf.Publication
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import resources.ResourcesRepository
import javax.inject.Inject

/**
 * Handles the main logic for displaying campaigns in the system.
 */
class CampaignIssueListPresenter @Inject constructor(
    issueListContract: IssueListContract,
    override val filterableIssueListInteractor: FilterableIssueListInteractor,
    application: Application,
    private val issueNavigator: IssueDetailNavigator,
    homeNavigator: HomeNavigator,
    connectivityServiceConnection: ConnectivityServiceConnection,
    override val analyticsRepository: CalnovoAnalyticsRepository,
    override val resourcesRepository: ResourcesRepository,
    coroutineDispatchers: CoroutineDispatchers
) : IssueListPresenter(
    issueListContract,
    filterableIssueListInteractor,
    issueNavigator,
    homeNavigator,
    application,
    connectivityServiceConnection,
    coroutineDispatchers
), FilterPresenter2 {
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    override var filterOptions: List<FilterOption>? = null
    override val listType = "Campaign"
    /**
     * Builds a new list on every read, always Language then Category.
     */
    override val filterTypes: List<FilterType>
        get() = listOf(FilterType.Language, FilterType.Category)

    override fun navigateToIssueDetail(issue: Publication, view: View, sourceScreen: String) {
        // Reads the campaign code from the interactor at tap time rather than caching it.
        issueNavigator.navigateToIssueDetailWithinCampaign(
            view, issue, filterableIssueListInteractor.campaignCode, sourceScreen
        )
    }

    override fun onFilterChanged() {
        // refresh sets nextPageNum back to 1, so the filtered results replace the shown list
        // instead of being appended.
        refresh()
    }
}
