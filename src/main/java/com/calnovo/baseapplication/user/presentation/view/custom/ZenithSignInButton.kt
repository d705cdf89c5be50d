/*
 * Zenith sign-in button that routes taps the same way as the Zenith sign-in label: to the sign-in
 * form fragment inside AuthActivity, and to the presenter's Zenith sign-in otherwise.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context

import com.horticulture.magazine.R

import com.calnovo.baseapplication.user.presentation.view.activity.AuthActivity
import fh.ActivityResolver
import javax.inject.Inject

class ZenithSignInButton(
    context: Context,
    paramSourceScreen: String
) : ZenithSignInButtonBase(context, paramSourceScreen), AuthButtonActions {

    override val viewType: Int get() = 0

    @Inject
    lateinit var presenter: ZenithAuthPresenter

    init {
        this.customize(context, this)
    }

    override fun onAuthLoginClicked() {
        // Routing is decided on every tap rather than at construction, so the same button works
        // both in AuthActivity and in other activities.
        val activity = ActivityResolver.getActivity(context)
        if (activity is AuthActivity) {
            activity.goToSignInFormFragment()
        } else {
            presenter.signInZenith(paramSourceScreen)
        }
    }

    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(R.string.an_click_sign_in, paramSourceScreen)
    }
}
