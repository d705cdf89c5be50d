package com.calnovo.baseapplication.library.presentation.presenter

import com.horticulture.magazine.R
import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.baseapplication.library.presentation.model.BookmarkListItem
import com.calnovo.baseapplication.library.presentation.model.BookmarkSelectableItem
import com.calnovo.baseapplication.library.presentation.model.BookmarkSortComparator
import com.calnovo.baseapplication.library.presentation.model.DefaultSortComparator
import com.calnovo.baseapplication.library.presentation.model.GroupSortComparator
import com.calnovo.baseapplication.library.presentation.model.IssueGroup
import com.calnovo.baseapplication.library.presentation.model.IssueListItem
import com.calnovo.baseapplication.library.presentation.model.IssueSortComparator
import com.calnovo.baseapplication.library.presentation.model.LibraryDataItem
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.model.BookmarkGroup
import com.calnovo.baseapplication.library.presentation.model.filterArchived
import com.calnovo.baseapplication.library.presentation.model.filterNotArchived
import com.calnovo.baseapplication.library.presentation.view.LibraryContract
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import resources.ResourcesRepository

class LibraryPresenter(
    private val resourcesRepository: ResourcesRepository
) : BasePresenter(), LibraryContract, DownloaderListener {

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var allItems: List<LibraryItem>

    /**
     * This lists the non-archived items under the current sort. The result is rebuilt on every
     * call, so a change of sort or selection takes effect the next time it is read.
     */
    override fun getDataSet(): List<LibraryDataItem> = getAllIssues()
        .filter(filterNotArchived)
        .run {
            when (getCurrentSorting()) {
                // Items that are neither LibraryIssueItem nor BookmarkItem are mapped to null and
                // then dropped by filterNotNull. Each kept item is copied before wrapping, so the
                // view never holds the instances behind getAllIssues().
                SortType.DateSorting -> this.sortedWith(DefaultSortComparator()).map {
                    when (it) {
                        is LibraryIssueItem -> IssueListItem(it.copy())
                        is BookmarkItem -> BookmarkListItem(it.copy())
                        else -> null
                    }
                }.filterNotNull()
                SortType.DateAddedSort -> {
                    // The comparator is chosen from the first item's type alone and then applied
                    // to the whole list, so this branch assumes every item is the same kind. An
                    // empty list falls to the else branch and comes back unchanged.
                    when (this.firstOrNull()) {
                        is LibraryIssueItem -> this.sortedWith(IssueSortComparator())
                        is BookmarkItem -> this.sortedWith(BookmarkSortComparator())
                        else -> this
                    }.map {
                        when (it) {
                            is LibraryIssueItem -> IssueListItem(it.copy())
                            is BookmarkItem -> BookmarkListItem(it.copy())
                            else -> null
                        }
                    }.filterNotNull()
                }
                // Items are grouped by publicationId, and the groups, not the items, are ordered
                // by GroupSortComparator. Within each group, items keep the order they had after
                // filtering.
                SortType.AlphabeticalSort -> this.groupBy { it.publicationId }
                    .map {
                        // The group's kind is read from its first element, and the whole group is
                        // then cast to that type. The cast is unchecked, so it relies on every
                        // item with the same publicationId being the same kind. groupBy never
                        // yields an empty group, so first() cannot throw here.
                        when (it.value.first()) {
                            is LibraryIssueItem -> IssueGroup((it.value as List<LibraryIssueItem>).map { item -> item.copy() })
                            is BookmarkItem -> BookmarkGroup((it.value as List<BookmarkItem>).map { item -> item.copy() })
                            else -> null
                        }
                    }
                    .filterNotNull()
                    .run { sortedWith(GroupSortComparator()) }
            }
        }

    /**
     * This follows the same pipeline as getDataSet, keeping only archived items. A change to the
     * sorting rules has to be made here and in the other two data-set builders alike.
     */
    override fun getArchivedDataSet(): List<LibraryDataItem> = getAllIssues()
        .filter(filterArchived)
        .run {
            when (getCurrentSorting()) {
                SortType.DateSorting -> this.sortedWith(DefaultSortComparator()).map {
                    when (it) {
                        is LibraryIssueItem -> IssueListItem(it.copy())
                        is BookmarkItem -> BookmarkListItem(it.copy())
                        else -> null
                    }
                }.filterNotNull()
                SortType.DateAddedSort -> {
                    when (this.firstOrNull()) {
                        is LibraryIssueItem -> this.sortedWith(IssueSortComparator())
                        is BookmarkItem -> this.sortedWith(BookmarkSortComparator())
                        else -> this
                    }.map {
                        when (it) {
                            is LibraryIssueItem -> IssueListItem(it.copy())
                            is BookmarkItem -> BookmarkListItem(it.copy())
                            else -> null
                        }
                    }.filterNotNull()
                }
                SortType.AlphabeticalSort -> this.groupBy { it.publicationId }
                    .map {
                        when (it.value.first()) {
                            is LibraryIssueItem -> IssueGroup((it.value as List<LibraryIssueItem>).map { item -> item.copy() })
                            is BookmarkItem -> BookmarkGroup((it.value as List<BookmarkItem>).map { item -> item.copy() })
                            else -> null
                        }
                    }
                    .filterNotNull()
                    .run { sortedWith(GroupSortComparator()) }
            }
        }

    /**
     * This takes the bookmark list without any archive filter. It is sorted by the same three
     * rules as the issue lists.
     */
    override fun getBookmarksDataSet(): List<BookmarkSelectableItem> = getAllBookmarks()
        .run {
            when (getCurrentSorting()) {
                SortType.DateSorting -> this.sortedWith(DefaultSortComparator()).map {
                    when (it) {
                        is LibraryIssueItem -> IssueListItem(it.copy())
                        is BookmarkItem -> BookmarkListItem(it.copy())
                        else -> null
                    }
                }.filterNotNull()
                SortType.DateAddedSort -> {
                    when (this.firstOrNull()) {
                        is LibraryIssueItem -> this.sortedWith(IssueSortComparator())
                        is BookmarkItem -> this.sortedWith(BookmarkSortComparator())
                        else -> this
                    }.map {
                        when (it) {
                            is LibraryIssueItem -> IssueListItem(it.copy())
                            is BookmarkItem -> BookmarkListItem(it.copy())
                            else -> null
                        }
                    }.filterNotNull()
                }
                SortType.AlphabeticalSort -> this.groupBy { it.publicationId }
                    .map {
                        when (it.value.first()) {
                            is LibraryIssueItem -> IssueGroup((it.value as List<LibraryIssueItem>).map { item -> item.copy() })
                            is BookmarkItem -> BookmarkGroup((it.value as List<BookmarkItem>).map { item -> item.copy() })
                            else -> null
                        }
                    }
                    .filterNotNull()
                    .run { sortedWith(GroupSortComparator()) }
            }
        }

    /**
     * The count covers every item from getAllItems(), not only those in the current tab. For
     * example, with 3 selected it shows the my_lib_n_selected string filled with 3.
     */
    override fun getBulkModeTitle(): String {
        val selectedItems = getAllItems().count { it.isSelected }
        // When nothing is selected, the hint depends on the tab. ActiveTabId gets the bookmarks
        // hint, and every other tab gets the issues hint.
        return if (getLibraryTabId() == LibraryTabId.ActiveTabId) {
            if (selectedItems > 0) {
                resourcesRepository.getString(R.string.my_lib_n_selected, selectedItems)
            } else {
                resourcesRepository.getString(R.string.bulk_select_hint_bookmarks)
            }
        } else {
            if (selectedItems > 0) {
                resourcesRepository.getString(R.string.my_lib_n_selected, selectedItems)
            } else {
                resourcesRepository.getString(R.string.bulk_select_hint_issues)
            }
        }
    }

}
