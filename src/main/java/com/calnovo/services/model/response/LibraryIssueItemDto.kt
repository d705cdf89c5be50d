package com.calnovo.services.model.response

/** An issue in an account's library, with when it was entitled. */
data class LibraryIssueItemDto(
    val id: Int,
    val publicationId: Int,
    val name: String? = null,
    val publicationName: String? = null,
    val coverImage: String? = null,
    val entitledAt: String? = null,
    val archived: Boolean = false
)
