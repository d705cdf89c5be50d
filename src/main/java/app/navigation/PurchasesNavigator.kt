/*
 * Starts purchase-related screens for a result through the shared NavigationDispatcher, building
 * each Intent from the application context and the target activity's getCallingIntent. Each method
 * passes a fixed request code, and the outcome comes back tagged with that code. The class keeps
 * no state of its own, so its methods can be called in any order.
 */
package app.navigation

import android.app.Application
import cf.OrderResultView
import app.purchases.ProductPurchaseView
import app.purchases.PurchaseResultView
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.navigator.NavigatorFacade
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationActivity
import com.calnovo.baseapplication.purchases.presentation.activity.AddPaymentMethodActivity
import com.calnovo.baseapplication.purchases.presentation.activity.PaymentSummaryActivity
import com.calnovo.baseapplication.purchases.presentation.activity.RestorePurchaseActivity
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouActivity
import com.calnovo.baseapplication.thankyou.presentation.ThankYouActivity
import com.calnovo.services.model.PromotionType
import javax.inject.Inject

class PurchasesNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: NavigationDispatcher
) : NavigatorFacade(dispatcher) {

    fun navigateToPaymentSummary(sourceScreen: String? = null) {
        // A null or omitted sourceScreen falls back to the settings source-screen string from
        // resources; the local shadows the parameter so the rest of the method sees only a
        // non-null value.
        val sourceScreen = sourceScreen
            ?: application.getString(R.string.an_value_payment_info_source_screen_settings)
        dispatcher.startActivityForResult(PaymentSummaryActivity.getCallingIntent(application, sourceScreen),
            1001)
    }

    fun navigateToRestorePurchases() {
        dispatcher.startActivityForResult(RestorePurchaseActivity.getCallingIntent(application),
            1005)
    }

    fun navigateToPurchaseSummary(productPurchaseView: ProductPurchaseView) {
        dispatcher.startActivityForResult(
            PurchaseConfirmationActivity.getCallingIntent(application, productPurchaseView),
            1007)
    }

    fun navigateToPaymentInformationForResult(paymentProfileAction: String, sourceScreen: String) {
        dispatcher.startActivityForResult(AddPaymentMethodActivity.getCallingIntent(application, paymentProfileAction,
            sourceScreen), 1003)
    }

    fun navigateToThankYouPage(orderResultView: OrderResultView,
                               subscriptionPurchase: String? = null,
                               promotionType: PromotionType?) {
        // Uses request code 1010, the same as navigateToAycrThankYouPage, so a result handler
        // cannot tell the two thank-you screens apart by code alone.
        dispatcher.startActivityForResult(ThankYouActivity.getCallingIntent(application,
            orderResultView, subscriptionPurchase, promotionType),
            1010)
    }

    /**
     * purchaseResultView defaults to null, but promotionType has no default, so callers must
     * always supply it, possibly as null.
     */
    fun navigateToAycrThankYouPage(purchaseResultView: PurchaseResultView? = null, promotionType: PromotionType?) {
        dispatcher.startActivityForResult(BundleThankYouActivity.getCallingIntent(application,
            purchaseResultView, promotionType), 1010)
    }
}
