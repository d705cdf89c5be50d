package purchaseview

/** A checkout's amounts as shown: price, tax, the total after a coupon and the coupon's discount. */
data class PurchasePriceInfo(
    val displayPrice: String,
    val displayTax: String,
    val priceAfterCoupon: String?,
    val couponDiscount: String?
)
