package com.calnovo.baseapplication.user.presentation.view.custom

/**
 * What the auth buttons and labels ask of their presenters for analytics: an event (a string
 * resource id) sent with the screen the flow started from.
 */
interface AnalyticsTracker {
    /**
     * eventId is a string resource id, for example R.string.an_click_sign_in.
     */
    fun trackEvent(eventId: Int, paramSourceScreen: String)
}
