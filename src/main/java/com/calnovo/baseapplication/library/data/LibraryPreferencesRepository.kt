/*
 * Persists the library's sort and filter choices in SharedPreferences and builds the list of sort
 * options from the names the ConfigurationRepository supplies. Each saved choice is stored as a
 * primitive under its own key: a sort type as its int value, and download or archive filters as
 * booleans. Readers turn those primitives back into SortType, DownloadStatus and ArchiveFilter
 * values, with a fixed default for any key that is missing. The sync flag key has the same string
 * as the one LibrarySyncManager reads, so cleanUpPreferences also resets the synced state when
 * both are given the same SharedPreferences.
 */
package com.calnovo.baseapplication.library.data

import android.content.SharedPreferences
import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository
import com.calnovo.baseapplication.library.presentation.model.ArchiveFilter
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.IssueFilters
import com.calnovo.baseapplication.library.presentation.model.LibraryFilters
import com.calnovo.baseapplication.library.presentation.model.SortType
import fh.putBoolean
import fh.putInt
import fh.removeKeys
import configuration.ConfigurationRepository

class LibraryPreferencesRepository(private val configurationRepository: ConfigurationRepository,
                                   private val sharedPreferences: SharedPreferences) :
    LibraryConfigurationRepository {

    companion object {
        private const val KEY_MY_LIBRARY_SORT_TYPE = "KEY_MY_LIBRARY_SORT_TYPE"
        private const val KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER =
            "KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER"
        private const val KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER =
            "KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER"
        private const val KEY_MY_LIBRARY_FILTERS_DOWNLOADED =
            "KEY_MY_LIBRARY_FILTERS_DOWNLOADED"
        private const val KEY_MY_LIBRARY_FILTERS_ARCHIVED =
            "KEY_MY_LIBRARY_FILTERS_ARCHIVED"
        /**
         * Same string as LibrarySyncManager's key, which lets the cleanup here clear the flag that
         * isLibrarySynced reads.
         */
        private const val KEY_IS_LIBRARY_SYNCED = "KEY_IS_LIBRARY_SYNCED"
    }

    /**
     * Maps the configured sorting option names to their sort types, skipping unknown names.
     */
    override fun getAvailableSortingOptions(): List<SortType> {
        val availableSortingOptions = ArrayList<SortType>()
        // Output keeps the configured order and exact, case-sensitive matching on name; for
        // example ["AlphabeticalSort", "DateSorting", "DateSorting"] gives [AlphabeticalSort,
        // DateSorting, DateSorting], so duplicate names are not merged.
        configurationRepository.sortingOptions.forEach { sortingOption ->
            when (sortingOption) {
                SortType.DateSorting.name -> availableSortingOptions.add(SortType.DateSorting)
                SortType.DateAddedSort.name -> availableSortingOptions.add(SortType.DateAddedSort)
                SortType.AlphabeticalSort.name -> availableSortingOptions.add(
                    SortType.AlphabeticalSort
                )
            }
        }

        return availableSortingOptions
    }

    /**
     * Before anything is saved, the stored int is missing and DateSorting is used.
     */
    override fun getLibrarySortType() =
        IssueFilters.getSortingFrom(
            sharedPreferences.getInt(
                KEY_MY_LIBRARY_SORT_TYPE,
                SortType.DateSorting.value
            )
        )

    /**
     * Only the sorting is persisted for bookmarks, and it defaults to DateAddedSort; the download
     * and archive parts are always Downloaded and AllArchives, whatever was passed to the save
     * call.
     */
    override fun getMyLibraryBookmarkFilters(): LibraryFilters {
        val filter = IssueFilters.getSortingFrom(
            sharedPreferences.getInt(
                KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER,
                SortType.DateAddedSort.value
            )
        )
        return LibraryFilters(filter, DownloadStatus.Downloaded, ArchiveFilter.AllArchives)
    }

    override fun getMyLibraryFilters(): LibraryFilters {
        val filter = IssueFilters.getSortingFrom(
            sharedPreferences.getInt(
                KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER,
                SortType.DateSorting.value
            )
        )
        // A missing key reads as false, so a fresh install gets NotDownloaded and NotArchived.
        val downloaded =
            if (sharedPreferences.getBoolean(KEY_MY_LIBRARY_FILTERS_DOWNLOADED, false))
                DownloadStatus.Downloaded else DownloadStatus.NotDownloaded
        // Only ArchivedOnly is stored as true, so an AllArchives filter that was saved is read
        // back here as NotArchived.
        val archived =
            if (sharedPreferences.getBoolean(KEY_MY_LIBRARY_FILTERS_ARCHIVED, false))
                ArchiveFilter.ArchivedOnly else ArchiveFilter.NotArchived

        return LibraryFilters(filter, downloaded, archived)
    }

    override fun saveMyLibrarySortType(sorting: SortType) =
        putInt(sharedPreferences, KEY_MY_LIBRARY_SORT_TYPE, sorting.value)

    /**
     * The download and archive parts of the argument are dropped, which matches the fixed values
     * getMyLibraryBookmarkFilters returns.
     */
    override fun saveMyLibraryBookmarkFilters(libraryFilters: LibraryFilters) =
        putInt(
            sharedPreferences,
            KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER,
            libraryFilters.sorting.value
        )

    /**
     * The three values are written by separate calls, each storing one key, and they are read back
     * independently by getMyLibraryFilters.
     */
    override fun saveMyLibraryFilters(libraryFilters: LibraryFilters) {
        putInt(
            sharedPreferences,
            KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER,
            libraryFilters.sorting.value
        )
        // Any status other than Downloaded is stored as false and is read back as NotDownloaded.
        putBoolean(
            sharedPreferences,
            KEY_MY_LIBRARY_FILTERS_DOWNLOADED,
            libraryFilters.downloadStatus == DownloadStatus.Downloaded
        )
        putBoolean(
            sharedPreferences,
            KEY_MY_LIBRARY_FILTERS_ARCHIVED,
            libraryFilters.archiveFilter == ArchiveFilter.ArchivedOnly
        )
    }

    /**
     * KEY_MY_LIBRARY_SORT_TYPE is not in this list, so it survives the cleanup.
     */
    override fun cleanUpPreferences(): Boolean {
        // Removing these keys makes the next reads fall back to their defaults: DateAddedSort for
        // bookmarks, and DateSorting with NotDownloaded and NotArchived for library filters, while
        // isLibrarySynced reads false.
        removeKeys(
            sharedPreferences,
            KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER,
            KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER,
            KEY_MY_LIBRARY_FILTERS_DOWNLOADED,
            KEY_MY_LIBRARY_FILTERS_ARCHIVED,
            KEY_IS_LIBRARY_SYNCED
        )
        // Always true; the result does not depend on what removeKeys did.
        return true
    }
}
