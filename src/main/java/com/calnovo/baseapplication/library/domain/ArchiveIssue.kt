package com.calnovo.baseapplication.library.domain

/**
 * An archive change for one library issue: archived when isArchived, unarchived otherwise.
 */
data class ArchiveIssue(
    val issueId: Int,
    val publicationId: Int,
    val isArchived: Boolean
)
