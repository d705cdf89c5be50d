package com.calnovo.baseapplication.user.presentation.view.activity

/**
 * The authentication screen as its forms, buttons and labels see it: it swaps the form shown
 * (sign-in, sign-up, partial sign-up, forgot password) and reports the outcome of a form.
 */
interface AuthActivity {
    fun goToSignInFormFragment(email: String? = null)
    /**
     * An empty sourceScreen stands for the screen's own. A deep-link form gets no back-stack
     * entry.
     */
    fun goToSignUpFormFragment(
        sourceScreen: String = "",
        email: String? = null,
        accountId: String? = null,
        isDeepLinkLogin: Boolean = false
    )
    fun goToPartialSignUpFragment()
    fun goToForgotPasswordFragment()
    fun authenticationSuccess()
    /**
     * A null message shows the generic unexpected error.
     */
    fun authenticationError(message: String?)
    fun networkError(retry: () -> Unit)
    fun unexpectedError(retry: () -> Unit)
    fun showMessage(message: String)
    fun closeCurrentFragment()
    fun closeAuthenticationScreen()
}
