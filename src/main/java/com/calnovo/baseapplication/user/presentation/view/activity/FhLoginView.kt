package com.calnovo.baseapplication.user.presentation.view.activity

/**
 * The FH partner login screen as its presenter sees it: the outcome of the web login.
 */
interface FhLoginView {
    /**
     * The screen finishes here, so nothing should be shown after this call.
     */
    fun onLoginSuccess()
    fun onLoginError(message: String)
}
