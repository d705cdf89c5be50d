/*
 * Forwards the more-info screen's actions and keeps no state: category taps open that category's
 * issue list through the navigator, and both tracking calls pass their ids unchanged to the
 * interactor.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import contract.IssueMoreInfoContract
import com.calnovo.baseapplication.issue.domain.IssueMoreInfoInteractor
import com.calnovo.baseapplication.issue.navigator.IssueNavigator

import javax.inject.Inject

class IssueMoreInfoPresenter @Inject constructor(private val issueMoreInfoInteractor: IssueMoreInfoInteractor,
    private val issueListNavigator: IssueNavigator) : IssueMoreInfoContract {

    override fun navigateToIssueCategory(categoryId: Int, categoryTitle: String) {
        issueListNavigator.navigateToCategoryIssueList(categoryId, categoryTitle)
    }

    /**
     * The three ids are passed as strings in the order given, with no checks.
     */
    override fun trackEventClickCategoryIssueProfile(publicationId: String, issueId: String, categoryId: String) {
        issueMoreInfoInteractor.trackEventClickCategoryIssueProfile(publicationId, issueId, categoryId)
    }

    override fun trackScreen(publicationId: String, issueId: String) {
        issueMoreInfoInteractor.trackScreen(publicationId, issueId)
    }
}
