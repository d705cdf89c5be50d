package com.calnovo.baseapplication.user.presentation.view.custom

/**
 * Presenter of the FH sign-up button outside the authentication screen: opens the partial
 * sign-up.
 */
interface FhPartialPresenter : AnalyticsTracker {
    fun partialSignInFH(sourceScreen: String)
}
