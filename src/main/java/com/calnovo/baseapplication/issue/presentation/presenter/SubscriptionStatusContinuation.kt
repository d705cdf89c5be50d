/*
 * Asks the validator interactor for the subscription validation state of the current issue, using
 * the product type and coupon campaign from the default subscription view.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import cf.IssueDetailView
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import wh.ProductType

/**
 * With no default subscription view or product, the type falls back to ProductType.UNKNOWN; a
 * missing price or coupon passes a null campaign id.
 */
suspend fun MagazineProfilePresenter.subscriptionStatusContinuation(
    issueDetailView: IssueDetailView): ValidationState = validatorInteractor.getSubscriptionState(
  issueDetailView.defaultSubscriptionView?.product?.type ?: ProductType.UNKNOWN,
  issueDetailView.publicationId,
  issueDetailView.issueId,
  issueDetailView.defaultSubscriptionView?.price?.coupon?.campaignId)
