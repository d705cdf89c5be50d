package com.calnovo.baseapplication.user.presentation.view.custom

import com.calnovo.core.presentation.presenter.BasePresenter2

/**
 * Presenter of a social sign-in button: signs the user in with the provider's access token.
 */
interface CustomSignInPresenter : BasePresenter2, AnalyticsTracker {
    /**
     * The token comes from the provider, not from the app's own sign-in.
     */
    fun socialLogin(token: String)
}
