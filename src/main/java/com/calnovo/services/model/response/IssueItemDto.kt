package com.calnovo.services.model.response

/** An issue in a publication's issue list. */
data class IssueItemDto(
    val id: Int,
    val publicationId: Int,
    val name: String? = null,
    val coverImage: String? = null,
    val coverDate: String? = null
)
