/*
 * Order body for a product; payment profile may be null, and currency, nonce and device data
 * default to null.
 */
package com.calnovo.services.model.request

data class RegularOrderRequestDto(
    val accountId: Long,
    val productId: Long,
    val paymentProfileId: Long?,
    val currencyCode: String? = null,
    val paymentMethodNonce: String? = null,
    val deviceData: String? = null
)
