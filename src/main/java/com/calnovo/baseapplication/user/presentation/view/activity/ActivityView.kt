package com.calnovo.baseapplication.user.presentation.view.activity

import com.calnovo.baseapplication.user.presentation.view.custom.LoadingListener

/**
 * The change-password screen as its presenter sees it: field errors, loading and the outcome.
 */
interface ActivityView : LoadingListener {
    /**
     * Clears the field errors of an earlier attempt before new ones are shown.
     */
    fun clearInputFieldsError()
    fun passwordsMismatch()
    fun incorrectPasswordFormat()
    fun notifySuccess()
    fun onAuthenticationFailed(code: String, message: String)
    fun onNetworkError()
    fun onUnexpectedError()
}
