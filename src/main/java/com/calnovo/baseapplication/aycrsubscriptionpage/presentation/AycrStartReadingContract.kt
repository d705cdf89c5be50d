/*
 * Lists the calls the AYCR page makes on its presenter. The activity calls initializePresenter,
 * then navigationIsFromStorefront. Next it calls either getPriceAfterTrialInformation or
 * setIssueData followed by load. onClick comes from the subscribe button.
 */
package com.calnovo.baseapplication.aycrsubscriptionpage.presentation

import cf.IssueDetailView
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.core.presentation.presenter.BasePresenter2
import model.AycrView

/** What the AYCR start-reading page asks of its presenter. */
interface AycrStartReadingContract : BasePresenter2 {
    fun initializePresenter()
    fun navigationIsFromStorefront(isFromStorefront: Boolean)
    fun getPriceAfterTrialInformation(productId: Long, isHomeFreeTrial: Boolean)
    fun isGooglePurchase(): Boolean
    fun setIssueData(publicationId: Int, issueId: Int?, campaignCode: String?)
    fun setIssueAndSubscription(issueDetailView: IssueDetailView, subscriptionState: ValidationState)
    fun load()
    fun onClick()
    fun renderWithAycrView(aycrView: AycrView)
    fun trackScreen()
    fun trackClickAycrAccessBundle(issueId: Int, publicationId: Int, publicationName: String, isHomeTrial: Boolean)
}
