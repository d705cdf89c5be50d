package com.calnovo.baseapplication.library.presentation.view

import com.calnovo.baseapplication.library.presentation.model.SortType

/**
 * Told by the library sort sheet which sort was picked and when the sheet closes.
 */
interface LibraryBulkActionsListener {
    fun onSortSelected(sortType: SortType)
    /**
     * onSortSelected carries the picked sort. This one follows when the sheet closes.
     */
    fun onDismissLibrarySort()
}
