/*
 * Connects a Facebook SDK login to the shared sign-in button. A click on the app's button is
 * tracked and then passed on as a click to the Facebook framework button, whose result the
 * CallbackManager delivers to the injected presenter. Through the FacebookAuthView callbacks, the
 * presenter's success becomes onAuthenticationSuccess, each failure becomes a localized message
 * for onAuthenticationError, and loading state goes to the same listener. The host must forward
 * activity results to onFacebookSignInResult, or the login result never arrives.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import app.binding.FacebookAuthButtonBinding
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import com.horticulture.magazine.R
import helpers.PriceFormatter
import javax.inject.Inject

class FacebookAuthButton(
    context: Context,
    private val authButtonActionsListener: AuthButtonListener,
    paramSourceScreen: String
) : HiltFacebookAuthButton(context, paramSourceScreen), AuthButtonActions, FacebookAuthView {

    @Inject
    lateinit var presenter: CustomSignInPresenter

    /**
     * Holds the Facebook layout's binding, which replaces the base one. changeBackgroundStyle
     * still works, because it finds the button by an id this layout also has.
     */
    private var _binding: FacebookAuthButtonBinding? = null
    private val binding get() = _binding!!
    /**
     * Created once per view; it dispatches forwarded activity results to the callback registered
     * in customize.
     */
    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()

    init {
        // Set before customize, which reads it to label the button; customize also reads presenter
        // here, so injection must be complete by this point or the lateinit access throws.
        buttonTextResId = R.string.sign_in_fb_button
        customize(context, this)
    }

    /**
     * Does not call super, so it repeats the label and click wiring itself. Casting presenter to
     * FacebookCallback throws at setup if the injected presenter is not one.
     */
    override fun customize(context: Context, authButtonAction: AuthButtonActions?) {
        this.authButtonAction = authButtonAction
        _binding = FacebookAuthButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val facebookButton = binding.fbLoginButtonFromFbFramework
        // Requests only the email permission from Facebook.
        facebookButton.setReadPermissions("email")
        // The presenter receives the Facebook SDK login result
        facebookButton.registerCallback(
            facebookCallbackManager,
            presenter as FacebookCallback<LoginResult>
        )
        binding.viewAuthButtonB.text = context.getString(buttonTextResId)
        binding.viewAuthButtonB.setOnClickListener {
            this.authButtonAction?.let {
                it.trackEvent(paramSourceScreen)
                it.onAuthLoginClicked()
            }
        }
    }

    private fun showMessage(message: String) {
        authButtonActionsListener.onAuthenticationError(message)
    }

    override fun onAuthLoginClicked() {
        // Forwards the click to the framework button, so tapping the app's own button starts the
        // SDK login flow.
        binding.fbLoginButtonFromFbFramework.performClick()
    }

    override fun onFacebookLoginSuccess(token: String) {
        // Hands the token received from Facebook to the presenter for the app's social login.
        presenter.socialLogin(token)
    }

    override val viewType: Int get() = 1

    override fun socialLoginDone() {
        authButtonActionsListener.onAuthenticationSuccess()
    }

    override fun onUnexpectedError() {
        showMessage(context.getString(R.string.unexpected_error))
    }

    override fun onError(code: String, errorMessage: String) {
        // Looks up a message for the error code; if that lookup returns null, an empty string is
        // sent.
        showMessage(PriceFormatter.getErrorFromResource(context, code, errorMessage).orEmpty())
    }

    override fun onFacebookLoginMissingEmail() {
        showMessage(context.getString(R.string.authentication_facebook_missing_email))
    }

    override fun onFacebookLoginError(errorMessage: String) {
        // For example, a message containing CONNECTION_FAILURE becomes the generic network error
        // string, while any other text is shown as received.
        if (errorMessage.contains("CONNECTION_FAILURE")) {
            showMessage(context.getString(R.string.network_error))
        } else {
            showMessage(errorMessage)
        }
    }

    override fun onFacebookLoginCancel() {
        showMessage(context.getString(R.string.authentication_facebook_cancelled))
    }

    override fun onNetworkError() {
        showMessage(context.getString(R.string.network_error))
    }

    /**
     * Forwards the arguments unchanged to the CallbackManager, which completes the login and
     * invokes the registered presenter callback.
     */
    fun onFacebookSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun trackEvent(paramSourceScreen: String) {
        // Logs the click under the same analytics key that GigyaAuthSignInLabel uses.
        presenter.trackEvent(R.string.an_click_sign_in, paramSourceScreen)
    }

    /**
     * Loading state goes straight to the listener passed in at construction.
     */
    override fun showLoading() {
        authButtonActionsListener.showLoading()
    }

    override fun hideLoading() {
        authButtonActionsListener.hideLoading()
    }
}
