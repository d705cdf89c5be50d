package app.purchases

import android.os.Parcelable
import cf.PriceView
import cf.SubscriptionView
import kotlinx.parcelize.Parcelize
import purchasemodel.PurchaseType

/**
 * What the checkout (purchase confirmation) screen sells: the product and its price, the issue
 * and publication it is for, and the subscription or AYCR bundle details when it is one.
 */
@Parcelize
data class ProductPurchaseView(
    var type: PurchaseType,
    var productId: Int = 0,
    var publicationId: Int? = null,
    var issueId: Int? = null,
    var price: PriceView? = null,
    var publicationName: String? = null,
    var issueName: String? = null,
    var coverImage: String? = null,
    var subscriptionPurchaseView: SubscriptionPurchaseView? = null,
    var bundlePurchaseView: BundlePurchaseView? = null
) : Parcelable {

    /** A subscription's offer and the number of issues it gives. */
    @Parcelize
    data class SubscriptionPurchaseView(
        var subscriptionView: SubscriptionView? = null,
        var numberOfIssues: Int = 0
    ) : Parcelable

    /** An AYCR bundle, bought with or without its free trial. */
    @Parcelize
    data class BundlePurchaseView(
        var isFreeTrial: Boolean = false
    ) : Parcelable
}
