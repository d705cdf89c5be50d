/*
 * Sign-in button that sets its own text resource before customize runs. It hands each tap to the
 * injected presenter's FH sign-in, passing the source screen given at construction, and tracks
 * clicks under the FH sign-in analytics string.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context

import com.horticulture.magazine.R

import javax.inject.Inject

class FHSignInButton(
    context: Context,
    paramSourceScreen: String
) : HiltFHSignInButton(context, paramSourceScreen), AuthButtonActions {

    override val viewType: Int get() = 10

    @Inject
    lateinit var presenter: FhPresenter

    init {
        buttonTextResId = R.string.fh_sign_in_button
        customize(context, this)
    }

    override fun onAuthLoginClicked() {
        presenter.signInFH(paramSourceScreen)
    }

    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(R.string.an_click_fh_sign_in, paramSourceScreen)
    }
}
