package com.calnovo.baseapplication.user.presentation.view.fragment

import com.calnovo.baseapplication.user.presentation.view.custom.LoadingListener

/**
 * The partial sign-up screen as its presenter sees it: after the account id or email is checked
 * it goes on to sign-in or to a prefilled sign-up, or says the data is not registered.
 */
interface SignUpView2 : LoadingListener {
    fun getSourceScreen(): String
    fun addExtraAuthOptions(extraAuthOptions: MutableList<Int>)
    fun hideExtraAuthOptions()
    /**
     * After a successful check the screen gets one of these four calls or
     * showUnregisteredInfoMessage. An account id, an email or both prefill the sign-up form.
     */
    fun goToSignIn(email: String)
    fun goToSignUpWithPrefilledAccountId(accountId: String)
    fun goToSignUpWithPrefilledAccountIdAndEmail(accountId: String, email: String)
    fun goToSignUpWithPrefilledEmail(email: String)
    fun showUnregisteredInfoMessage()
    fun showLoading(show: Boolean)
    fun onNetworkError()
    fun onUnexpectedError()
}
