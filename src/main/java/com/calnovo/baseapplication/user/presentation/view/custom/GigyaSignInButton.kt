/*
 * Sign-in button that opens the sign-in form fragment when AuthActivity hosts it and otherwise
 * calls the presenter's Gigya sign-in with the source screen. Taps are tracked with the shared
 * sign-in analytics string.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context

import com.horticulture.magazine.R

import com.calnovo.baseapplication.user.presentation.view.activity.AuthActivity
import fh.ActivityResolver
import javax.inject.Inject

class GigyaSignInButton(
    context: Context,
    paramSourceScreen: String
) : GigyaSignInButtonBase(context, paramSourceScreen), AuthButtonActions {

    override val viewType: Int get() = 11

    /**
     * Must be assigned before any tap or trackEvent call, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: AuthenticationActions

    init {
        this.customize(context, this)
    }

    override fun onAuthLoginClicked() {
        val activity = ActivityResolver.getActivity(context)
        if (activity is AuthActivity) {
            activity.goToSignInFormFragment()
        } else {
            presenter.signInGigya(paramSourceScreen)
        }
    }

    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(R.string.an_click_sign_in, paramSourceScreen)
    }
}
