/*
 * Sign-up button that picks its target when it is tapped. Inside AuthActivity it switches to the
 * partial sign-up fragment; anywhere else it asks the injected presenter for a partial FH sign-in
 * with the source screen.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context

import com.horticulture.magazine.R

import com.calnovo.baseapplication.user.presentation.view.activity.AuthActivity
import fh.ActivityResolver
import javax.inject.Inject

class FHSignUpButton(
    context: Context,
    paramSourceScreen: String
) : HiltFHSignUpButton(context, paramSourceScreen), AuthButtonActions {

    override val viewType: Int get() = 7

    @Inject
    lateinit var presenter: FhPartialPresenter

    init {
        buttonTextResId = R.string.fh_sign_in_button
        customize(context, this)
    }

    override fun onAuthLoginClicked() {
        // If the context resolves to no activity at all, the is-check is false and the presenter
        // branch runs.
        val activity = ActivityResolver.getActivity(context)
        if (activity is AuthActivity) {
            activity.goToPartialSignUpFragment()
        } else {
            presenter.partialSignInFH(paramSourceScreen)
        }
    }

    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(R.string.an_click_fh_sign_up, paramSourceScreen)
    }
}
