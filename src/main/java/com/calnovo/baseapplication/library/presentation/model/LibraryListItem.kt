package com.calnovo.baseapplication.library.presentation.model

/**
 * A row of a library tab: one issue, one bookmark, or a publication's group of either.
 */
sealed class LibraryListItem {
    abstract val isSelected: Boolean
    /**
     * Only BookmarkListItem returns a bookmark. Issue rows and groups give null.
     */
    open val bookmarkItem: BookmarkItem? get() = null
    abstract val publicationName: String
}

data class IssueListItem(val issueItem: LibraryIssueItem) : LibraryListItem() {
    override val isSelected: Boolean get() = issueItem.isSelected
    override val publicationName: String get() = issueItem.publicationName
}

data class BookmarkListItem(override val bookmarkItem: BookmarkItem) : LibraryListItem() {
    override val isSelected: Boolean get() = bookmarkItem.isSelected
    override val publicationName: String get() = bookmarkItem.publicationName
}

/** All issues of one publication. */
data class IssueGroup(val issues: List<LibraryIssueItem>) : LibraryListItem() {
    /**
     * An empty group counts as selected, since all() is true on no items.
     */
    override val isSelected: Boolean get() = issues.all { it.isSelected }
    /**
     * The name comes from the first issue. An empty group gives an empty name.
     */
    override val publicationName: String get() = issues.firstOrNull()?.publicationName.orEmpty()
}

/** All bookmarks of one publication. */
data class BookmarkGroup(val bookmarks: List<BookmarkItem>) : LibraryListItem() {
    /**
     * An empty group counts as selected, for the same reason as IssueGroup.
     */
    override val isSelected: Boolean get() = bookmarks.all { it.isSelected }
    override val publicationName: String get() = bookmarks.firstOrNull()?.publicationName.orEmpty()
}
