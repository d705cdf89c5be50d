package com.calnovo.baseapplication.issue.presentation.presenter

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.horticulture.magazine.R
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import com.calnovo.baseapplication.home.domain.service.HomeRefreshService
import com.calnovo.baseapplication.issue.domain.BaseIssueListInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import common.isNetworkError
import app.network.ConnectivityListener
import ef.IssueListContract
import emptystate.EmptyStateProvider
import emptystate.EmptyViewContents
import cf.Publication
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import javax.inject.Inject

/**
 * Handles the main logic for displaying issues in the system.
 */
open class IssueListPresenter @Inject constructor(
    private val issueListContract: IssueListContract,
    private val baseIssueListInteractor: BaseIssueListInteractor,
    private val issueNavigator: IssueDetailNavigator,
    private val homeNavigator: HomeNavigator,
    private val application: Application,
    private val connectivityServiceConnection: ConnectivityServiceConnection,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), ConnectivityListener, EmptyStateProvider {

    /**
     * Must be set before any load, or before getEmptyViewContents is called, or lateinit access
     * throws.
     */
    lateinit var publicationListIdentifier: String
    
    /**
     * Sort parameter passed along with issue requests.
     */
    var sortBy: String? = null
    
    protected var issueList = mutableListOf<Publication>()

    var nextPageNum = 1
    var pageLimit = 40
    var maxIssuesCount = -1
    
    /**
     * Check if maximum issues have been reached.
     */
    private fun areMaximumIssuesReached(): Boolean {
        // A maxIssuesCount of -1 means no limit is known, so paging never stops. With pageLimit 40
        // and maxIssuesCount 100, paging stops once nextPageNum reaches 4, since the 3 loaded pages
        // cover 3 * 40 = 120 >= 100.
        return maxIssuesCount != -1 && (nextPageNum - 1) * pageLimit >= maxIssuesCount
    }

    /**
     * Retrieve all data.
     *
     * @return A list of all issues.
     */
    fun getDataSet(): List<Publication> {
        return issueList
    }
    
    /**
     * User ID passed along with issue requests; -1 when not set.
     */
    var userId: Long = -1L
    
    private fun showData(data: List<Publication>) {
        // Page 1 replaces the list (a refresh); later pages append, and addData gets the old size
        // as the index where new items start.
        if (nextPageNum == 1) {
            issueList.clear()
            issueList.addAll(data)
            issueListContract.showData(issueList)
        } else {
            val size = issueList.size
            issueList.addAll(data)
            issueListContract.addData(issueList, size)
        }
        hideProgress()
    }

    private fun showLoadingDependingOn(pageNum: Int) {
        if (pageNum <= 1) {
            issueListContract.showRefreshLoading()
        } else {
            issueListContract.showPaginationLoading()
        }
    }

    /**
     * Retrieve issues for the next page of pagination.
     */
    open fun getNextPageIssueList() {
        if (!areMaximumIssuesReached()) {
            // Page 1 shows the pull-to-refresh indicator and later pages show the pagination
            // indicator.
            showLoadingDependingOn(nextPageNum)

            runTask(
                task = {
                    baseIssueListInteractor.getIssues(
                        publicationListIdentifier,
                        nextPageNum,
                        pageLimit,
                        sortBy,  // Pass sort parameter
                        userId
                    )
                },
                onSuccess = {
                    showData(it)
                    nextPageNum++
                },
                onFailure = {
                    handleException(it)
                    hideProgress()
                },
                coroutineDispatchers = coroutineDispatchers
            )
        }
    }

    /**
     * Handle a network exception based on the type of error.
     */
    protected fun handleException(exception: Throwable) {
        if (exception.isNetworkError()) {
            issueListContract.onNetworkError()
        } else {
            issueListContract.onUnexpectedError()
        }
    }

    /**
     * Hide the progress bar.
     */
    protected fun hideProgress() {
        issueListContract.hideLoading()
    }

    /**
     * Navigate to screen with the issue's details.
     *
     * @param issue        The issue to consult.
     * @param view         the view that will be used as transition in the new enter animation.
     * @param sourceScreen String indicating where the 'navigate to issue detail' action happened.
     */
    open fun navigateToIssueDetail(issue: Publication, view: View, sourceScreen: String) {
        issueNavigator.navigateToIssueDetail(issue, view, sourceScreen)
    }

    /**
     * Perform listener action when a connection is available.
     */
    override fun onConnectionAvailable() {
        // Reloads from page 1 whenever connectivity returns, discarding any pages already loaded.
        refresh()
    }

    /**
     * Perform listener action when the connection is lost.
     */
    override fun onConnectionLost() {
        // NOOP
    }

    /**
     * Refresh the issue list.
     */
    fun refresh() {
        // Resetting to page 1 makes showData clear the list when the result arrives, rather than
        // appending.
        nextPageNum = 1
        getNextPageIssueList()
    }

    /**
     * Gets the empty content data to be shown when there's no list data.
     *
     * @return Empty View Contents for the current list.
     */
    override fun getEmptyViewContents(): EmptyViewContents {
        // The followed-publications list gets a favorites empty state that sends the user to the
        // home tab; every other list shows a generic error with a retry.
        return if (publicationListIdentifier == "followed_publications") {
            EmptyViewContents(
                title = R.string.favorites_list_empty_title,
                message = R.string.favorites_list_empty_message,
                buttonMessage = R.string.favorites_list_empty_cta,
                icon = R.drawable.empty_state_favorites,
                action = { homeNavigator.navigateToTab(HomeNavigator.Tab.HomeTabRequest("")) }
            )
        } else {
            EmptyViewContents(
                title = R.string.generic_error_title,
                icon = R.drawable.empty_state_error_generic,
                action = { refresh() }
            )
        }
    }

    fun registerService() {
        application.bindService(
            Intent(application, HomeRefreshService::class.java),
            connectivityServiceConnection, Context.BIND_AUTO_CREATE
        )
        // The presenter registers as a listener so it receives onConnectionAvailable callbacks.
        connectivityServiceConnection.addNetworkListener(this)
    }

    fun unregisterService() {
        // The service stays bound while another screen still listens.
        connectivityServiceConnection.unregister(application, this)
    }


    /**
     * Replaces the cached list without notifying the contract or touching nextPageNum.
     */
    fun setDataList(issueList: List<Publication>) {
        this.issueList.clear()
        this.issueList.addAll(issueList)
    }

}
