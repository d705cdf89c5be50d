/*
 * Body of a Google Play in-app order: account, product, purchase token, SKU.
 */
package com.calnovo.services.model.request

data class GoogleIapOrderRequestDto(
    val accountId: Long,
    val productId: Long,
    val purchaseToken: String,
    val sku: String
)
