/*
 * Sign-in label whose title comes from the SDK resources. Inside AuthActivity a tap switches to
 * the sign-in form fragment; elsewhere it asks the Zenith presenter to sign in with the source
 * screen.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context

import com.calnovo.sdk.R

import com.calnovo.baseapplication.user.presentation.view.activity.AuthActivity
import fh.ActivityResolver
import javax.inject.Inject

class ZenithAuthSignInLabel(
    context: Context,
    paramSourceScreen: String
) : ZenithAuthSignInLabelBase(context, paramSourceScreen), AuthLabelActions {

    override val viewType: Int get() = 8

    @Inject
    lateinit var presenter: ZenithAuthPresenter

    init {
        // Both texts are assigned before customize, so they are already set when it is called with
        // this label as its action handler.
        labelTitleResId = R.string.calnovo_already_have_account
        labelActionResId = com.horticulture.magazine.R.string.sign_in_button
        this.customize(context, this)
    }

    override fun onAuthActionLabelClicked() {
        val activity = ActivityResolver.getActivity(context)
        if (activity is AuthActivity) {
            activity.goToSignInFormFragment()
        } else {
            presenter.signInZenith(paramSourceScreen)
        }
    }

    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(com.horticulture.magazine.R.string.an_click_sign_in, paramSourceScreen)
    }
}
