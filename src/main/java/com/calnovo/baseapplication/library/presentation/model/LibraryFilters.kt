package com.calnovo.baseapplication.library.presentation.model

/**
 * The saved library choices: the sort, which download state to show and which archive state.
 */
data class LibraryFilters(
    val sorting: SortType,
    val downloadStatus: DownloadStatus,
    val archiveFilter: ArchiveFilter
)
