package com.calnovo.baseapplication.library.presentation.model

/**
 * An entry of the library: an owned issue or a bookmark inside one.
 */
sealed class LibraryItem {
    /**
     * The id is unique across issues and bookmarks in one list. sameDataAs compares content
     * instead.
     */
    abstract val id: String
    abstract val publicationId: Int
    abstract val issueId: Int
    abstract val publicationName: String
    abstract val name: String
    /** Publish date of the issue, epoch millis. */
    abstract val publicationDate: Long
    /** When the issue or bookmark was added to the library, epoch millis. */
    abstract val dateAdded: Long
    /**
     * isSelected is a var so bulk selection can change it in place.
     */
    abstract var isSelected: Boolean

    /**
     * Issues match on issue id; bookmarks on issue, story and PDF page; an issue never matches a
     * bookmark.
     */
    fun sameDataAs(other: LibraryItem): Boolean = when {
        this is LibraryIssueItem && other is LibraryIssueItem -> issueId == other.issueId
        // Bookmarks of one issue differ by story and page, so both must match. Two nulls count as
        // equal.
        this is BookmarkItem && other is BookmarkItem -> issueId == other.issueId &&
            storyId == other.storyId && pdfIndex == other.pdfIndex
        else -> false
    }
}
