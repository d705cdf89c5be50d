/*
 * Sign-up counterpart of the Zenith sign-in label. Inside AuthActivity a tap opens the sign-up
 * form fragment; elsewhere it calls the presenter's Zenith sign-up with the source screen.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context

import com.calnovo.sdk.R

import com.calnovo.baseapplication.user.presentation.view.activity.AuthActivity
import fh.ActivityResolver
import javax.inject.Inject

class ZenithAuthSignUpLabel(
    context: Context,
    paramSourceScreen: String
) : ZenithAuthSignUpLabelBase(context, paramSourceScreen), AuthLabelActions {

    override val viewType: Int get() = 9

    @Inject
    lateinit var presenter: ZenithAuthPresenter

    init {
        labelTitleResId = R.string.calnovo_have_account
        labelActionResId = com.horticulture.magazine.R.string.sign_up_button
        this.customize(context, this)
    }

    override fun onAuthActionLabelClicked() {
        val activity = ActivityResolver.getActivity(context)
        if (activity is AuthActivity) {
            // This call passes no arguments, so the fragment opens with whatever
            // goToSignUpFormFragment uses when none are given.
            activity.goToSignUpFormFragment()
        } else {
            presenter.signUpZenith(paramSourceScreen)
        }
    }

    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(com.horticulture.magazine.R.string.an_click_sign_up, paramSourceScreen)
    }
}
