package com.calnovo.baseapplication.user.presentation.view.fragment

import android.os.Bundle

/**
 * Creates [SignInFormFragment] instances and holds the keys of their arguments
 */
object SignInFormFragmentFactory {

	/* *
	 * Argument keys of the sign in form
	 */
	const val SIGN_IN_SOURCESCREEN = "SIGN_IN_SOURCESCREEN"
	/**
	 * This key is not used when building the sign in arguments.
	 */
	const val FB_CONNECTION_FAILURE = "CONNECTION_FAILURE"
	const val EXTRA_SIGN_IN_PARAM_EMAIL = "email_sign_in"

	/**
	 * Creates a new instance of [SignInFormFragment]
	 *
	 * @param sourceScreen The screen where this call come from
	 * @param emailSignIn The email to prefill, if any
	 *
	 * @return a brand new instance
	 */
	@JvmStatic
	fun newInstanceOfSignInFormFragment(sourceScreen: String,
	                                    emailSignIn: String? = null): SignInFormFragment {
		// Values go through arguments so they are restored when the system recreates the fragment.
		val fragment = SignInFormFragment()
		val bundle = Bundle()
		bundle.putString(SIGN_IN_SOURCESCREEN, sourceScreen)
		// The email key is only added when there is one, so the fragment can tell no email from a
		// given email.
		if (emailSignIn != null) {
			bundle.putString(EXTRA_SIGN_IN_PARAM_EMAIL, emailSignIn)
		}
		fragment.arguments = bundle

		return fragment
	}
}
