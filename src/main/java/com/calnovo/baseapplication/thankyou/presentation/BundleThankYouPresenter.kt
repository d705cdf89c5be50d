package com.calnovo.baseapplication.thankyou.presentation

import app.purchases.PurchaseResultView
import com.calnovo.core.presentation.presenter.BasePresenter2
import com.calnovo.services.model.PromotionType

/** What the AYCR bundle thank-you page asks of its presenter. */
interface BundleThankYouPresenter : BasePresenter2 {
    /** The page is shown for the order [purchaseResultView] (null when the order gave none). */
    fun onViewCreated(purchaseResultView: PurchaseResultView?, promotionType: PromotionType?)

    /** "Start exploring": the explore tab of home. */
    fun onExploreClick()
}
