package com.calnovo.baseapplication.library.presentation.view.adapter

import com.calnovo.baseapplication.library.presentation.model.LibraryItem

/**
 * Taps on a library row: open it, its options, bulk selection, or stop its download.
 */
interface LibraryItemListener {
    fun onClickLibraryView(libraryItem: LibraryItem)
    /**
     * In bulk mode, LibraryAdapter sends long presses to onClickLibraryView instead.
     */
    fun onLongClickLibraryView(libraryItem: LibraryItem)
    fun onClickMoreOptions(libraryItem: LibraryItem)
    fun onStopDownloadingContent(libraryItem: LibraryItem)
}
