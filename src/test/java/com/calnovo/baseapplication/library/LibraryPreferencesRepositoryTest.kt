/*
 * Checks LibraryPreferencesRepository against a real SharedPreferences file and a
 * FirebaseRemoteConfig whose values the test publishes and activates itself. The first test reads
 * the offered sort types before and after a sorting_options value is set. The second saves a sort
 * type and filters, reads them back, and then calls cleanUpPreferences to see what is kept.
 */
package com.calnovo.baseapplication.library

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.library.data.LibraryPreferencesRepository
import com.calnovo.baseapplication.library.presentation.model.ArchiveFilter
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryFilters
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryPreferencesRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Built directly so that the test can publish values into it with setPublishedValues.
     */
    private val remoteConfig = FirebaseRemoteConfig()
    private val preferences = context.getSharedPreferences("library-test", Context.MODE_PRIVATE)
    private val repository = LibraryPreferencesRepository(ConfigurationRepository(context.resources, remoteConfig), preferences)

    @Test
    fun offeredSortsFollowTheConfigurationAndSkipUnknownNames() {
        // With nothing published, the three default sort types are offered in this order.
        assertEquals(listOf(SortType.DateSorting, SortType.DateAddedSort, SortType.AlphabeticalSort),
            repository.getAvailableSortingOptions())
        // The comma-separated list is split into names; MostRead names no sort type and is
        // dropped.
        remoteConfig.setPublishedValues(mapOf("sorting_options" to "AlphabeticalSort, MostRead"))
        remoteConfig.fetchAndActivate()
        assertEquals(listOf(SortType.AlphabeticalSort), repository.getAvailableSortingOptions())
    }

    @Test
    fun savedSortAndFiltersComeBackAndCleanUpKeepsOnlyTheSortType() {
        assertEquals(SortType.DateSorting, repository.getLibrarySortType())
        // Bookmark filters default to date-added sorting, while the library sort defaults to date
        // sorting.
        assertEquals(SortType.DateAddedSort, repository.getMyLibraryBookmarkFilters().sorting)

        repository.saveMyLibrarySortType(SortType.AlphabeticalSort)
        repository.saveMyLibraryFilters(LibraryFilters(SortType.DateAddedSort, DownloadStatus.Downloaded, ArchiveFilter.AllArchives))
        // The archive filter comes back as NotArchived even though AllArchives was saved, while
        // the sort and download status are kept.
        assertEquals(LibraryFilters(SortType.DateAddedSort, DownloadStatus.Downloaded, ArchiveFilter.NotArchived),
            repository.getMyLibraryFilters())

        // Cleanup keeps the saved library sort type and resets the filters to date sorting,
        // NotDownloaded and NotArchived.
        repository.cleanUpPreferences()
        assertEquals(SortType.AlphabeticalSort, repository.getLibrarySortType())
        assertEquals(LibraryFilters(SortType.DateSorting, DownloadStatus.NotDownloaded, ArchiveFilter.NotArchived),
            repository.getMyLibraryFilters())
    }
}
