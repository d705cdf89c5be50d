/*
 * Maps search responses from the backend server through the app's publication and story mappers,
 * then checks the ids each result carries. Per the test's name, a found publication leads to its
 * latest issue and a found story to its issue.
 */
package com.calnovo.baseapplication.search

import app.services.NewsstandsServiceImpl
import com.calnovo.baseapplication.domain.mapper.mapSearchPublications
import com.calnovo.baseapplication.domain.mapper.mapSearchStories
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** Search results from the stand-in backend, as the results tabs show them. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsMappingTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() { server = BackendServer.start(0) }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val newsstands = NewsstandsServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 3, 1)

    @Test
    fun foundPublicationsOpenTheirLatestIssueAndFoundStoriesTheirIssue() = runBlocking {
        val publications = mapSearchPublications(newsstands.searchPublications(2, 1, 100, "garden"))
        val stories = mapSearchStories(newsstands.searchStories(2, "bones", 1))

        // "garden" yields one publication here, reduced to its name, publication id 1001 and issue
        // id 5002.
        assertEquals(listOf(Triple("Garden Weekly", 1001, 5002)), publications.map { Triple(it.publicationName, it.publicationId, it.issueId) })
        // Story 9005 relates to issue 5003 of publication 1002; a null relatedIssue would put
        // nulls in the triple and fail the comparison.
        assertEquals(listOf(Triple(9005, 5003, 1002)), stories.map { Triple(it.id, it.relatedIssue?.issueId, it.relatedIssue?.publicationId) })
    }
}
