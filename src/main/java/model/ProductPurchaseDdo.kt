package model

/** What a checkout buys, as the purchase keeps it: product, price and the issue it is for. */
data class ProductPurchaseDdo(
    val productId: Int,
    val priceId: Int?,
    val sku: String?,
    val publicationId: Int?,
    val issueId: Int?,
    val currencyCode: String?,
    val isSubscription: Boolean,
    val isBundle: Boolean
)
