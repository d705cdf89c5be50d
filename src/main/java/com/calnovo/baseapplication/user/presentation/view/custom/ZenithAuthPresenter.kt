/*
 * Contract for Zenith sign-in and sign-up calls, each taking the source screen, plus analytics
 * event tracking.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

interface ZenithAuthPresenter : AnalyticsTracker {

    fun signInZenith(paramSourceScreen: String)

    fun signUpZenith(paramSourceScreen: String)

    override fun trackEvent(
        resId: Int,
        paramSourceScreen: String
    )
}
