/*
 * Sign-up label that either switches AuthActivity to its sign-up form or, outside that activity,
 * hands the source screen to the presenter's Gigya sign-up. Its title and action texts are set in
 * init before customize runs.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context

import com.horticulture.magazine.R

import com.calnovo.baseapplication.user.presentation.view.activity.AuthActivity
import fh.ActivityResolver
import javax.inject.Inject

class GigyaAuthSignUpLabel(
    context: Context,
    paramSourceScreen: String
) : GigyaAuthSignUpLabelBase(context, paramSourceScreen), AuthLabelActions {

    override val viewType: Int get() = 13

    @Inject
    lateinit var presenter: AuthenticationActions

    init {
        labelTitleResId = R.string.gigya_dont_have_account
        labelActionResId = R.string.gigya_sign_up_button
        this.customize(context, this)
    }

    override fun onAuthActionLabelClicked() {
        // A null result from this lookup also fails the AuthActivity check, so the tap falls
        // through to the presenter.
        val activity = ActivityResolver.getActivity(context)
        if (activity is AuthActivity) {
            // A tap on this label is not a deep-link login, so the isDeepLinkLogin flag is
            // passed as false.
            activity.goToSignUpFormFragment(isDeepLinkLogin = false)
        } else {
            presenter.signUpGigya(paramSourceScreen)
        }
    }

    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(R.string.an_click_sign_up, paramSourceScreen)
    }
}
