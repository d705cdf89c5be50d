package com.calnovo.sdk.presentation.utils

/** An issue of the reader SDK, named by its id and its publication's. */
data class IssueIdentifier(val issueId: Int, val publicationId: Int)
