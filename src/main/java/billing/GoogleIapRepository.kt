package billing

import model.SkuPrice
import model.SubscriptionSkuDetails

/**
 * The Google Play store side of in-app purchases: the store's price of a SKU.
 */
interface GoogleIapRepository {
    suspend fun getSkuPrice(productId: String): SkuPrice

    /** The store's details of a subscription SKU (periods and offers). */
    suspend fun getSubscriptionSkuDetails(productId: String): SubscriptionSkuDetails
}
