package com.calnovo.services.model.response

/** An issue to archive or unarchive for an account. */
data class ArchiveIssueDto(
    val accountId: Long,
    val issueId: Int,
    val publicationId: Int
)
