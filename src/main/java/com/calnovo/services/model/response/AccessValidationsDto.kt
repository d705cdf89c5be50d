package com.calnovo.services.model.response

/** An account's access to an issue: when it was granted and until when it can be read. */
data class AccessValidationsDto(
    val id: Long,
    val accountId: Long,
    val issueId: Int,
    val publicationId: Int,
    val createdAt: String? = null,
    val expiresAt: String? = null
)
