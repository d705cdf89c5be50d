package billing

import model.SkuInfo
import model.SkuPrice
import model.SubscriptionSkuDetails

/**
 * The Google Play store side of in-app purchases: the store's price of a SKU.
 */
interface GoogleIapRepository {
    /**
     * The store's price of the SKU whose store id is productId.
     */
    suspend fun getSkuPrice(productId: String): SkuPrice

    /** The store's details of a subscription SKU (periods and offers). */
    suspend fun getSubscriptionSkuDetails(productId: String): SubscriptionSkuDetails

    /** The store's listing of a SKU: its title, price and free-trial period. */
    suspend fun getSkuInfo(productId: String): SkuInfo

    /** The store's response codes of a failed purchase flow. */
    fun getBillingResponseCodes(): BillingResponseCodes

    /** [getBillingResponseCodes] as the subscription options dialog's presenter calls it. */
    fun responseCodes(): BillingResponseCodes = getBillingResponseCodes()
}

/** The store's response codes that a purchase flow's failure is matched against. */
data class BillingResponseCodes(
    val itemAlreadyOwned: Int,
    val itemUnavailable: Int,
    val serviceUnavailable: Int
) {
    // The codes as the subscription options dialog's presenter reads them.
    fun billingUnavailable() = serviceUnavailable
    /**
     * billingUnavailable() answers with serviceUnavailable; there is no separate
     * billing-unavailable code, so these accessors must stay in step with the constructor fields.
     */
    fun itemUnavailable() = itemUnavailable
    fun itemAlreadyOwned() = itemAlreadyOwned
}
