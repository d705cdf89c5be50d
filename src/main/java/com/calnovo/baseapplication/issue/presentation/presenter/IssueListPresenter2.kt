/*
 * Extends IssueListPresenter with a classification value that is pushed to
 * PublicationIssueListInteractor whenever it is assigned. The same interactor instance goes to the
 * superclass constructor and is also kept here as a private field, so the setter changes state on
 * the interactor the base presenter uses.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import android.app.Application
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import com.calnovo.baseapplication.issue.domain.PublicationIssueListInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import ef.IssueListContract
import coroutines.CoroutineDispatchers
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import javax.inject.Inject

class IssueListPresenter2 @Inject constructor(
    issueListContract: IssueListContract,
    private val publicationIssueListInteractor: PublicationIssueListInteractor,
    application: Application,
    issueNavigator: IssueDetailNavigator,
    homeNavigator: HomeNavigator,
    connectivityServiceConnection: ConnectivityServiceConnection,
    coroutineDispatchers: CoroutineDispatchers) :
    IssueListPresenter(
        issueListContract,
        publicationIssueListInteractor,
        issueNavigator,
        homeNavigator,
        application,
        connectivityServiceConnection,
        coroutineDispatchers) {

  /**
   * Starts at 0 without notifying the interactor; only assignments reach setClassification.
   */
  var classification: Int = 0
    set(value) {
      // The interactor is updated before the backing field, so if setClassification throws, the
      // property keeps its old value.
      publicationIssueListInteractor.setClassification(value)
      field = value
    }
}
