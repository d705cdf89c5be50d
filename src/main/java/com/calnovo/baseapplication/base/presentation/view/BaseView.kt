package com.calnovo.baseapplication.base.presentation.view

/** The error callbacks every screen's view gets from its presenter. */
interface BaseView {
    /**
     * Neither callback takes arguments, so each view picks its own message.
     */
    fun onNetworkError()
    fun onUnexpectedError()
}
