package bookmarks

/**
 * Names one issue when asking about or deleting its bookmarks.
 */
data class IssueBookmarkIdentifier(val publicationId: Int, val issueId: Int)
