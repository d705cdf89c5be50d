package com.calnovo.baseapplication.library.presentation.model

/**
 * The library's tab filters, its search filter and its sort orders.
 */
object IssueFilters {

    /** Issues the user archived. */
    val filterArchived: (LibraryItem) -> Boolean = { it is LibraryIssueItem && it.isArchived }

    /** Issues not archived. */
    val filterNotArchived: (LibraryItem) -> Boolean = { it is LibraryIssueItem && !it.isArchived }

    /** Issues stored on the device. */
    val filterDownloaded: (LibraryItem) -> Boolean = {
        it is LibraryIssueItem && (it.downloadStatus == DownloadStatus.Downloaded ||
            it.downloadStatus == DownloadStatus.JustDownloaded)
    }

    /**
     * Keeps the items of the given publication (all when null) whose publication name, issue name
     * or bookmark title contains the query, ignoring case; an empty query keeps them all.
     */
    fun filterBy(items: List<LibraryItem>, searchQuery: String?, publicationId: Int?): List<LibraryItem> =
        items.filter { item ->
            (publicationId == null || item.publicationId == publicationId) &&
                (searchQuery.isNullOrBlank() ||
                    item.publicationName.contains(searchQuery, ignoreCase = true) ||
                    item.name.contains(searchQuery, ignoreCase = true) ||
                    (item is BookmarkItem && item.title.contains(searchQuery, ignoreCase = true)))
        }

    /** The sort stored under value; an unknown value gives DateSorting. */
    fun getSortingFrom(value: Int): SortType = when (value) {
        // Only 1 and 2 map to their own sorts. 0 and any other value give DateSorting.
        SortType.DateAddedSort.value -> SortType.DateAddedSort
        SortType.AlphabeticalSort.value -> SortType.AlphabeticalSort
        else -> SortType.DateSorting
    }

    /** Newest publish date first, then by issue id. */
    class DefaultSortComparator : Comparator<LibraryItem> {
        /**
         * Equal publish dates fall back to issue id, higher first. For example, ids 7 and 9 on one
         * date give 9 then 7.
         */
        override fun compare(o1: LibraryItem, o2: LibraryItem): Int =
            compareByDescending<LibraryItem> { it.publicationDate }.thenByDescending { it.issueId }.compare(o1, o2)
    }

    /** Issues most recently added to the library first. */
    class IssueSortComparator : Comparator<LibraryItem> {
        /**
         * Items added at the same time fall back to publish date, newest first.
         */
        override fun compare(o1: LibraryItem, o2: LibraryItem): Int =
            compareByDescending<LibraryItem> { it.dateAdded }.thenByDescending { it.publicationDate }.compare(o1, o2)
    }

    /** Bookmarks most recently made first. */
    class BookmarkSortComparator : Comparator<LibraryItem> {
        /**
         * Only dateAdded is compared. Under a stable sort, bookmarks with equal dates keep their
         * input order.
         */
        override fun compare(o1: LibraryItem, o2: LibraryItem): Int =
            compareByDescending<LibraryItem> { it.dateAdded }.compare(o1, o2)
    }

    /** Any other item: by publication name, then by name. */
    class OtherSortComparator : Comparator<LibraryItem> {
        /**
         * Case is ignored, so "apple" comes before "Banana". Equal publication names fall back to
         * the item name.
         */
        override fun compare(o1: LibraryItem, o2: LibraryItem): Int =
            compareBy<LibraryItem, String>(String.CASE_INSENSITIVE_ORDER) { it.publicationName }
                .thenBy(String.CASE_INSENSITIVE_ORDER) { it.name }.compare(o1, o2)
    }

    /** Publication groups in alphabetical order of the publication name. */
    class GroupSortComparator : Comparator<LibraryListItem> {
        /**
         * A group with no items has an empty name, so it sorts first.
         */
        override fun compare(o1: LibraryListItem, o2: LibraryListItem): Int =
            String.CASE_INSENSITIVE_ORDER.compare(o1.publicationName, o2.publicationName)
    }
}
