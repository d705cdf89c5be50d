package com.calnovo.baseapplication.user.presentation.view.activity

import com.calnovo.baseapplication.user.presentation.view.custom.LoadingListener

/**
 * The Auth0 ("Pling") sign-in screen as its presenter sees it: the outcome of signing in with the
 * Auth0 access token.
 */
interface Auth0AuthenticationContract : LoadingListener {
    /**
     * The screen the sign-in was opened from; empty when the intent names none.
     */
    val sourceScreen: String
    fun onAuthenticationSuccess()
    fun onAuthenticationFailure(code: String, message: String)
    fun onNetworkError()
    fun onUnexpectedError()
}
