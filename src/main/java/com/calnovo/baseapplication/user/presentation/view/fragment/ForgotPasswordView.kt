package com.calnovo.baseapplication.user.presentation.view.fragment

import com.calnovo.baseapplication.base.presentation.view.BaseView
import com.calnovo.baseapplication.base.presentation.view.BaseView2
import com.calnovo.baseapplication.base.presentation.view.TextOverridingView
import com.calnovo.baseapplication.user.domain.AuthTextField

/**
 * View contract for the forgot password screen; the presenter calls these to report validation
 * errors, failures and success.
 */
interface ForgotPasswordView : BaseView, BaseView2, TextOverridingView {

    /**
     * @return [Map] of [AuthTextField] and [Int] the resources ids of the texts to override.
     */
    override fun getTextViewRefs(): Map<AuthTextField, Int>

    /**
     * Action to execute when there is a authentication error.
     * @param internalError [String] the error detail.
     * @param message [String] the error message.
     */
    fun onAuthenticationFailed(internalError: String, message: String)

    /**
     * Callback when there is a network error.
     */
    override fun onNetworkError()

    /**
     * Action to execute when there is a unexpected error.
     */
    override fun onUnexpectedError()

    /**
     * Shows a loading with the given information.
     * @param isCancellable [Boolean] true if the loading is cancellable.
     */
    override fun showLoading(isCancellable: Boolean)

    /**
     * Hides the loading.
     */
    override fun hideLoading()

    /**
     * Shows error to a incorrect email typed.
     */
    fun incorrectEmail()

    /**
     * Callback to forgot password process successfully.
     */
    fun onSuccess()
}
