/*
 * Runs the two issue-list interactors against the BackendServer, with a Robolectric database that
 * the test fills with one newsstand first. The storefront list is paged by list name and the
 * back-issue list by publication id. For the back-issue list, setClassification chooses which
 * issues it holds and must be called before getIssues; classification 1 returns the special issue.
 */
package com.calnovo.baseapplication.issue

import androidx.test.core.app.ApplicationProvider
import app.services.NewsstandsServiceImpl
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.issue.domain.IssueListInteractor
import com.calnovo.baseapplication.issue.domain.PublicationIssueListInteractor
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** Jobs 37 and 39: the pages of a storefront issue list and of a publication's back issues. */
@RunWith(RobolectricTestRunner::class)
class IssueListsTest {

    @Test
    fun listsArePagedFromTheStoredNewsstand() = runBlocking {
        val server = BackendServer.start(0)
        try {
            val database = NewsstandsDatabaseRepositoryImpl(
                DatabaseHelperHolder(ApplicationProvider.getApplicationContext()), NewsstandDatabaseConverter()
            )
            // Saved before any getIssues call, so the interactors find the stored newsstand they
            // page from.
            database.saveNewsstandInfo(NewsstandInfoDdo(1, 7, 1, "Calnovo US", "us", 101, "USD", "en_US", "en"))
            val service = NewsstandsServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 3, 1)

            val latest = IssueListInteractor(service, database, NewsstandsConverter())
            val first = latest.getIssues("latest_issues", 1, 2, null, -1)
            assertEquals(listOf(5004, 5002), first.map { it.id })
            assertEquals(listOf(1003, 1001), first.map { it.publicationId })
            assertEquals(listOf("Gardens of Kyoto", "Summer Blooms"), first.map { it.issueName })
            // Page 2 at limit 2 holds only the single remaining issue, so this short page is the
            // end of the list.
            assertEquals(listOf(5001), latest.getIssues("latest_issues", 2, 2, null, -1).map { it.id })
            // the followed titles are a user's own list: without a user the server refuses it
            assertTrue(runCatching { latest.getIssues("followed_publications", 1, 40, null, -1) }.isFailure)

            val backIssues = PublicationIssueListInteractor(service, database, NewsstandsConverter())
            backIssues.setClassification(0)
            // The last argument -1 passes no user; the newest back issue comes first.
            val newest = backIssues.getIssues("1001", 1, 1, null, -1)
            assertEquals(listOf(5002), newest.map { it.id })
            assertEquals("2026-06-01", newest[0].coverDate)
            // At limit 1 the regular list has only one issue, so page 2 comes back empty rather
            // than failing.
            assertEquals(emptyList<Int>(), backIssues.getIssues("1001", 2, 1, null, -1).map { it.id })
            // Spring Planting is a special issue: only the special list has it
            backIssues.setClassification(1)
            assertEquals(listOf(5001), backIssues.getIssues("1001", 1, 1, null, -1).map { it.id })
        } finally {
            // Runs in finally, so the server stops even when an assertion fails.
            server.stop()
        }
    }
}
