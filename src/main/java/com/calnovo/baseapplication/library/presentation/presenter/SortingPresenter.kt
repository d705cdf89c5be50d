/*
 * Keeps the filter screen's chosen sort type and mirrors each choice to the view. Both
 * selectDefaultOption and selectOption store the option and then call view.toggleOptions.
 * showOrHideSortingOptions passes the repository's available options to the view.
 */
package com.calnovo.baseapplication.library.presentation.presenter

import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.view.FilterFragmentView
import com.calnovo.baseapplication.library.presentation.view.LibrarySortPresenter
import javax.inject.Inject

class SortingPresenter @Inject constructor(
    private val view: FilterFragmentView,
    private val libraryConfigurationRepository: LibraryConfigurationRepository
) : LibrarySortPresenter {

    /**
     * Because this is lateinit, getSelectedOption throws UninitializedPropertyAccessException if
     * it is called before selectOption or selectDefaultOption.
     */
    private lateinit var sortType: SortType

    override fun getSelectedOption(): SortType {
        return sortType
    }

    override fun selectDefaultOption() {
        selectOption(LibrarySortPresenter.DEFAULT_OPTION)
    }

    override fun selectOption(option: SortType) {
        this.sortType = option
        view.toggleOptions(option)
    }

    override fun showOrHideSortingOptions() {
        view.showOrHideSortingOptions(libraryConfigurationRepository.getAvailableSortingOptions())
    }
}
