package com.calnovo.baseapplication.base.presentation.custom

import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem

/** Told which option of the issue options sheet was chosen for [LibraryIssueItem]. */
interface IssueOptionsListener {
    fun onItemDownloaded(item: LibraryIssueItem)
    fun onItemDeleted(item: LibraryIssueItem)
    /**
     * One callback covers both directions; isArchived tells them apart.
     */
    fun onItemArchived(item: LibraryIssueItem, isArchived: Boolean)
    fun onItemRemoved(item: LibraryIssueItem)
}
