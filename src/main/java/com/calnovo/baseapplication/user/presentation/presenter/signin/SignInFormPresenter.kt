package com.calnovo.baseapplication.user.presentation.presenter.signin

import errorhandling.CalnovoExceptionHandler
import com.calnovo.baseapplication.user.domain.AuthTextField
import com.calnovo.baseapplication.user.domain.AuthenticationConfigurationInteractor
import com.calnovo.baseapplication.user.domain.signin.SignInComposedInteractor
import com.calnovo.baseapplication.user.domain.signin.SignInInteractor
import com.calnovo.baseapplication.user.presentation.view.fragment.ZenithSignUpView
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.services.model.exception.GigyaException
import coroutines.CoroutineDispatchers
import gigyaerrors.GigyaExceptionHandler
import tracking.AuthenticationTrackerInteractor
import user.UserManagerRepository
import javax.inject.Inject

/**
 *  This class contains all the methods that call specific actions to the [ZenithSignUpView] interface
 *  based on what is obtained from the interactors
 */
class SignInFormPresenter @Inject constructor(
    private val view: ZenithSignUpView,
    private val signInComposedInteractor: SignInComposedInteractor,
    private val authenticationTrackerInteractor: AuthenticationTrackerInteractor,
    private val authenticationConfigurationInteractor: AuthenticationConfigurationInteractor,
    private val userManagerRepository: UserManagerRepository,
    private var signInInteractor: SignInInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter() {

    /**
     * Read through to the interactor on every access rather than cached, so changes in its options
     * show up immediately.
     */
    val signUpOption: List<Int>
        get() = signInInteractor.getProperAuthOptions()

    val textsToOverride: Map<AuthTextField, Int>
        get() = signInInteractor.overrideTexts()

    private fun onComplete() {
        view.hideLoading()
        view.onSuccess()
    }

    private fun onError(e: Throwable) {
        view.hideLoading()
        // Hiding the loading indicator comes first so it is dismissed on every error path,
        // including the fallback below.
        when (e) {
            is CalnovoException -> {
                // Calnovo and Gigya exceptions are routed by their own handlers to the same three
                // view callbacks; any other throwable is treated as unexpected.
                CalnovoExceptionHandler.handleException(
                    exception = e,
                    onAuthFailure = view::onAuthenticationFailed,
                    onUnexpectedError = view::onUnexpectedError,
                    onNetworkError = view::onNetworkError
                )
            }
            is GigyaException -> {
                GigyaExceptionHandler.handleGigyaException(
                    exception = e,
                    onAuthFailureCallback = view::onAuthenticationFailed,
                    onUnexpectedCallback = view::onUnexpectedError,
                    onNetworkCallback = view::onNetworkError
                )
            }
            else -> {
                view.onUnexpectedError()
            }
        }
    }

    /**
     * Local Business Logic Methods
     */

    private fun validateFields(email: String, password: String): Boolean {
        // Email is checked first, so an invalid email reports only incorrectEmail even when the
        // password is also empty.
        if (!signInInteractor.validateEmail(email)) {
            view.incorrectEmail()
            return false
        } else if (!signInInteractor.validateNotEmpty(password)) {
            view.emptyPassword()
            return false
        }
        return true
    }

    /**
     * Client Connection Methods
     */
    fun checkIsAllowedZenithSignUp() {
        // Chooses between showing and hiding, so the view is always set explicitly from the
        // current configuration.
        if (authenticationConfigurationInteractor.isSignUpAllowed) {
            view.showZenithSignUp()
        } else {
            view.hideZenithSignUp()
        }
    }

    /**
     * This method starts and maintains a signin operation, calling the proper methods in this class
     * @param email the email associated with the account
     * @param password the password associated to the email on the account
     */
    fun signInProcess(email: String, password: String) {
        // Nothing is shown as loading and no request is made unless both fields pass validation.
        if (validateFields(email, password)) {
            // The refresh flag is cleared before the request starts, and stays cleared even if
            // sign-in then fails.
            userManagerRepository.setRefreshRequired(false)
            view.showLoading(false)
            runTask(
                { signInComposedInteractor.signIn(email, password) },
                onComplete = {
                    authenticationTrackerInteractor.trackSignInAction(view.getSourceScreen())
                    onComplete()
                },
                onError = { onError(it) },
                coroutineDispatchers = coroutineDispatchers
            )
        }
    }
}
