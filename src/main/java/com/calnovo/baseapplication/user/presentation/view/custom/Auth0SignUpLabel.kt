/*
 * Sign-up label whose title text comes from the SDK resources, while its action text and analytics
 * string come from the app resources. A tap on the action calls the injected presenter's Auth0
 * sign-in.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context

import com.calnovo.sdk.R

import javax.inject.Inject

class Auth0SignUpLabel(
    context: Context,
    paramSourceScreen: String
) : HiltAuth0SignUpLabel(context, paramSourceScreen), AuthLabelActions {

    override val viewType: Int get() = 5

    @Inject
    lateinit var presenter: Auth0ButtonPresenter

    init {
        labelTitleResId = R.string.calnovo_have_account
        labelActionResId = com.horticulture.magazine.R.string.sign_up_button
        this.customize(context, this)
    }

    override fun onAuthActionLabelClicked() {
        presenter.signInAuth0()
    }

    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(com.horticulture.magazine.R.string.an_click_sign_up, paramSourceScreen)
    }
}
