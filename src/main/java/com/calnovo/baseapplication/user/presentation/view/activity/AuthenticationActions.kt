package com.calnovo.baseapplication.user.presentation.view.activity

import com.calnovo.core.presentation.presenter.BasePresenter2

/**
 * What the authentication screen asks of its presenter (the DI's AuthenticationPresenter of this
 * screen).
 */
interface AuthenticationActions : BasePresenter2 {
    /** Opens the FH partner login, or goes home when there is nothing to sign in to. */
    fun goToFhLoginActivity(sourceScreen: String)

    /** Merges what the reader bought as a guest into the account just signed in to. */
    fun mergeGuestUser(sourceScreen: String)
}
