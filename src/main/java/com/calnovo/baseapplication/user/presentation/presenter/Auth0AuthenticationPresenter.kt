/*
 * Runs the access-token sign-in for the Auth0 screen and reports progress and outcome back through
 * the contract. signInProcess shows loading, then runs the interactor's signIn through
 * BasePresenter.runTask on the injected dispatchers. Loading is hidden on success and on error. On
 * success the contract is notified and the sign-in is tracked with the contract's sourceScreen.
 * Failures are split between the exception handler and a generic unexpected-error callback.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import errorhandling.CalnovoExceptionHandler
import com.calnovo.baseapplication.user.domain.Auth0AuthenticationInteractor
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationActions
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationContract
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import tracking.AuthenticationTrackerInteractor
import javax.inject.Inject

class Auth0AuthenticationPresenter @Inject constructor(
    private val auth0AuthenticationContract: Auth0AuthenticationContract,
    private val auth0AuthenticationInteractor: Auth0AuthenticationInteractor,
    private val authenticationTrackerInteractor: AuthenticationTrackerInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), Auth0AuthenticationActions {

    /**
     * Loading is shown before the task starts. On success, the contract hears of the success
     * before loading is hidden, and tracking runs last. On error, loading is hidden before any
     * failure callback fires.
     */
    override fun signInProcess(projectId: Int, applicationId: Int, accessToken: String) {
        showProgress()
        runTask(
            task = { auth0AuthenticationInteractor.signIn(projectId, applicationId, accessToken) },
            onSuccess = {
                notifyAuthenticationSuccess()
                hideProgress()
                authenticationTrackerInteractor.trackSignInAction(auth0AuthenticationContract.sourceScreen)
            },
            onError = {
                hideProgress()
                if (it is CalnovoException) {
                    // Calnovo exceptions are routed to authentication, unexpected or network failure
                    // callbacks by the handler; any other throwable is treated as unexpected.
                    CalnovoExceptionHandler.handle(
                        it,
                        auth0AuthenticationContract::onAuthenticationFailure,
                        auth0AuthenticationContract::onUnexpectedError,
                        auth0AuthenticationContract::onNetworkError
                    )
                } else {
                    // A throwable that is not a CalnovoException gets no further analysis and maps
                    // straight to the unexpected-error callback.
                    notifyUnexpectedError()
                }
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * These private helpers only forward to the contract, so every UI callback in this presenter
     * goes through auth0AuthenticationContract.
     */
    private fun notifyAuthenticationSuccess() {
        auth0AuthenticationContract.onAuthenticationSuccess()
    }

    private fun notifyUnexpectedError() {
        auth0AuthenticationContract.onUnexpectedError()
    }

    private fun showProgress() {
        auth0AuthenticationContract.showLoading()
    }

    private fun hideProgress() {
        auth0AuthenticationContract.hideLoading()
    }
}
