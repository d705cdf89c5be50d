/*
 * Sign-in button that, once its injected presenter is set, turns each tap into a call to the
 * presenter's Auth0 sign-in and reports clicks under the sign-in analytics string with the source
 * screen.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context

import com.horticulture.magazine.R

import javax.inject.Inject

class Auth0SignInButton(
    context: Context,
    paramSourceScreen: String
) : HiltAuth0SignInButton(context, paramSourceScreen), AuthButtonActions {

    override val viewType: Int get() = 2

    @Inject
    lateinit var presenter: Auth0ButtonPresenter

    init {
        this.customize(context, this)
    }

    override fun onAuthLoginClicked() {
        presenter.signInAuth0()
    }

    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(R.string.an_click_sign_in, paramSourceScreen)
    }
}
