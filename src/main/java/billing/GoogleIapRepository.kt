package billing

import model.SkuPrice

/**
 * The Google Play store side of in-app purchases: the store's price of a SKU.
 */
interface GoogleIapRepository {
    suspend fun getSkuPrice(productId: String): SkuPrice
}
