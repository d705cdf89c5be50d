/*
 * Handles Facebook sign-in in two stages. As the SDK's login callback, it checks the result and
 * hands the access token to the view when email access was granted. socialLogin takes a token and
 * logs the user in to the backend through the social login interactor. Failures in either stage
 * are reported through the view, and both a denied email permission and a failed backend login
 * also log the user out.
 */
package com.calnovo.baseapplication.user.presentation.presenter.signin

import android.util.SparseArray
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.calnovo.baseapplication.user.domain.SocialLoginInteractor
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthViewActions
import com.calnovo.baseapplication.user.presentation.view.custom.CustomSignInView
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.R
import errorhandling.handle
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import analytics.CalnovoAnalyticsRepository
import user.UserManagerRepository

class FacebookAuthPresenter @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val socialLoginInteractor: SocialLoginInteractor,
    private val view: CustomSignInView,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), FacebookAuthViewActions, FacebookCallback<LoginResult> {

    override fun socialLogin(token: String) {
        view.showLoading()
        userManagerRepository.setSocialLoginInProgress(true)
        // On failure the interactor's logout runs before loading is hidden; in the handle call,
        // this::onError refers to the private title/message overload, not the SDK's
        // FacebookException callback.
        runTask(
            { socialLoginInteractor.loginUser(token) },
            onSuccess = {
                view.hideLoading()
                view.socialLoginDone()
            },
            onError = {
                socialLoginInteractor.logoutUser()
                view.hideLoading()
                if (it is CalnovoException) {
                    // Every failure logs out first. Then CalnovoExceptions go through handle to the
                    // title/message, unexpected or network callbacks. Any other throwable counts
                    // as unexpected.
                    handle(it, this::onError, this::onUnexpectedError, this::onNetworkError)
                } else {
                    onUnexpectedError()
                }
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    override fun trackEvent(eventId: Int, paramSourceScreen: String) {
        val analyticsParams = SparseArray<String>()
        analyticsParams.put(R.string.an_param_source_screen, paramSourceScreen)
        calnovoAnalyticsRepository.sendEvent(eventId, analyticsParams)
    }

    private fun onError(title: String, message: String) {
        view.onError(title, message)
    }

    private fun onNetworkError() {
        view.onNetworkError()
    }

    private fun onUnexpectedError() {
        view.onUnexpectedError()
    }

    /**
     * Callback for authorization
     */
    override fun onSuccess(result: LoginResult) {
        // Only the "email" permission is checked, so other recently denied permissions leave the
        // login authorized. Example: denied [user_friends] gives an empty list and the token is
        // passed on. Denied [email] gives ["email"], so the view hears about the missing email and
        // the user is logged out.
        val missingPermissions =
            result.recentlyDeniedPermissions.filter { "email" == it }
        val authorized = missingPermissions.isEmpty()
        if (!authorized) {
            view.onFacebookLoginMissingEmail()
            socialLoginInteractor.logoutUser()
        }
        if (authorized) view.onFacebookLoginSuccess(result.accessToken.token)
    }

    override fun onCancel() {
        view.onFacebookLoginCancel()
    }

    override fun onError(error: FacebookException) {
        // A FacebookException without a localized message is reported with an empty string rather
        // than null.
        view.onFacebookLoginError(error.localizedMessage ?: "")
    }
}
