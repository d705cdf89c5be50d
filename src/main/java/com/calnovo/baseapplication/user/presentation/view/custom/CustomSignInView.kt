package com.calnovo.baseapplication.user.presentation.view.custom

/**
 * A social sign-in button as its presenter sees it: the provider's answer, then the outcome of
 * signing in to the app with the provider's token.
 */
interface CustomSignInView : LoadingListener {
    /**
     * The first stage: the provider answered. socialLoginDone or an error follows the app's
     * sign-in.
     */
    fun onFacebookLoginSuccess(token: String)
    fun onFacebookLoginMissingEmail()
    fun onFacebookLoginError(errorMessage: String)
    fun onFacebookLoginCancel()
    fun socialLoginDone()
    /**
     * The code is the server's error code, and the message is its own text.
     */
    fun onError(code: String, errorMessage: String)
    fun onNetworkError()
    fun onUnexpectedError()
}
