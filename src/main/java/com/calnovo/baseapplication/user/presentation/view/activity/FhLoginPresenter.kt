package com.calnovo.baseapplication.user.presentation.view.activity

import android.webkit.ConsoleMessage
import com.calnovo.core.presentation.presenter.BasePresenter2

/**
 * Presenter of the FH partner login: the partner's page reports the signed-in account through a
 * console message, which the presenter turns into the app's sign-in.
 */
interface FhLoginPresenter : BasePresenter2 {
    /**
     * Gets every console message of the page; sourceScreen is null when the launching intent
     * lacked it.
     */
    fun handleConsoleMessage(consoleMessage: ConsoleMessage, sourceScreen: String?)
}
