/*
 * Hosts the authentication forms one at a time in a single container and picks, from the mode
 * extra the companion's factories put on the intent, which form opens first, or asks the presenter
 * for the FH partner login instead. Forms reach it through AuthActivity to swap forms, show
 * snackbars and finish. The first form is never put on the back stack, so the stack holds only
 * forms opened later, and closing past them ends the screen with RESULT_CANCELED. Success asks the
 * presenter for the guest merge before answering RESULT_OK.
 */
package com.calnovo.baseapplication.user.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.AuthenticationActivityBinding
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordFragment
import com.calnovo.baseapplication.user.presentation.view.fragment.PartialUserSignUpFragment
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFormFragmentFactory
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpFormFragment
import com.calnovo.baseapplication.user.presentation.view.fragment.newInstanceOfSignInFragment
import com.google.android.material.snackbar.Snackbar
import com.horticulture.magazine.R
import rf.LoginDoneListener

/**
 * The authentication screen: hosts the sign-in options, the sign-in and sign-up forms, the
 * partial sign-up and the forgot-password form, one at a time. It answers RESULT_OK once the
 * reader is signed in (after asking for the guest's purchases to be merged), RESULT_CANCELED when
 * closed.
 */
class AuthenticationActivity : HiltAuthenticationActivity(), AuthActivity, LoginDoneListener {

    /**
     * Must be set before onCreate runs, because showFirstScreen can call it there.
     */
    override lateinit var presenter: AuthenticationActions

    private lateinit var binding: AuthenticationActivityBinding

    /**
     * Read from the intent on each access; a missing extra gives an empty string, which is also
     * what the deep-link factories pass.
     */
    private val sourceScreen: String
        get() = intent.getStringExtra(EXTRA_SOURCE_SCREEN) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuthenticationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a configuration change the fragment manager restores the form shown.
        if (savedInstanceState == null) {
            showFirstScreen()
        }
    }

    private fun showFirstScreen() {
        val email = intent.getStringExtra(EXTRA_EMAIL)
        // MODE_SIGN_IN_FORM, a missing mode and any unknown value all fall through to the
        // email/password sign-in form in the else branch.
        when (intent.getStringExtra(EXTRA_MODE)) {
            MODE_SIGN_IN_OPTIONS -> showFragment(
                newInstanceOfSignInFragment(intent.getStringExtra(EXTRA_TITLE) ?: "", sourceScreen),
                addToBackStack = false
            )
            // The sign-up form opens as the first screen, with the deep-link email if there is
            // one. It asks for names only when EXTRA_NAMES is true and gets no back-stack entry.
            MODE_SIGN_UP -> showSignUp(sourceScreen, email, null, intent.getBooleanExtra(EXTRA_NAMES, false), false)
            // With EXTRA_OPEN_FH the presenter is asked for the partner login straight away, and
            // no form is put in the container.
            MODE_PARTIAL_SIGN_UP ->
                if (intent.getBooleanExtra(EXTRA_OPEN_FH, false)) {
                    presenter.goToFhLoginActivity(sourceScreen)
                } else {
                    showFragment(PartialUserSignUpFragment(), addToBackStack = false)
                }
            // Shows no form; the source screen is empty when the screen was started from
            // getCallingIntentSignInFromDeepLink.
            MODE_DEEP_LINK_SIGN_IN -> presenter.goToFhLoginActivity(sourceScreen)
            else -> showFragment(
                SignInFormFragmentFactory.newInstanceOfSignInFormFragment(sourceScreen, email),
                addToBackStack = false
            )
        }
    }

    /**
     * Replaces whatever form is in the container. Only forms added with addToBackStack can later
     * be popped by closeCurrentFragment, which is why the first form passes false.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun showSignUp(
        sourceScreen: String,
        email: String?,
        accountId: String?,
        askNames: Boolean,
        addToBackStack: Boolean
    ) {
        val fragment = SignUpFormFragment().apply {
            arguments = Bundle().apply {
                putString(SignUpFormFragment.EXTRA_SIGN_UP_SOURCE_SCREEN, sourceScreen)
                // A null email or account id leaves its key out of the arguments. The names flag
                // is written only when true.
                email?.let { putString(SignUpFormFragment.EXTRA_PARAM_EMAIL, it) }
                accountId?.let { putString(SignUpFormFragment.EXTRA_PARAM_ACCOUNT_ID, it) }
                if (askNames) putBoolean(SignUpFormFragment.EXTRA_PARAM_NAMES, true)
            }
        }
        showFragment(fragment, addToBackStack)
    }

    override fun goToSignInFormFragment(email: String?) {
        showFragment(SignInFormFragmentFactory.newInstanceOfSignInFormFragment(sourceScreen, email))
    }

    /** From a deep link the form opens on its own, with nothing to go back to. */
    override fun goToSignUpFormFragment(
        sourceScreen: String,
        email: String?,
        accountId: String?,
        isDeepLinkLogin: Boolean
    ) {
        // An empty source screen falls back to the screen's own; for example "" with an intent
        // holding "home" gives "home". A deep-link sign-up gets no back-stack entry, so closing it
        // ends the screen.
        showSignUp(sourceScreen.ifEmpty { this.sourceScreen }, email, accountId, false, !isDeepLinkLogin)
    }

    override fun goToPartialSignUpFragment() {
        showFragment(PartialUserSignUpFragment())
    }

    override fun goToForgotPasswordFragment() {
        showFragment(ForgotPasswordFragment.newInstance())
    }

    override fun authenticationSuccess() {
        // The guest merge is requested first. RESULT_OK is then set before finish, so the caller
        // receives it.
        presenter.mergeGuestUser(sourceScreen)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Social sign-in ends through the same path as the forms, so it also asks for the guest merge
     * and answers RESULT_OK.
     */
    override fun onLoginDone() = authenticationSuccess()

    override fun authenticationError(message: String?) {
        // A null message from a form becomes the generic unexpected-error text.
        showMessage(message ?: getString(R.string.unexpected_error))
    }

    override fun networkError(retry: () -> Unit) {
        // The snackbar's retry action runs the callback the form passed, so the form can repeat
        // the request that failed.
        Snackbar.make(binding.root, R.string.network_error, Snackbar.LENGTH_LONG)
            .setAction(R.string.retry) { retry() }
            .show()
    }

    override fun unexpectedError(retry: () -> Unit) {
        Snackbar.make(binding.root, R.string.unexpected_error, Snackbar.LENGTH_LONG)
            .setAction(R.string.retry) { retry() }
            .show()
    }

    override fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    /** Back to the previous form; the first form closes the screen. */
    override fun closeCurrentFragment() {
        // Example: the sign-in options open first with no entry, then forgot password adds one.
        // The count is 1, so this call pops back to the options; the next call sees 0 and closes
        // with RESULT_CANCELED.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            closeAuthenticationScreen()
        }
    }

    override fun closeAuthenticationScreen() {
        // The result is set before finish so the caller sees RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        /**
         * The extra keys are shared by the factories and showFirstScreen. The mode values stay
         * private, so only these factories choose the first form.
         */
        const val EXTRA_SOURCE_SCREEN = "AUTH_SOURCE_SCREEN"
        const val EXTRA_MODE = "AUTH_MODE"
        const val EXTRA_TITLE = "AUTH_TITLE"
        const val EXTRA_EMAIL = "AUTH_EMAIL"
        const val EXTRA_NAMES = "AUTH_NAMES"
        const val EXTRA_OPEN_FH = "AUTH_OPEN_FH"

        private const val MODE_SIGN_IN_FORM = "sign_in_form"
        private const val MODE_SIGN_IN_OPTIONS = "sign_in_options"
        private const val MODE_SIGN_UP = "sign_up"
        private const val MODE_PARTIAL_SIGN_UP = "partial_sign_up"
        private const val MODE_DEEP_LINK_SIGN_IN = "deep_link_sign_in"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen. Every factory sets
         * the mode and the source screen here.
         */
        private fun intent(context: Context, mode: String, sourceScreen: String) =
            Intent(context, AuthenticationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)

        /** Opens on the email/password sign-in form. */
        fun getCallingIntent(context: Context, sourceScreen: String): Intent =
            intent(context, MODE_SIGN_IN_FORM, sourceScreen)

        /** Opens on the list of sign-in options under [title]. */
        fun getCallingIntentSignIn(context: Context, title: String, sourceScreen: String): Intent =
            intent(context, MODE_SIGN_IN_OPTIONS, sourceScreen).putExtra(EXTRA_TITLE, title)

        /**
         * Opens sign-up as the first screen, with no email and without the names fields.
         */
        fun getCallingIntentSignUp(context: Context, sourceScreen: String): Intent =
            intent(context, MODE_SIGN_UP, sourceScreen)

        /** The sign-up form asking for first and last name too (the Gigya account needs them). */
        fun getCallingIntentWithNamesFields(context: Context, sourceScreen: String, openGigya: Boolean): Intent =
            intent(context, MODE_SIGN_UP, sourceScreen).putExtra(EXTRA_NAMES, openGigya)

        /** The partial sign-up, or straight to the FH partner login when [openFh]. */
        fun getCallingIntentPartialSigUp(context: Context, sourceScreen: String, openFh: Boolean): Intent =
            intent(context, MODE_PARTIAL_SIGN_UP, sourceScreen).putExtra(EXTRA_OPEN_FH, openFh)

        /**
         * Deep-link mode with an empty source screen goes straight to the presenter's FH login,
         * with no form.
         */
        fun getCallingIntentSignInFromDeepLink(context: Context): Intent =
            intent(context, MODE_DEEP_LINK_SIGN_IN, "")

        /** The sign-up form with the email of the deep link filled in. */
        fun getCallingIntentDeeplink(context: Context, email: String): Intent =
            intent(context, MODE_SIGN_UP, "").putExtra(EXTRA_EMAIL, email)
    }
}
