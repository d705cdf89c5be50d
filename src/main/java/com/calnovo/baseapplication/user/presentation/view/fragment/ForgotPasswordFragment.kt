/*
 * Collects an email address, passes it to the injected presenter and shows the presenter's
 * outcome. A wrong email shows an error on the tip field. Success shows a message and closes the
 * screen. Authentication, network and unexpected errors go to the hosting interaction object, and
 * the network and unexpected error retries run the same send process again. Texts are overridden
 * by pairing the presenter's text map with the view id map once the view exists. Pausing tells the
 * presenter that loading was cancelled.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.domain.AuthTextField
import app.binding.FragmentForgotPasswordBinding
import helpers.closeKeyBoard
import helpers.getErrorFromResource
import fh.hide
import fh.show
import javax.inject.Inject

/**
 * Renders the forgot password screen.
 */
class ForgotPasswordFragment : ForgotPasswordFragmentBase<FragmentForgotPasswordBinding>(),
    View.OnClickListener,
    ForgotPasswordView {

    /**
     * Forgot password presenter.
     */
    @Inject
    lateinit var forgotPasswordPresenterImpl : ForgotPasswordPresenter

    /**
     * Map of [AuthTextField] and [Int] for view refs resources.
     */
    private val textViewRefs: Map<AuthTextField, Int> = mapOf(
        AuthTextField.ForgotPasswordTitle to R.id.forgot_password_title,
        AuthTextField.ForgotPasswordDescription to R.id.forgot_password_description,
        AuthTextField.EmailTipField to R.id.email_tip,
        AuthTextField.SendButton to R.id.send_button
    )

    /**
     * The process into forgot password presenter layer.
     */
    private fun forgotPasswordProcess() {
        withBinding {
            // Clears the previous error before the new attempt, so an old message stays hidden
            // unless the presenter calls incorrectEmail again.
            emailTip.error = null
            // Null text becomes an empty string, so the presenter always gets a non-null value and
            // decides for itself whether it is valid.
            val email = emailField.text?.toString() ?: ""
            forgotPasswordPresenterImpl.forgotPasswordProcess(email)
            activity?.closeKeyBoard(sendButton)
        }
    }

    /**
     * Sets all texts.
     */
    private fun setTexts() {
        // requireView throws when there is no view, so this check lets setTexts do nothing in that
        // case.
        if (view != null) {
            overrideTexts(
                requireView(),
                presenter.getTextsToOverride()
            )
        }
    }

    /**
     * Set the listeners for the views.
     */
    private fun setViewsListeners() {
        withBinding {
            backButton.setOnClickListener(this@ForgotPasswordFragment)
            sendButton.setOnClickListener(this@ForgotPasswordFragment)
            // The keyboard's done action triggers the send button.
            emailField.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendButton.performClick()
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the send click.
                false
            }
        }
    }
    
    companion object {
        /**
         * Creates a new [ForgotPasswordFragment] instance.
         * @return [ForgotPasswordFragment] instance.
         */
        fun newInstance() = ForgotPasswordFragment()
    }

    override fun attachBinding(list: MutableList<FragmentForgotPasswordBinding>, layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) {
        list.add(FragmentForgotPasswordBinding.inflate(layoutInflater, container, attachToRoot))
    }

    /**
     * Each AuthTextField key here is matched with the same key in the presenter's
     * getTextsToOverride map to find which view gets which text.
     */
    override fun getTextViewRefs(): Map<AuthTextField, Int> = textViewRefs

    override fun hideLoading() {
        if (activity != null && activity is AppCompatActivity) {
            (activity as AppCompatActivity).hide()
        }
    }

    override fun incorrectEmail() {
        withBinding {
            emailTip.error = getString(R.string.authentication_email_incorrect)
        }
    }

    override fun onAuthenticationFailed(internalError: String, message: String) {
        // With no activity attached the handler receives null instead of a resolved error.
        onAuthenticationFragmentInteraction?.authenticationError(
            activity?.let {
                getErrorFromResource(
                    context = it,
                    internalError = internalError,
                    message = message
                )
            }
        )
    }

    override fun onClick(v: View) {
        activity?.closeKeyBoard(v)
        // The keyboard is closed for every click, even when the id matches neither case below.
        when (v.id) {
            R.id.back_button -> {
                onAuthenticationFragmentInteraction?.closeCurrentFragment()
            }
            R.id.send_button -> {
                forgotPasswordProcess()
            }
        }
    }

    override fun onNetworkError() {
        // The retry reads the email field again, so the user's edits made after the failure are
        // sent.
        onAuthenticationFragmentInteraction?.networkError {
            forgotPasswordProcess()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing in the middle of a request reports the loading as cancelled to the presenter.
        forgotPasswordPresenterImpl.onLoadingCancelled()
    }

    override fun onSuccess() {
        // The message is resolved while the fragment is still attached, before the fragment is
        // closed.
        onAuthenticationFragmentInteraction?.showMessage(
            getString(presenter.forgotPasswordSuccessMessage())
        )
        onAuthenticationFragmentInteraction?.closeCurrentFragment()
    }

    override fun onUnexpectedError() {
        onAuthenticationFragmentInteraction?.unexpectedError {
            forgotPasswordProcess()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTexts()
        setViewsListeners()
    }

    /**
     * The getter reads the lateinit field, so it throws UninitializedPropertyAccessException if
     * used before injection.
     */
    override val presenter: ForgotPasswordPresenter get() = forgotPasswordPresenterImpl

    override fun showLoading(isCancellable: Boolean) {
        if (activity != null && activity is AppCompatActivity) {
            (activity as AppCompatActivity).show()
        }
    }
}
