/*
 * Runs a sign-up step where the user types either an email or an account id into one of two
 * collapsible sections, and passes that value to the presenter for checking. Which edit field is
 * visible is the state everything else reads: currentSignupMode is derived from it, and both
 * toggleContinueButton and validateAccount branch on that mode. The show and hide helpers keep at
 * most one section open, add and remove the shared text watcher, and recompute the Continue button
 * each time. The presenter drives the view back through the overridden callbacks to navigate
 * through the host AuthActivity, show loading, fill the extra options list or report errors.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.presentation.view.activity.AuthActivity
import com.calnovo.baseapplication.user.presentation.view.custom.LoadingListener
import fh.LoadingDialogUtils
import fh.hide
import fh.isVisible
import fh.show
import ih.SpacingItemDecoration
import javax.inject.Inject
import app.binding.PartialSignupBinding
import ng.AuthOptionsAdapter
import androidx.core.util.PatternsCompat

/**
 * Fragment which handles partial sign up data.
 */
class PartialUserSignUpFragment :
    PartialUserSignUpFragmentBase<PartialSignupBinding>(), SignUpView2, LoadingListener {

    /**
     * Field with the injected partial sign up presenter.
     */
    @Inject
    lateinit var injectedPresenter: SignUpPresenter

    /**
     * Field with partial sign up presenter.
     */
    override val presenter: SignUpPresenter
        get() = injectedPresenter

    /**
     * Extra options adapter.
     */
    private var authOptionsAdapter: AuthOptionsAdapter? = null

    /**
     * Field with reference to authentication fragment interaction listener.
     */
    private var onAuthenticationFragmentInteraction: AuthActivity? = null

    /**
     * Gets current signup mode, depending on which field is visible.
     */
    private val currentSignupMode: SignupMode
        get() = when {
            // Email is tested first, so if both fields were ever visible the mode would be
            // EmailMode; when neither is visible the mode is NoneMode.
            binding.etPartialEmail.isVisible() -> SignupMode.EmailMode
            binding.etPartialAccountId.isVisible() -> SignupMode.AccountIdMode
            else -> SignupMode.NoneMode
        }

    /**
     * Field with partial credential text change listener.
     */
    private val partialCredentialTextChangedListener =
        object : TextWatcher {

            // The button state is recomputed on every keystroke, but only for the field the
            // watcher is currently attached to.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                toggleContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used.
            }

            override fun afterTextChanged(s: Editable?) {
                // Not used.
            }
        }

    /**
     * Hides the account id option fields.
     */
    private fun hideAccountIdOption() {
        withBinding {
            fragmentPartialSignupAccountidOptionIndicator.setImageResource(R.drawable.ic_arrow_right)
            fragmentPartialSignupAccountidOptionSubtitle.hide()
            etPartialAccountId.hide()
            // Detaching here matches the attach in showAccountIdOption, so repeated expand and
            // collapse keeps a single watcher on the field instead of stacking copies.
            etPartialAccountId.removeTextChangedListener(partialCredentialTextChangedListener)
        }
        // After this hide both fields may be hidden, giving NoneMode and therefore a disabled
        // Continue button.
        toggleContinueButton()
    }

    /**
     * Hides the email option fields.
     */
    private fun hideEmailOption() {
        withBinding {
            fragmentPartialSignupEmailOptionIndicator.setImageResource(R.drawable.ic_arrow_right)
            fragmentPartialSignupEmailOptionSubtitle.hide()
            etPartialEmail.hide()
            etPartialEmail.removeTextChangedListener(partialCredentialTextChangedListener)
        }
        toggleContinueButton()
    }

    /**
     * Called when fragment is attached to activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This stays null when the host is not an AuthActivity, and every navigation, message and
        // error callback below then does nothing.
        onAuthenticationFragmentInteraction = activity as? AuthActivity
    }

    override fun attachBinding(
        bindingList: MutableList<PartialSignupBinding>,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) {
        // Inflates the single layout binding this fragment uses and adds it to the list supplied
        // by the base class.
        bindingList.add(PartialSignupBinding.inflate(inflater, container, attachToRoot))
    }

    /**
     * Called when fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this is in onCreate rather than onViewCreated, the screen is tracked once per
        // fragment instance, not again each time the view is recreated.
        presenter.trackScreen()
    }

    /**
     * Callback after the view was created Shows email option; hides account id option; gets extra
     * auth options.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withBinding {
            btnPartialNext.setOnClickListener {
                validateAccount()
            }
            fragmentPartialSignupEmailOptionIndicator.setOnClickListener { toggleEmailOption() }
            fragmentPartialSignupAccountidOptionIndicator.setOnClickListener { toggleAccountIdOption() }
        }
        // The view starts with email expanded and account id collapsed, so the mode is EmailMode
        // and Continue is enabled only if the field already holds a valid address.
        showEmailOption()
        hideAccountIdOption()
        presenter.getAuthExtraOptions()
    }

    /**
     * Shows the account id option fields.
     */
    private fun showAccountIdOption() {
        withBinding {
            fragmentPartialSignupAccountidOptionIndicator.setImageResource(R.drawable.ic_arrow_down)
            fragmentPartialSignupAccountidOptionSubtitle.show()
            etPartialAccountId.show()
            // Focus moves to the newly opened field so the user can type straight away.
            etPartialAccountId.requestFocus()
            etPartialAccountId.addTextChangedListener(partialCredentialTextChangedListener)
        }
        toggleContinueButton()
    }

    /**
     * Shows the email option fields.
     */
    private fun showEmailOption() {
        withBinding {
            fragmentPartialSignupEmailOptionIndicator.setImageResource(R.drawable.ic_arrow_down)
            fragmentPartialSignupEmailOptionSubtitle.show()
            etPartialEmail.show()
            etPartialEmail.requestFocus()
            etPartialEmail.addTextChangedListener(partialCredentialTextChangedListener)
        }
        toggleContinueButton()
    }

    /**
     * Toggles fields for the account id option depending on the current state.
     */
    private fun toggleAccountIdOption() {
        // An open section simply collapses; opening it closes the email section first, so the two
        // are never open together.
        if (binding.etPartialAccountId.isVisible())
            hideAccountIdOption()
        else {
            hideEmailOption()
            showAccountIdOption()
        }
    }

    /**
     * Toggles enabled/disabled state of Continue button based on the current input state.
     */
    private fun toggleContinueButton() {
        withBinding {
            btnPartialNext.isEnabled = when (currentSignupMode) {
                SignupMode.EmailMode -> {
                    etPartialEmail.isVisible() && PatternsCompat.EMAIL_ADDRESS.matcher(
                        etPartialEmail.text ?: ""
                    ).matches()
                }

                SignupMode.AccountIdMode -> {
                    // Any non-empty text enables Continue, so a value made only of spaces passes
                    // here.
                    etPartialAccountId.isVisible() && !etPartialAccountId.text.isNullOrEmpty()
                }

                SignupMode.NoneMode -> false
            }
        }
    }

    /**
     * Toggles fields for the email option depending on the current state.
     */
    private fun toggleEmailOption() {
        // Mirrors toggleAccountIdOption: an open email section collapses, otherwise the account id
        // section is closed before email opens.
        if (binding.etPartialEmail.isVisible())
            hideEmailOption()
        else {
            hideAccountIdOption()
            showEmailOption()
        }
    }

    /**
     * Validates the account contained in the respective field.
     */
    private fun validateAccount() {
        withBinding {
            // The mode is read at call time, so a retry after an error validates whichever field
            // is open at that moment.
            when (currentSignupMode) {
                SignupMode.EmailMode ->
                    presenter.validatePartialEmail(etPartialEmail.text.toString())

                SignupMode.AccountIdMode ->
                    presenter.validatePartialAccountId(etPartialAccountId.text.toString())

                SignupMode.NoneMode -> Unit // Do nothing.
            }
        }
    }

    override fun addExtraAuthOptions(extraAuthOptions: MutableList<Int>) {
        withBinding {
            // The adapter is built from the list of option ids, with this fragment as its loading
            // listener and the tag "PartialSignUp".
            authOptionsAdapter =
                AuthOptionsAdapter(
                    fragmentPartialSignupExtraOptions.context,
                    extraAuthOptions,
                    this@PartialUserSignUpFragment,
                    "PartialSignUp"
                )
            // Adds spacing between option rows using the authentication_decoration_margin
            // dimension.
            fragmentPartialSignupExtraOptions.addItemDecoration(
                SpacingItemDecoration(
                    fragmentPartialSignupExtraOptions.context,
                    R.dimen.authentication_decoration_margin
                )
            )
            fragmentPartialSignupExtraOptions.adapter = authOptionsAdapter
            fragmentPartialSignupExtraOptions.layoutManager = LinearLayoutManager(activity)
            // The list becomes visible only once options have been supplied.
            fragmentPartialSignupExtraOptions.show()
        }
    }

    override fun getSourceScreen(): String {
        // This string is also passed as the source screen to each sign-up form navigation below.
        return getString(R.string.an_value_partial_signup_source_screen)
    }

    override fun goToSignIn(email: String) {
        onAuthenticationFragmentInteraction?.goToSignInFormFragment(email)
    }

    override fun goToSignUpWithPrefilledAccountId(accountId: String) {
        // Only the account id is passed, as a named argument, so the email parameter is left out.
        onAuthenticationFragmentInteraction?.goToSignUpFormFragment(
            getSourceScreen(), accountId = accountId
        )
    }

    override fun goToSignUpWithPrefilledAccountIdAndEmail(accountId: String, email: String) {
        // Arguments are positional here: source screen, then email, then account id.
        onAuthenticationFragmentInteraction?.goToSignUpFormFragment(
            getSourceScreen(), email, accountId
        )
    }

    override fun goToSignUpWithPrefilledEmail(email: String) {
        onAuthenticationFragmentInteraction?.goToSignUpFormFragment(
            getSourceScreen(), email
        )
    }

    override fun hideExtraAuthOptions() {
        // Hides the extra options list, the counterpart of the show() in addExtraAuthOptions.
        binding.fragmentPartialSignupExtraOptions?.hide()
    }

    /**
     * Nothing is hidden when the fragment is detached or the host is not an AppCompatActivity.
     */
    override fun hideLoading() {
        (activity as? AppCompatActivity)?.let { activity ->
            LoadingDialogUtils.hide(activity)
        }
    }

    override fun onNetworkError() {
        // The host shows the network error and is given validateAccount as the retry action, which
        // re-sends whatever the open field holds at that moment.
        onAuthenticationFragmentInteraction?.networkError {
            validateAccount()
        }
    }

    override fun onUnexpectedError() {
        // Same retry pattern as onNetworkError, but through the host's unexpected error handling.
        onAuthenticationFragmentInteraction?.unexpectedError {
            validateAccount()
        }
    }

    /**
     * Like hideLoading, this is skipped when no AppCompatActivity host is available.
     */
    override fun showLoading() {
        (activity as? AppCompatActivity)?.let { activity ->
            LoadingDialogUtils.show(activity)
        }
    }

    /**
     * Shows the dialog when the flag is true and hides it otherwise.
     */
    override fun showLoading(show: Boolean) {
        (activity as? AppCompatActivity)?.let { activity ->
            if (show) LoadingDialogUtils.show(activity) else LoadingDialogUtils.hide(activity)
        }
    }

    override fun showUnregisteredInfoMessage() {
        // The message goes out through the host activity, so nothing is shown when the fragment is
        // not attached to an AuthActivity.
        onAuthenticationFragmentInteraction?.showMessage(
            getString(R.string.partial_auth_data_not_registered)
        )
    }

    /**
     * Represents the current signup mode, depending on which field is visible.
     */
    sealed class SignupMode {
        /**
         * These singletons carry no data; they only name the three states that currentSignupMode
         * can return.
         */
        object AccountIdMode : SignupMode()
        object EmailMode : SignupMode()
        object NoneMode : SignupMode()
    }
}
