/*
 * Contract only: implementations keep issue filters and bookmark filters as two separate
 * LibraryFilters alongside the sort, and getAvailableSortingOptions lists which SortType values
 * may be offered.
 */
package com.calnovo.baseapplication.library.domain

import com.calnovo.baseapplication.library.presentation.model.LibraryFilters
import com.calnovo.baseapplication.library.presentation.model.SortType

/**
 * The saved library sort and filters, and the sorts the configuration offers.
 */
interface LibraryConfigurationRepository {
    fun getAvailableSortingOptions(): List<SortType>
    fun getLibrarySortType(): SortType
    fun getMyLibraryBookmarkFilters(): LibraryFilters
    fun getMyLibraryFilters(): LibraryFilters
    fun saveMyLibrarySortType(sorting: SortType)
    fun saveMyLibraryBookmarkFilters(libraryFilters: LibraryFilters)
    fun saveMyLibraryFilters(libraryFilters: LibraryFilters)
    fun cleanUpPreferences(): Boolean
}
