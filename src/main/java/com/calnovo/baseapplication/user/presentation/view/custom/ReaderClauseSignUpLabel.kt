/*
 * Sign-up label that takes its title from the SDK resources and its action text from the app
 * resources, both set before customize runs. Each tap goes to the presenter's reader-clause
 * sign-in.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

import android.content.Context

import com.calnovo.sdk.R

import javax.inject.Inject

class ReaderClauseSignUpLabel(
    context: Context,
    paramSourceScreen: String
) : ReaderClauseSignUpLabelBase(context, paramSourceScreen), AuthLabelActions {

    override val viewType: Int get() = 14

    @Inject
    lateinit var presenter: ReaderClauseListener

    init {
        labelTitleResId = R.string.calnovo_have_account
        labelActionResId = com.horticulture.magazine.R.string.sign_up_button
        this.customize(context, this)
    }

    override fun onAuthActionLabelClicked() {
        presenter.signInReaderClause()
    }

    override fun trackEvent(paramSourceScreen: String) {
        // Uses its own reader-clause sign-up string rather than the shared sign-up one, and passes
        // the source screen through.
        presenter.trackEvent(
            com.horticulture.magazine.R.string.an_click_reader_clause_sign_up,
            paramSourceScreen
        )
    }
}
