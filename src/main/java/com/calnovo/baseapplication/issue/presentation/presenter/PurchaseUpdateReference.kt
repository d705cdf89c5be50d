/*
 * Adapts the presenter's onGooglePurchaseUpdated into a (GooglePurchase, Date) -> Unit callback,
 * passing both arguments straight through.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import com.calnovo.services.model.request.GooglePurchase
import java.util.Date

internal class PurchaseUpdateReference(private val handle: MagazineProfilePresenter) : (GooglePurchase, Date) -> Unit {
  override fun invoke(purchase: GooglePurchase, date: Date) {
    handle.onGooglePurchaseUpdated(purchase, date)
  }
}
