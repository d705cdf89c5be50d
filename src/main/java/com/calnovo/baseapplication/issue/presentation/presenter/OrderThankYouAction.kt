/*
 * Callback for a completed order: it clears the view back to idle and navigates to the thank-you
 * page with the order result and promotion type captured at construction.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import cf.OrderResultView
import com.calnovo.baseapplication.issue.presentation.view.custom.IssueState
import com.calnovo.services.model.PromotionType

internal class OrderThankYouAction(
    private val handle: MagazineProfilePresenter,
    private val orderResultView: OrderResultView,
    private val promotionType: PromotionType): (Unit) -> Unit {
  /**
   * The Unit argument carries nothing; the captured fields supply all the data.
   */
  override fun invoke(p1: Unit) {
    handle.view.render(IssueState.Idle)
    handle.purchasesNavigator.navigateToThankYouPage(orderResultView, promotionType = promotionType)
  }
}
