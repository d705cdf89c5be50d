package com.calnovo.services.model.response

/** A subscription of an account to a publication. */
data class IssueSubscriptionsDto(
    val id: Long,
    val accountId: Long,
    val publicationId: Int,
    val productId: Long? = null,
    val status: Int = 0,
    val startDate: String? = null,
    val endDate: String? = null
)
