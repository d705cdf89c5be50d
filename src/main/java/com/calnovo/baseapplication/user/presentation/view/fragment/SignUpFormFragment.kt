/*
 * Runs the sign-up form screen. It inflates the binding, reads the launch arguments to prefill or
 * reveal optional fields, and sends the form values to SignUpFormPresenter. The presenter answers
 * through the SignUpView callbacks: field errors, legal text, extra auth options, loading state,
 * and success or failure. Extra sign-up options are shown in a RecyclerView; after its first
 * layout, the Facebook button, if one exists, is looked up so Facebook activity results can be
 * passed to it. On network or unexpected errors the host gets a retry that runs the whole
 * submission again from the current field values.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.domain.AuthTextField
import com.calnovo.baseapplication.user.presentation.presenter.signup.SignUpFormPresenter
import com.calnovo.baseapplication.user.presentation.view.custom.AuthButtonListener
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthButton
import fh.isTablet
import fh.isEmptyText
import fh.addLink
import fh.createSnackbar
import fh.hide
import fh.hideLoading
import fh.isVisible
import fh.removeLink
import fh.show
import fh.showLoading
import helpers.closeKeyBoard
import helpers.getErrorFromResource
import ih.SpacingItemDecoration
import javax.inject.Inject
import app.binding.FragmentSignupBinding
import ng.AuthOptionsAdapter
import analytics.AnalyticsTracker
import rf.LoginDoneListener

class SignUpFormFragment : SignUpFormFragmentBase<FragmentSignupBinding>(),
    SignUpView, AuthButtonListener {

    /**
     * Set only by setupSpecificAuthButtons after the options list has laid out; stays null when
     * there is no Facebook option, and then onActivityResult passes nothing on.
     */
    private var facebookAuthButton: FacebookAuthButton? = null

    /**
     * Maps each overridable text key to the id of the view that shows it; the base class gets this
     * map through getTextViewRefs.
     */
    private val textViewRefs: Map<AuthTextField, Int> = mapOf(
        AuthTextField.SignUpTitle to R.id.sign_up_title,
        AuthTextField.CreateAccountButton to R.id.create_account_button,
        AuthTextField.EmailTipField to R.id.email_tip,
        AuthTextField.FirstNameTip to R.id.firstName_tip,
        AuthTextField.LastNameTip to R.id.lastName_tip,
        AuthTextField.PasswordTipField to R.id.password_tip,
        AuthTextField.ConfirmPasswordTip to R.id.confirm_password_tip
    )

    override fun getTextViewRefs(): Map<AuthTextField, Int> = textViewRefs

    /**
     * lateinit, so reading presenter before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var injectedPresenter: SignUpFormPresenter
    override val presenter: SignUpFormPresenter
        get() = injectedPresenter

    private var authOptionsAdapter: AuthOptionsAdapter? = null

    /**
     * Filled in onAttach when the host context implements LoginDoneListener; it can also be set
     * from outside because it is a public var.
     */
    var loginDoneListener: LoginDoneListener? = null

    /**
     * Stays empty unless the arguments carry a source screen; it is passed to the options adapter
     * and returned by getSourceScreen.
     */
    var sourceScreenString: String = ""

    /**
     * Prefill value from the arguments; setTexts writes it into the field only when it is not
     * empty.
     */
    var email: String = ""

    override fun attachBinding(
        target: MutableList<FragmentSignupBinding>,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) {
        target.add(FragmentSignupBinding.inflate(inflater, container, attachToRoot))
        // Called at inflation time, so a screen view is tracked each time the fragment's view is
        // created.
        trackScreen()
    }

    override fun checkConsent(consent: Boolean) {
        // The checkbox is an opt-out, so the value is inverted: consent true leaves it unchecked,
        // consent false checks it.
        binding.optOutMarketingCheckbox.isChecked = !consent
    }

    override fun firstNameEmpty() {
        binding.firstNameTip.error = getString(R.string.obligatory_field_cannot_be_empty)
    }

    private fun clearInputFieldsError() {
        // Clears only the email and password errors before a new submission; presenter callbacks
        // then set errors again for fields that still fail.
        withBinding {
            emailTip.error = null
            passwordTip.error = null
            confirmPasswordTip.error = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The consent check runs only on a fresh creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            presenter.checkCurrentNewsstandRequiresExplicitConsent()
        }
        presenter.checkExistsPublisherName()
        presenter.getSignUpExtraOptions()
        // The !! calls throw if a key is present but its value is not a non-null String.
        arguments?.let {
            if (it.containsKey(EXTRA_SIGN_UP_SOURCE_SCREEN)) {
                sourceScreenString = it.getString(EXTRA_SIGN_UP_SOURCE_SCREEN)!!
            }
            if (it.containsKey(EXTRA_PARAM_EMAIL)) {
                email = it.getString(EXTRA_PARAM_EMAIL)!!
            }
            // An account id in the arguments reveals the field as prefilled and read-only.
            if (it.containsKey(EXTRA_PARAM_ACCOUNT_ID)) {
                showAccountIdField(it.getString(EXTRA_PARAM_ACCOUNT_ID)!!)
            }
            if (it.containsKey(EXTRA_PARAM_NAMES)) {
                showFirstLastNameFields()
            }
        }
        if (requireContext().isTablet()) {
            binding.closeButton.hide()
        }
        // Runs after the arguments are parsed, so email already holds any prefill value.
        setTexts()
        setViewListeners()
    }

    private fun setViewListeners() {
        withBinding {
            // Done on the last field takes the same path as tapping the button; returning false
            // leaves the event unconsumed.
            confirmPasswordField.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    createAccountButton.performClick()
                }
                false
            }

            closeButton.setOnClickListener { v ->
                activity?.closeKeyBoard(v)
                closeAuthenticationScreen()
            }

            createAccountButton.setOnClickListener { v ->
                activity?.closeKeyBoard(v)
                signUpProcess()
            }
        }
    }

    private fun closeAuthenticationScreen() {
        onAuthenticationFragmentInteraction?.closeAuthenticationScreen()
    }

    /**
     * Triggers a sign up process with the user credentials from the form
     */
    private fun signUpProcess() {
        clearInputFieldsError()
        withBinding {
            val email = emailField.text.toString()
            val password = passwordField.text.toString()
            val confirmPassword = confirmPasswordField.text.toString()
            val optOutMarketingSelected = optOutMarketingCheckbox.isChecked
            val accountId = accountIdField.text.toString()
            // First and last name are null, not empty, when their inputs are hidden, so the
            // presenter gets no names unless the NAMES argument revealed them.
            val firstName = if (firstNameTip.isVisible()) firstNameField.text.toString(
            ) else null
            val lastName = if (lastNameTip.isVisible()) lastNameField?.text.toString(
            ) else null

            // The presenter validates the values and answers through callbacks such as
            // incorrectEmail, passwordsMismatch or onSuccess.
            presenter.signUpProcess(
                email,
                password,
                confirmPassword,
                optOutMarketingSelected,
                accountId,
                firstName,
                lastName
            )
        }
    }

    override fun incorrectEmail() {
        binding.emailTip.error = getString(R.string.authentication_email_incorrect)
    }

    override fun incorrectPasswordFormat() {
        binding.passwordTip.error = getString(R.string.authentication_password_rules_mismatch)
    }

    override fun lastNameEmpty() {
        binding.lastNameTip.error = getString(R.string.obligatory_field_cannot_be_empty)
    }

    override fun overrideTexts(parentView: View, viewToResMap: Map<AuthTextField, Int>) {
        super.overrideTexts(parentView, viewToResMap)
    }

    private fun setTexts() {
        // overrideTexts needs the root view, so it is skipped while view is null.
        view?.let { overrideTexts(it, presenter.textsToOverride) }
        if (!email.isEmptyText()) {
            binding.emailField.setText(email)
        }
    }

    override fun passwordsMismatch() {
        binding.confirmPasswordTip.error =
            getString(R.string.authentication_password_mismatch)
    }

    override fun showLoading(show: Boolean) {
        // Only an AppCompatActivity host gets the loading indicator; with any other host, or none,
        // nothing happens.
        with(activity) {
            if (this is AppCompatActivity) {
                this.showLoading()
            }
        }
    }

    override fun getSourceScreen(): String {
        return sourceScreenString
    }

    override fun addExtraSignUpOptions(extraAuthOptions: List<Int>) {
        withBinding {
            val context = fragmentSignupFormExtraAuthOptionsRv.context
            // A new adapter is built on each call from the option ids; the fragment is passed as
            // the AuthButtonListener.
            authOptionsAdapter =
                AuthOptionsAdapter(context, extraAuthOptions, this@SignUpFormFragment, sourceScreenString)
            fragmentSignupFormExtraAuthOptionsRv.addItemDecoration(
                SpacingItemDecoration(
                    context,
                    R.dimen.authentication_decoration_margin
                )
            )
            fragmentSignupFormExtraAuthOptionsRv.adapter = authOptionsAdapter
            fragmentSignupFormExtraAuthOptionsRv.layoutManager =
                LinearLayoutManager(activity)
            // Item views exist only after the list lays out, so the Facebook lookup waits for the
            // first global layout and then removes the listener so it runs once.
            fragmentSignupFormExtraAuthOptionsRv.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setupSpecificAuthButtons()
                    fragmentSignupFormExtraAuthOptionsRv.viewTreeObserver?.removeOnGlobalLayoutListener(
                        this
                    )
                }
            })
            fragmentSignupFormExtraAuthOptionsRv.show()
        }
    }

    override fun hideExtraSignUpOptions() {
        binding.fragmentSignupFormExtraAuthOptionsRv.hide()
    }

    override fun showLoading() {
        with(activity) {
            if (this is AppCompatActivity) {
                this.showLoading()
            }
        }
    }

    override fun showLegalInformation(
        legalInformationResource: Int,
        optInResource: Int
    ) {
        withBinding {
            // The app name is filled into both strings' placeholders; createLinks then adds the
            // terms, privacy and cookies links to the terms text.
            checkboxDescription.text =
                getString(optInResource, getString(R.string.app_name))
            termsOfServiceButton.text =
                getString(legalInformationResource, getString(R.string.app_name))
        }
        createLinks()
    }

    override fun showPublisherLegalInformation(legalInformationResource: Int, optInResource: Int) {
        withBinding {
            // Same as showLegalInformation but uses the presenter's publisher name, and the
            // publisher links include no cookies link.
            checkboxDescription.text = getString(optInResource, presenter.publisherName)
            termsOfServiceButton.text = getString(legalInformationResource, presenter.publisherName)
        }
        createPublisherLinks()
    }

    override fun hideLoading() {
        with(activity) {
            if (this is AppCompatActivity) {
                this.hideLoading()
            }
        }
    }

    override fun onNetworkError() {
        // The retry calls signUpProcess again, which rereads the fields, so any edits made in
        // between are sent.
        onAuthenticationFragmentInteraction?.networkError { signUpProcess() }
    }

    override fun onUnexpectedError() {
        onAuthenticationFragmentInteraction?.unexpectedError {
            signUpProcess()
        }
    }

    override fun onAuthenticationFailed(internalError: String, message: String) {
        // The message comes from the activity; it is null if the fragment is detached.
        onAuthenticationFragmentInteraction?.authenticationError(activity?.getErrorFromResource(internalError, message))
    }

    override fun onSuccess() {
        // onSuccess goes to the authentication host, while onAuthenticationSuccess goes to
        // loginDoneListener; these are separate channels.
        onAuthenticationFragmentInteraction?.authenticationSuccess()
    }

    override fun onAuthenticationSuccess() {
        loginDoneListener?.onLoginDone()
    }

    override fun onAuthenticationError(errorMessage: String) {
        // The isAdded check stops a snackbar from being shown after the fragment has been removed.
        if (isAdded) {
            activity?.let { it.createSnackbar(errorMessage)?.show() }
        }
    }

    override fun trackScreen() {
        val name = getString(R.string.an_authentication)
        val title = getString(R.string.an_sign_up)
        AnalyticsTracker.trackScreenView(name, title)
    }

    override fun onDestroy() {
        withBinding {
            // Link handlers added by createLinks or createPublisherLinks are removed from the
            // terms text before the fragment is destroyed.
            termsOfServiceButton.removeLink()
        }
        super.onDestroy()
    }

    private fun createLinks() {
        withBinding {

            // Each addLink ties one substring of the terms text to a presenter action; the two
            // analytics-tagged actions get the sign-up screen label.
            termsOfServiceButton.addLink(
                getString(R.string.sign_up_terms_of_service)
            ) {
                presenter.openSignUpTermsOfService(getString(R.string.an_sign_up))
            }

            termsOfServiceButton.addLink(
                getString(R.string.sign_up_privacy_policy)
            ) { presenter.openSignUpPrivacyPolicy(getString(R.string.an_sign_up)) }

            termsOfServiceButton.addLink(
                getString(R.string.sign_up_cookies)
            ) { presenter.openSignUpCookies() }
        }
    }

    private fun createPublisherLinks() {
        withBinding {

            termsOfServiceButton.addLink(
                getString(R.string.sign_up_terms_of_service)
            ) { presenter.openSignUpPublisherTermsAndConditions() }

            termsOfServiceButton.addLink(
                getString(R.string.sign_up_privacy_policy)
            ) { presenter.openSignUpPrivacyPolicy(getString(R.string.an_sign_up)) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with that request code are passed on; cancelled or other results
        // are ignored here once super has run.
        when {
            // 64206 is the Facebook login request code
            Activity.RESULT_OK == resultCode && requestCode == 64206 -> {
                facebookAuthButton?.onFacebookSignInResult(requestCode, resultCode, data)
            }
        }
    }

    internal fun setupSpecificAuthButtons() {
        // Resolves to -1 when the adapter is not built yet or has no Facebook option, and then no
        // lookup runs.
        val facebookAuthButtonPosition =
            authOptionsAdapter?.getButtonPositionByType(presenter.toViewType("facebook"))
                ?: -1
        if (facebookAuthButtonPosition != -1) {
            // findViewByPosition returns null for a view that is not laid out, and as? turns a
            // null or non-Facebook view into null.
            binding.fragmentSignupFormExtraAuthOptionsRv.layoutManager?.findViewByPosition(
                facebookAuthButtonPosition
            ).let {
                facebookAuthButton = it as? FacebookAuthButton
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity becomes the login listener only if it implements the interface;
        // otherwise the field keeps any value set from outside.
        if (context is LoginDoneListener) {
            loginDoneListener = context
        }
    }

    private fun showAccountIdField(accountId: String) {
        withBinding {
            accountIdTip.show()
            accountIdField.setText(accountId)
            // Disabled so the account id passed in cannot be changed before submission.
            accountIdField.isEnabled = false
        }
    }

    private fun showFirstLastNameFields() {
        withBinding {
            // Showing both tips makes signUpProcess read both name fields.
            firstNameTip.show()
            lastNameTip.show()
        }
    }

    /**
     * Argument keys that the host sets in the fragment's arguments and onViewCreated reads.
     */
    companion object {

        const val EXTRA_SIGN_UP_SOURCE_SCREEN = "SIGN_UP_SOURCE_SCREEN"

        const val EXTRA_PARAM_EMAIL = "EMAIL"

        const val EXTRA_PARAM_ACCOUNT_ID = "ACCOUNT_ID"

        const val EXTRA_PARAM_NAMES = "NAMES"
    }
}
