package com.calnovo.baseapplication.library.presentation.view

import com.calnovo.baseapplication.library.presentation.model.SortType

/**
 * The library sort sheet as SortingPresenter drives it.
 */
interface FilterFragmentView {
    fun toggleOptions(option: SortType)
    /**
     * Only the listed sorts are shown, as the configuration offers them.
     */
    fun showOrHideSortingOptions(optionsToShow: List<SortType>)
    fun updateSortType(option: SortType)
}
