package com.calnovo.baseapplication.user.presentation.view.custom

/**
 * Presenter of the Gigya sign-in button and the Gigya labels, used when the host is not the
 * authentication screen.
 */
interface AuthenticationActions : AnalyticsTracker {
    /**
     * GigyaAuthSignInLabel calls this only when its host is not AuthActivity.
     */
    fun signInGigya(paramSourceScreen: String)
    fun signUpGigya(paramSourceScreen: String)
}
