/*
 * Declares the callbacks a sign-in button uses for clicks and tracking.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

interface AuthButtonActions {

    fun onAuthLoginClicked()

    fun trackEvent(paramSourceScreen: String)
}
