package com.calnovo.baseapplication.user.presentation.presenter.signup

import com.calnovo.baseapplication.user.domain.AuthTextField
import com.calnovo.baseapplication.user.domain.AuthenticationConfigurationInteractor
import com.calnovo.baseapplication.user.domain.signup.SignUpInteractor
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.services.model.exception.GigyaException
import com.horticulture.magazine.R
import coroutines.CoroutineDispatchers
import mappers.AuthViewTypeMapper
import tracking.AuthenticationTrackerInteractor
import resources.ResourcesRepository
import javax.inject.Inject

/**
 * Presenter of the sign-up form (SignUpFormFragment): checks the fields, creates the account
 * through the strategy's interactor and reports each outcome to the view.
 */
class SignUpFormPresenter @Inject constructor(
    private val view: SignUpView,
    private val signUpInteractor: SignUpInteractor,
    private val authenticationTrackerInteractor: AuthenticationTrackerInteractor,
    private val authenticationConfigurationInteractor: AuthenticationConfigurationInteractor,
    private val resourcesRepository: ResourcesRepository,
    private val webViewNavigator: WebViewNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter() {

    /**
     * An empty map keeps the form's default texts, as Zenith does.
     */
    val textsToOverride: Map<AuthTextField, Int>
        get() = signUpInteractor.overrideTexts()

    /** The publisher named in the legal texts; empty when the app has none of its own. */
    val publisherName: String
        get() = resourcesRepository.getString(R.string.publisher_name)

    /** Explicit consent leaves the marketing consent unchecked until the reader gives it. */
    fun checkCurrentNewsstandRequiresExplicitConsent() {
        // The consent box starts checked only when explicit consent is not required.
        view.checkConsent(!signUpInteractor.requiresExplicitConsent())
    }

    fun checkExistsPublisherName() {
        // A publisher name switches both the legal text and the opt-in text to the versions naming
        // the publisher.
        if (publisherName.isNotEmpty()) {
            view.showPublisherLegalInformation(
                R.string.sign_up_publisher_legal_information,
                R.string.sign_up_publisher_opt_in
            )
        } else {
            view.showLegalInformation(R.string.sign_up_legal_information, R.string.sign_up_opt_in)
        }
    }

    /** The strategy's own options first; else those configured for sign-up. */
    fun getSignUpExtraOptions() {
        // The configured options are used only when the strategy returns none. When both are
        // empty, the extra options are hidden.
        val options = signUpInteractor.getProperAuthOptions()
            .ifEmpty { authenticationConfigurationInteractor.authViewTypeSignUpZenith }
        if (options.isNotEmpty()) {
            view.addExtraSignUpOptions(options)
        } else {
            view.hideExtraSignUpOptions()
        }
    }

    fun toViewType(authOption: String): Int = AuthViewTypeMapper.toAuthViewType(authOption)

    /**
     * Every failed rule is reported, so the form shows all its errors at once; the account is
     * created only when none failed. Names are checked only when the form asks for them (not
     * null).
     */
    fun signUpProcess(
        email: String,
        password: String,
        confirmPassword: String,
        optOutMarketing: Boolean,
        accountId: String,
        firstName: String?,
        lastName: String?
    ) {
        var valid = true
        // A null name is not asked by the form and is skipped; a name failing validateNotEmpty is
        // an error.
        if (firstName != null && !signUpInteractor.validateNotEmpty(firstName)) {
            view.firstNameEmpty()
            valid = false
        }
        if (lastName != null && !signUpInteractor.validateNotEmpty(lastName)) {
            view.lastNameEmpty()
            valid = false
        }
        if (!signUpInteractor.validateEmail(email)) {
            view.incorrectEmail()
            valid = false
        }
        // The confirmation is compared only for a password that passes the rule, so a badly formed
        // one shows just the format error. The match is exact, with no trimming.
        if (!signUpInteractor.validatePassword(password)) {
            view.incorrectPasswordFormat()
            valid = false
        } else if (password != confirmPassword) {
            view.passwordsMismatch()
            valid = false
        }
        // Nothing is sent and no loading is shown while any field failed.
        if (!valid) return
        view.showLoading(true)
        // The email is trimmed here as well as in the interactor. Success is tracked with the
        // view's source screen before the loading hides. An ApiError's missing code or message is
        // passed on as empty text.
        runTask(
            task = {
                signUpInteractor.signUp(
                    email.trim(), password, optOutMarketing, accountId, firstName, lastName
                )
            },
            onSuccess = {
                authenticationTrackerInteractor.trackSignUpAction(view.getSourceScreen())
                view.hideLoading()
                view.onSuccess()
            },
            onError = {
                view.hideLoading()
                when (it) {
                    is CalnovoErrorType.ApiError ->
                        view.onAuthenticationFailed(it.errorCode() ?: "", it.errorMessage() ?: "")
                    is CalnovoErrorType.NetworkError -> view.onNetworkError()
                    is GigyaException ->
                        view.onAuthenticationFailed(it.internalCode, it.localizedMessage.orEmpty())
                    else -> view.onUnexpectedError()
                }
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    fun openSignUpTermsOfService(screenName: String) {
        // The click is tracked with the screen name before the page opens.
        authenticationTrackerInteractor.trackLegalLink(R.string.an_click_terms_and_conditions, screenName)
        webViewNavigator.navigateToTermsOfService(R.string.sign_up_terms_of_service)
    }

    fun openSignUpPrivacyPolicy(screenName: String) {
        // As with the terms, tracking comes before navigation.
        authenticationTrackerInteractor.trackLegalLink(R.string.an_click_privacy_policy, screenName)
        webViewNavigator.navigateToPrivacyPolicy(R.string.sign_up_privacy_policy)
    }

    fun openSignUpCookies() {
        webViewNavigator.navigateToCookiesPolicy()
    }

    /** The publisher's own terms, when the app sets them, else the terms of service. */
    fun openSignUpPublisherTermsAndConditions() {
        webViewNavigator.navigateToTermsOfService(R.string.sign_up_terms_of_service)
    }
}
