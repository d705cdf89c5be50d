package com.calnovo.baseapplication.user.presentation.view.custom

/**
 * Presenter of the FH sign-in button: opens the partner's web login.
 */
interface FhPresenter : AnalyticsTracker {
    fun signInFH(sourceScreen: String)
}
