/*
 * Runs a filterable issue-list interactor against a local backend server and a stored newsstand.
 * Between calls the test sets its filterOptions and sourceListId fields and checks which issue ids
 * getIssues keeps. Filters only drop issues from the requested list, so each expected result is a
 * subset of the unfiltered 5004, 5002, 5001, in the same order.
 */
package com.calnovo.baseapplication.issue

import androidx.test.core.app.ApplicationProvider
import app.services.NewsstandsServiceImpl
import cf.FilterOption
import cf.FilterOptionValue
import cf.FilterType
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.issue.domain.FilterableIssueListInteractor
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** Jobs 36 and 38: campaign and category lists, a storefront list narrowed by the chosen filters. */
@RunWith(RobolectricTestRunner::class)
class FilteredIssueListsTest {

    /**
     * The code is reused as the display name.
     */
    private fun option(type: FilterType, code: String) = FilterOption(type, FilterOptionValue(code, code))

    @Test
    fun filtersKeepTheIssuesOfMatchingPublications() = runBlocking {
        val server = BackendServer.start(0)
        try {
            val database = NewsstandsDatabaseRepositoryImpl(
                DatabaseHelperHolder(ApplicationProvider.getApplicationContext()), NewsstandDatabaseConverter()
            )
            database.saveNewsstandInfo(NewsstandInfoDdo(1, 7, 1, "Calnovo US", "us", 101, "USD", "en_US", "en"))
            val service = NewsstandsServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 3, 1)
            // Filter state lives in mutable fields, so each getIssues call uses whatever was set
            // last.
            val interactor = FilterableIssueListInteractor(service, database, NewsstandsConverter())

            // the "all" choices narrow nothing
            interactor.filterOptions = listOf(option(FilterType.Category, "Default"), option(FilterType.Language, "Default"))
            // Without narrowing, the list is 5004, 5002, 5001 in that order.
            assertEquals(listOf(5004, 5002, 5001), interactor.getIssues("latest_issues", 1, 40, null, -1).map { it.id })

            // Travel (12) holds only Far Trails; Gardening (10) both titles of this newsstand
            interactor.filterOptions = listOf(option(FilterType.Category, "12"))
            assertEquals(listOf(5004), interactor.getIssues("latest_issues", 1, 40, null, -1).map { it.id })
            interactor.filterOptions = listOf(option(FilterType.Category, "10"), option(FilterType.Language, "en"))
            // Adding a matching language keeps all three issues.
            assertEquals(listOf(5004, 5002, 5001), interactor.getIssues("latest_issues", 1, 40, null, -1).map { it.id })

            // every filter must match: no French title here
            interactor.filterOptions = listOf(option(FilterType.Category, "10"), option(FilterType.Language, "fr"))
            // An unmatched language empties the list even though the category matches.
            assertEquals(emptyList<Int>(), interactor.getIssues("latest_issues", 1, 40, null, -1).map { it.id })

            // a category list asks the storefront list it is cut from, whatever id the screen has
            interactor.sourceListId = "latest_issues"
            interactor.filterOptions = listOf(option(FilterType.Category, "12"))
            // Asking by the id "12" gives the same 5004 as the category filter on the storefront
            // list, because the request goes to sourceListId.
            assertEquals(listOf(5004), interactor.getIssues("12", 1, 40, null, -1).map { it.id })
        } finally {
            server.stop()
        }
    }
}
