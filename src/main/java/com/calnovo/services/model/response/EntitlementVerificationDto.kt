package com.calnovo.services.model.response

/** Whether an account is entitled to a product (sku) of a project. */
data class EntitlementVerificationDto(
    val accountId: Long,
    val sku: Int,
    val entitled: Boolean
)
