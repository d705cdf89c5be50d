/*
 * Runs a sign-in form screen: it reads a source screen and an optional email from its arguments,
 * wires the buttons, and sends the typed email and password to the presenter. The presenter's
 * results come back through the overridden callbacks, which set field errors, toggle a loading
 * indicator on the activity or forward to onAuthenticationFragmentInteraction. onViewCreated fixes
 * the setup order: listeners first, then arguments, then the tablet check and text overrides, and
 * finally the presenter check that ends in showZenithSignUp or hideZenithSignUp.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentSigninFormBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.domain.AuthTextField
import com.calnovo.baseapplication.user.presentation.presenter.signin.SignInFormPresenter
import com.calnovo.baseapplication.user.presentation.view.custom.LoadingListener
import fh.isTablet
import fh.hide
import fh.hideLoading
import fh.show
import fh.showLoading
import helpers.closeKeyBoard
import helpers.getErrorFromResource
import javax.inject.Inject
import ng.AuthOptionsAdapter
import analytics.AnalyticsTracker

class SignInFormFragment :
		SignInFormFragmentBase<FragmentSigninFormBinding>(),
		ZenithSignUpView,
		View.OnClickListener,
		LoadingListener {

	/**
	 * Stays empty unless the arguments carry a source screen. It is reported with the sign-up
	 * click event and handed to the extra options adapter.
	 */
	private var sourceScreen: String = ""

	override fun getSourceScreen(): String = sourceScreen

	/**
	 * Maps each text field key to its view id, and is handed to overrideTexts together with
	 * presenter.textsToOverride.
	 */
	private val textViewRefs: Map<AuthTextField, Int> = mapOf(
			AuthTextField.SignInTitleField to R.id.sign_in_title,
			AuthTextField.SignInButtonField to R.id.sign_in_button,
			AuthTextField.EmailTipField to R.id.email_tip,
			AuthTextField.PasswordTipField to R.id.password_tip,
			AuthTextField.ForgotButtonField to R.id.forgot_button
	)

	override fun getTextViewRefs(): Map<AuthTextField, Int> = textViewRefs

	private var authOptionsAdapter: AuthOptionsAdapter? = null

	@Inject
	lateinit var injectedPresenter: SignInFormPresenter
	override val presenter: SignInFormPresenter get() = injectedPresenter

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setViewsListeners()

		arguments?.let {
			if (it.containsKey(SignInFormFragmentFactory.SIGN_IN_SOURCESCREEN)) {
				// The factory always stores a non-null string under this key, so the !! holds for
				// fragments built there.
				sourceScreen = it.getString(SignInFormFragmentFactory.SIGN_IN_SOURCESCREEN)!!
			}

			if (it.containsKey(SignInFormFragmentFactory.EXTRA_SIGN_IN_PARAM_EMAIL)) {
				// This key exists only when the factory received a non-null email, so the field is
				// otherwise left as inflated.
				binding.emailField.setText(it.getString(SignInFormFragmentFactory.EXTRA_SIGN_IN_PARAM_EMAIL))
			}
		}

		// On tablets the close button is hidden, so a tap cannot reach the close_button branch of
		// onClick.
		if (requireContext().isTablet()) {
			binding.closeButton.hide()
		}

		setTexts()
		// Runs last so the texts are already applied before the extra options list is shown or
		// hidden.
		presenter.checkIsAllowedZenithSignUp()
	}

	override fun overrideTexts(view: View, map: Map<AuthTextField, Int>) {
		// Delegates to ZenithSignUpView's implementation, picked explicitly with super<...>.
		super<ZenithSignUpView>.overrideTexts(view, map)
	}

	override fun attachBinding(
			allBindings: MutableList<FragmentSigninFormBinding>,
			inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
	) {
		val localBinding = FragmentSigninFormBinding.inflate(inflater, container, attachToRoot)
		// The binding is added to the list instead of returned, and the screen view is tracked on
		// every attach.
		allBindings.add(localBinding)

		trackScreen()
	}

	private fun clearInputFieldsError() = with(binding) {
		emailTip.error = null
		passwordTip.error = null
	}

	private fun setTexts() {
		// requireView throws when there is no view, so the overrides are skipped in that case.
		if (view != null) {
			overrideTexts(requireView(), presenter.textsToOverride)
		}
	}

	/**
	 * The ?: Unit keeps the Unit result when no interaction listener is set.
	 */
	override fun onAuthenticationFailed(internalError: String, message: String) =
			onAuthenticationFragmentInteraction?.authenticationError(
					activity?.getErrorFromResource(internalError, message)
			) ?: Unit

	/**
	 * The retry lambda reruns signInProcess, which reads the fields again, so edits made meanwhile
	 * are used.
	 */
	override fun onNetworkError() =
			onAuthenticationFragmentInteraction?.networkError { signInProcess() } ?: Unit

	override fun onUnexpectedError() =
			onAuthenticationFragmentInteraction?.unexpectedError { signInProcess() } ?: Unit

	override fun onSuccess() =
			onAuthenticationFragmentInteraction?.authenticationSuccess() ?: Unit

	override fun onClick(v: View) {
		activity?.closeKeyBoard(v)
		// The keyboard is closed for any click, and ids not listed here do nothing further.
		when (v.id) {
			R.id.sign_in_button -> signInProcess()
			R.id.forgot_button -> navigateToForgotPassword()
			R.id.close_button -> closeAuthenticationScreen()
		}
	}

	override fun hideLoading() {
		(activity as? AppCompatActivity)?.hideLoading()
	}

	override fun showLoading(isLoading: Boolean) {
		(activity as? AppCompatActivity)?.showLoading()
	}

	override fun showLoading() {
		(activity as? AppCompatActivity)?.showLoading()
	}

	private fun setViewsListeners() {
		withBinding {
			closeButton.setOnClickListener(this@SignInFormFragment)
			forgotButton.setOnClickListener(this@SignInFormFragment)
			signInButton.setOnClickListener(this@SignInFormFragment)
			passwordField.setOnEditorActionListener { _, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					// Pressing Done on the password keyboard goes through the same onClick path as
					// tapping the button. Returning false lets the default editor handling
					// continue.
					signInButton.performClick()
				}
				false
			}
		}
	}

	private fun closeAuthenticationScreen() {
		onAuthenticationFragmentInteraction?.closeAuthenticationScreen()
	}

	private fun navigateToForgotPassword() =
			onAuthenticationFragmentInteraction?.goToForgotPasswordFragment() ?: Unit

	private fun navigateToSignUpForm() {
		val addParams = HashMap<String, String>().apply {
			put(getString(R.string.an_param_source_screen), sourceScreen)
		}
		AnalyticsTracker.trackEvent(getString(R.string.an_click_sign_up), addParams)

		onAuthenticationFragmentInteraction?.goToSignUpFormFragment()
	}

	/**
	 * This method calls the presenter to authenticate the user with the entered credentials
	 */
	private fun signInProcess() {
		// Earlier errors are cleared first, so only emptyPassword or incorrectEmail from this
		// attempt can set them again.
		clearInputFieldsError()
		AnalyticsTracker.trackEvent(getString(R.string.an_click_sign_in))
		presenter.signInProcess(
				binding.emailField.text.toString(),
				binding.passwordField.text.toString()
		)
		activity?.closeKeyBoard(binding.signInButton)
	}

	override fun emptyPassword() = with(binding) {
		passwordTip.error = getString(R.string.authentication_password_rules_mismatch)
	}

	override fun incorrectEmail() = with(binding) {
		emailTip.error = getString(R.string.authentication_email_incorrect)
	}

	override fun showZenithSignUp() {
		withBinding {
			with(fragmentSigninFormExtraAuthOptionsRv) {
				// Each call builds a new adapter with this fragment as its listener and keeps it
				// in authOptionsAdapter.
				authOptionsAdapter = AuthOptionsAdapter(
						context, presenter.signUpOption, this@SignInFormFragment, sourceScreen
				)
				adapter = authOptionsAdapter
				layoutManager = LinearLayoutManager(activity)
				show()
			}
		}
	}

	override fun hideZenithSignUp() = with(binding.fragmentSigninFormExtraAuthOptionsRv) { hide() }

	fun trackScreen(vararg params: String) {
		AnalyticsTracker.trackScreen(getString(R.string.an_authentication), getString(R.string.an_sign_in))
	}

}
