package com.calnovo.baseapplication.user.presentation.view.activity

import com.calnovo.core.presentation.presenter.BasePresenter2

/**
 * What the Auth0 sign-in screen asks of its presenter (the DI's Auth0AuthenticationPresenter of
 * this screen).
 */
interface Auth0AuthenticationActions : BasePresenter2 {
    /**
     * accessToken is the Auth0 token the screen was opened with; both ids come from app resources.
     */
    fun signInProcess(projectId: Int, applicationId: Int, accessToken: String)
}
