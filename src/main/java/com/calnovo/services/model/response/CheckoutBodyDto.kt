package com.calnovo.services.model.response

/**
 * A checkout: sent with the project, issue, payment type, quantity and renewable flag; answered
 * with the issue, its publication, status 1 when granted, and the read window in days.
 */
data class CheckoutBodyDto(
    val projectId: Int? = null,
    val issueId: Long,
    val type: String? = null,
    val quantity: Int? = null,
    val renewable: Int? = null,
    val publicationId: Long = 0,
    val status: Int = 0,
    val readWindowDays: Int? = null,
    val expiresAt: String? = null
)
