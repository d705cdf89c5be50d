package com.calnovo.baseapplication.user.presentation.view.fragment

/**
 * The sign-in options screen as the social sign-in flows see it: where sign-in started, loading
 * and the errors of signing in.
 */
interface SignInContract {
    val sourceScreen: String
    /**
     * true shows the loading state and false hides it.
     */
    fun showLoading(isLoading: Boolean)
    fun onError(code: String, errorMessage: String)
    fun onNetworkError()
    fun onUnexpectedError()
}
