/*
 * Tests SortingPresenter against a sheet that records what it is told and a configuration that
 * offers a fixed list of sorts. The presenter must show exactly the offered list, toggle a
 * default, then toggle and remember the option chosen.
 */
package com.calnovo.baseapplication.library

import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository
import com.calnovo.baseapplication.library.presentation.model.LibraryFilters
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.presenter.SortingPresenter
import com.calnovo.baseapplication.library.presentation.view.FilterFragmentView
import org.junit.Assert.assertEquals
import org.junit.Test

class SortingPresenterTest {

    /**
     * Keeps every toggled option in order, plus the last list passed to showOrHideSortingOptions.
     */
    private class FakeSheet : FilterFragmentView {
        val toggled = mutableListOf<SortType>()
        var shown: List<SortType>? = null
        override fun toggleOptions(option: SortType) { toggled += option }
        override fun showOrHideSortingOptions(optionsToShow: List<SortType>) { shown = optionsToShow }
        override fun updateSortType(option: SortType) = Unit
    }

    /**
     * Every member except getAvailableSortingOptions either does nothing or throws through error.
     * The test fails if the presenter reads the stored sort type or filters.
     */
    private class OfferedSorts(private val offered: List<SortType>) : LibraryConfigurationRepository {
        override fun getAvailableSortingOptions() = offered
        override fun getLibrarySortType(): SortType = error("unused")
        override fun getMyLibraryBookmarkFilters(): LibraryFilters = error("unused")
        override fun getMyLibraryFilters(): LibraryFilters = error("unused")
        override fun saveMyLibrarySortType(sorting: SortType) = Unit
        override fun saveMyLibraryBookmarkFilters(libraryFilters: LibraryFilters) = Unit
        override fun saveMyLibraryFilters(libraryFilters: LibraryFilters) = Unit
        override fun cleanUpPreferences() = true
    }

    @Test
    fun theSheetShowsOnlyTheOfferedSortsAndMarksTheChosenOne() {
        val sheet = FakeSheet()
        val presenter = SortingPresenter(sheet, OfferedSorts(listOf(SortType.DateAddedSort, SortType.AlphabeticalSort)))

        presenter.showOrHideSortingOptions()
        presenter.selectDefaultOption()
        presenter.selectOption(SortType.AlphabeticalSort)

        assertEquals(listOf(SortType.DateAddedSort, SortType.AlphabeticalSort), sheet.shown)
        // DateSorting is the default toggle even though the offered list does not include it.
        assertEquals(listOf(SortType.DateSorting, SortType.AlphabeticalSort), sheet.toggled)
        assertEquals(SortType.AlphabeticalSort, presenter.getSelectedOption())
    }
}
