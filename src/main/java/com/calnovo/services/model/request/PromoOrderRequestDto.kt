/*
 * Order body that carries a promo code for an account's product.
 */
package com.calnovo.services.model.request

data class PromoOrderRequestDto(
    val accountId: Long,
    val productId: Long,
    val promoCode: String
)
