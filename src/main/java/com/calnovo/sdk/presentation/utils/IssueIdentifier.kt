package com.calnovo.sdk.presentation.utils

/**
 * Names one issue of the reader SDK by its issue id and its publication's id.
 */
data class IssueIdentifier(val issueId: Int, val publicationId: Int)
