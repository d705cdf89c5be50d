/*
 * Receives the dialog's purchase results and errors before it dismisses itself.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

interface SubscriptionModesDialogListener {
    fun onUnexpectedError()
    fun showMagazineSubscriptionError()
    fun onNetworkError()
    fun onPurchaseCompleted()
}
