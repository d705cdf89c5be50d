package com.calnovo.baseapplication.domain.mapper

import com.calnovo.baseapplication.library.domain.ArchiveIssue
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem

/**
 * The archive change a library issue asks for, from the archived flag it now carries.
 */
fun mapArchiveDto(issueItem: LibraryIssueItem): ArchiveIssue =
    ArchiveIssue(issueItem.issueId, issueItem.publicationId, issueItem.isArchived)
