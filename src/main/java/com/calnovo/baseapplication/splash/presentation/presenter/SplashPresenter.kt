package com.calnovo.baseapplication.splash.presentation.presenter

import com.calnovo.core.presentation.presenter.BasePresenter2

/** What SplashActivity asks of its presenter. */
interface SplashPresenter : BasePresenter2 {
    /** Loads the start data, then opens onboarding, the deep link (when given) or home. */
    fun start(deepLink: String?)

    /** Opens the store page of the app so the user can update it. */
    fun onUpdateClick()
}
