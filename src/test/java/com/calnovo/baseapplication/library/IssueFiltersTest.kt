/*
 * Exercises the plain filter and sort helpers of IssueFilters on two issues and one bookmark, with
 * no Android runtime involved. Search takes a query and an optional publication id, the tab
 * filters are predicates passed to filter, and getSortingFrom turns a stored number back into a
 * SortType.
 */
package com.calnovo.baseapplication.library

import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.IssueFilters
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import org.junit.Assert.assertEquals
import org.junit.Test

class IssueFiltersTest {

    /**
     * The bookmark shares publication 10 and its names with this issue, so both pass a filter on
     * publication 10.
     */
    private val garden = LibraryIssueItem(1, 10, "May", "Garden Life", downloadStatus = DownloadStatus.Downloaded)
    private val roses = LibraryIssueItem(2, 20, "June", "Roses", isArchived = true)
    private val note = BookmarkItem(1, 10, "May", "Garden Life", title = "Pruning apple trees", storyId = 7L)

    @Test
    fun searchMatchesPublicationIssueOrBookmarkTitleWithinThePublication() {
        val all = listOf(garden, roses, note)
        // Search ignores case and also matches the bookmark's title; a null publication id means
        // every publication is searched.
        assertEquals(listOf(note), IssueFilters.filterBy(all, "APPLE", null))
        // An empty query keeps everything in publication 10.
        assertEquals(listOf(garden, note), IssueFilters.filterBy(all, "", 10))
        // A match in another publication is dropped once a publication id is given.
        assertEquals(emptyList<Any>(), IssueFilters.filterBy(all, "roses", 10))
    }

    @Test
    fun tabFiltersAndStoredSortValues() {
        // Only the archived issue passes the archive filter and only the downloaded one passes the
        // download filter; the bookmark passes neither.
        assertEquals(listOf(roses), listOf(garden, roses, note).filter(IssueFilters.filterArchived))
        assertEquals(listOf(garden), listOf(garden, roses, note).filter(IssueFilters.filterDownloaded))
        assertEquals(SortType.AlphabeticalSort, IssueFilters.getSortingFrom(SortType.AlphabeticalSort.value))
        // An unknown stored value such as 99 falls back to date sorting.
        assertEquals(SortType.DateSorting, IssueFilters.getSortingFrom(99))
    }
}
