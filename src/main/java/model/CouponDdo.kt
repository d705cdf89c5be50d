package model

/** A coupon applied to a price: its type (3 a mini subscription of [amountOne] issues), campaign and code. */
data class CouponDdo(
    val type: Int = 0,
    val amountOne: Double = 0.0,
    val campaignId: Int? = null,
    val campaignCode: String? = null
)
