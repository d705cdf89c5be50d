package com.calnovo.services.model.request

data class RegularOrderRequestDto(
    val accountId: Long,
    val productId: Long,
    val paymentProfileId: Long,
    val currencyCode: String? = null
)
