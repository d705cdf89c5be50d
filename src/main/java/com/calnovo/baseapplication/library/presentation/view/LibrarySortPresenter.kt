package com.calnovo.baseapplication.library.presentation.view

import com.calnovo.baseapplication.library.presentation.model.SortType

/**
 * DEFAULT_OPTION matches the DateSorting that IssueFilters.getSortingFrom falls back to.
 */
interface LibrarySortPresenter {
    fun getSelectedOption(): SortType
    fun selectDefaultOption()
    fun selectOption(option: SortType)
    fun showOrHideSortingOptions()

    companion object {
        /** The sort used when nothing else was chosen, as in the saved preferences. */
        val DEFAULT_OPTION: SortType = SortType.DateSorting
    }
}
