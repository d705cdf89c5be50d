package purchase

/** What a purchase hit tells analytics about the bought product. */
data class PurchaseItem(
    val productId: String,
    val name: String,
    val price: Double,
    val currencyCode: String
)
