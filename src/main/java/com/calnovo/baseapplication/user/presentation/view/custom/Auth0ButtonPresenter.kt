package com.calnovo.baseapplication.user.presentation.view.custom

/**
 * Presenter of the Auth0 sign-in button and sign-up label: opens the Auth0 login.
 */
interface Auth0ButtonPresenter : AnalyticsTracker {
    /**
     * Takes no source screen; only trackEvent carries one.
     */
    fun signInAuth0()
}
