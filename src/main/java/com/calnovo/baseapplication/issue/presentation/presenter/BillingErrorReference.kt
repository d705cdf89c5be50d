/*
 * Wraps the presenter's billing-error handler as an (Int) -> Unit callback.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

internal class BillingErrorReference(private val handle: MagazineProfilePresenter) : (Int) -> Unit {
  override fun invoke(code: Int) = handle.processBillingErrorResponse(code)
}
