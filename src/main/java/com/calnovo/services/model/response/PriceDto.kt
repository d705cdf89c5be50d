package com.calnovo.services.model.response

/**
 * A price of the backend: its id, product and platform, its tier ("0" is free), SKU, amounts and
 * currency, and the coupon applied to it (the price after it is [discountPrice]).
 */
data class PriceDto(
    val id: Int = 0,
    val productId: Int = 0,
    val distributionPlatform: String? = null,
    val tier: String? = null,
    val sku: String? = null,
    val price: Double = 0.0,
    val originalPrice: Double = 0.0,
    val discountPrice: Double = 0.0,
    val listPrice: Double = 0.0,
    val currencyCode: String? = null,
    val formattedPrice: String? = null,
    val displayCurrency: CurrencyDto? = null,
    val couponDto: CouponDto? = null
)
