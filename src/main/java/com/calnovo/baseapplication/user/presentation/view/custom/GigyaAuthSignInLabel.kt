/*
 * Shows a sign-in prompt for users who already have an account. Its link either switches an
 * AuthActivity to its sign-in form or, on any other screen, asks the injected presenter to start a
 * Gigya sign-in.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context
import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.presentation.view.activity.AuthActivity
import fh.ActivityResolver
import javax.inject.Inject

class GigyaAuthSignInLabel(
    context: Context,
    paramSourceScreen: String
) : GigyaAuthSignInLabelBase(context, paramSourceScreen), AuthLabelActions {

    @Inject
    lateinit var presenter: AuthenticationActions

    init {
        // Both are assigned before customize, which reads them to compose the text and the link.
        labelTitleResId = R.string.gigya_already_have_account
        labelActionResId = R.string.gigya_sign_in_button
        customize(context, this)
    }

    override fun onAuthActionLabelClicked() {
        // The check is false for null as well, so a host that is not an AuthActivity, or no
        // activity at all, falls through to the presenter with the screen name.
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

    override val viewType: Int get() = 12
}
