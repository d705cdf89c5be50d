/*
 * Handles the partial sign-up screen by checking either an account id or an email through the
 * interactor off the caller's thread. A loading state is shown before each check and hidden on
 * both success and failure. After that, the result or error decides where the view goes. A
 * registration status of 0 leads to a prefilled sign-up and 1 leads to sign-in, while any other
 * status leaves the screen unchanged. Errors become an unregistered message, a network message or
 * a generic failure. The presenter also decides whether extra sign-up options are shown, based on
 * configuration.
 */
package com.calnovo.baseapplication.user.presentation.presenter.signup

import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.domain.AuthenticationConfigurationInteractor
import com.calnovo.baseapplication.user.domain.signup.PartialSignUpInteractor
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpPresenter
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView2
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.services.model.response.RemoteUserDto
import coroutines.CoroutineDispatchers
import eh.AuthTask
import analytics.CalnovoAnalyticsRepository
import user.UserManagerRepository
import javax.inject.Inject
import javax.inject.Named

class PartialSignUpPresenter @Inject constructor(
        private val view: SignUpView2,
        private val partialSignUpInteractor: PartialSignUpInteractor,
        private val userManagerRepository: UserManagerRepository,
        @Named("directoryId") private val directoryId: Int,
        private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
        private val authenticationConfigurationInteractor: AuthenticationConfigurationInteractor,
        private val coroutineDispatchers: CoroutineDispatchers) : BasePresenter(), SignUpPresenter {

    /**
     * Extra options appear only when the configured sign-up view type is non-empty; otherwise they
     * are explicitly hidden, so a previous state cannot linger.
     */
    override fun getAuthExtraOptions() {
        val authViewType = authenticationConfigurationInteractor.authViewTypeSignUpZenith
        if (!authViewType.isEmpty()) {
            view.addExtraAuthOptions(authViewType)
        } else {
            view.hideExtraAuthOptions()
        }
    }

    override fun cancelTask(authTask: AuthTask) {
        // Cancellation is delegated entirely to the task; the presenter keeps no reference to it.
        authTask.cancel()
    }

    override fun trackScreen() {
        calnovoAnalyticsRepository.trackScreen(R.string.an_authentication, R.string.an_partial_sign_up)
    }

    /**
     * The account check is scoped by the injected directoryId. Both callbacks hide loading before
     * routing, so the spinner clears whatever the outcome.
     */
    override fun validatePartialAccountId(accountId: String) {
        view.showLoading()
        runTask(
                { partialSignUpInteractor.verifyIdentity(directoryId, accountId) },
                onSuccess = {
                    view.hideLoading()
                    handlePartialUser(accountId, it)
                },
                onError = {
                    view.hideLoading()
                    handleZenithVerificationException(it)
                },
                coroutineDispatchers = coroutineDispatchers)
    }

    override fun validatePartialEmail(email: String) {
        view.showLoading()
        // Unlike the account-id path, the email check is scoped by the newsstandId read from the
        // user manager at call time.
        runTask(
                { partialSignUpInteractor.verifyEmail(userManagerRepository.newsstandId, email) },
                onSuccess = {
                    view.hideLoading()
                    handlePartialEmail(email, it)
                },
                onError = {
                    view.hideLoading()
                    handleZenithVerificationException(it)
                },
                coroutineDispatchers = coroutineDispatchers)
    }

    /**
     * With status 0, the remote email is prefilled too when it is non-empty. For example,
     * accountId "A1" with email "x@y" calls goToSignUpWithPrefilledAccountIdAndEmail("A1", "x@y").
     * With status 1, sign-in receives the email returned by the server, not the typed account id.
     */
    private fun handlePartialUser(accountId: String, remoteUserDto: RemoteUserDto) =
            when (remoteUserDto.registrationStatus) {
                0 -> {
                    if (remoteUserDto.email.isEmpty()) {
                        view.goToSignUpWithPrefilledAccountId(accountId)
                    } else {
                        view.goToSignUpWithPrefilledAccountIdAndEmail(accountId, remoteUserDto.email)
                    }
                }
                1 -> {
                    view.goToSignIn(remoteUserDto.email)
                }
                else -> {
                    // Get here in case we get a bad API response
                }
            }

    /**
     * In this path both branches pass on the email the user typed, and any status other than 0 or
     * 1 does nothing.
     */
    private fun handlePartialEmail(email: String, remoteUserDto: RemoteUserDto) {
        when (remoteUserDto.registrationStatus) {
            0 ->
                view.goToSignUpWithPrefilledEmail(email)
            1 ->
                view.goToSignIn(email)
            else -> {
            }
        }
    }

    private fun handleZenithVerificationException(error: Throwable) {
        when (error) {
            is CalnovoErrorType.ApiError -> {
                // Only these two API codes count as an unregistered user; any other API code falls
                // through to the generic error.
                when (error.code) {
                    "004.008.007", "002.002.012" -> view.showUnregisteredInfoMessage()
                    else -> view.onUnexpectedError()
                }
            }
            is CalnovoErrorType.NetworkError -> {
                view.onNetworkError()
            }
            else -> {
                view.onUnexpectedError()
            }
        }
    }
}
