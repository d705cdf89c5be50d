/*
 * Declares the callbacks a clickable auth label uses for clicks and tracking.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

interface AuthLabelActions {

    fun onAuthActionLabelClicked()

    fun trackEvent(paramSourceScreen: String)
}
