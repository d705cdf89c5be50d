package com.calnovo.baseapplication.thankyou.presentation.presenter

import analytics.CalnovoAnalyticsRepository
import app.purchases.PurchaseResultView
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouPresenter
import com.calnovo.services.model.PromotionType
import com.horticulture.magazine.R
import javax.inject.Inject
import purchase.PurchaseItem
import resources.ResourcesRepository

/**
 * The AYCR bundle thank-you page: the screen is tracked once shown, and a paid or free bundle
 * order as a purchase (a free-trial offer under its own event name); "explore" opens home's
 * explore tab.
 */
class BundleThankYouPresenterImpl @Inject constructor(
    private val homeNavigator: HomeNavigator,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val resourcesRepository: ResourcesRepository
) : BundleThankYouPresenter {

    /**
     * The screen is tracked on every call, even without an order; a purchase only when there is a
     * result.
     */
    override fun onViewCreated(purchaseResultView: PurchaseResultView?, promotionType: PromotionType?) {
        calnovoAnalyticsRepository.trackScreen(
            resourcesRepository.getString(R.string.an_screen_group_purchase),
            resourcesRepository.getString(R.string.an_screen_bundle_thank_you)
        )
        purchaseResultView?.let {
            // Only FreeTrialOffer uses the free-trial bundle event; null or other types count as a
            // paid bundle.
            val event = if (promotionType == PromotionType.FreeTrialOffer) R.string.an_purchase_bundle_free_trial
            else R.string.an_purchase_bundle
            calnovoAnalyticsRepository.trackPurchase(
                event,
                PurchaseItem(it.productId.toString(), it.subscriptionType, it.total, it.currencyCode)
            )
        }
    }

    /**
     * Navigation only; the activity closes itself afterwards.
     */
    override fun onExploreClick() {
        homeNavigator.navigateToTab(HomeNavigator.Tab.ExploreTabDestination())
    }

    /**
     * Holds nothing to release.
     */
    override fun onDestroy() = Unit
}
