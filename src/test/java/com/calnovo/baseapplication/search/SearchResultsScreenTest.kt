/*
 * Exercises the search results presenter with a view that records which tabs it is told to show
 * and reads its result counts from a mutable pair. The search_options remote setting is changed
 * between configureScreen calls, so the order of configure and configureScreen calls decides each
 * expected entry. The newsstand repository returns fixed info and an empty library, so
 * configuration and counts drive the outcomes here.
 */
package com.calnovo.baseapplication.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.services.NewsstandsServiceImpl
import com.calnovo.baseapplication.search.domain.SearchResultsInteractor
import com.calnovo.baseapplication.search.presentation.presenter.SearchResultsPresenter
import com.calnovo.baseapplication.search.presentation.view.fragment.results.ResultsFragmentView
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import lh.NewsstandsDatabaseRepository
import com.calnovo.database_app.model.dao.LibraryIssueTable
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 33: which result tabs the search screen shows, and when it says nothing was found. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsScreenTest {
    private val shown = mutableListOf<String>()
    /**
     * first is the publication count and second the story count, read back through
     * getPublicationResults and getStoriesResults.
     */
    private var counts = 0 to 0
    private val view = object : ResultsFragmentView {
        override fun getPublicationResults() = counts.first
        override fun getStoriesResults() = counts.second
        override fun showOnlyArticles() { shown += "articles" }
        override fun showOnlyPublications() { shown += "publications" }
        override fun showAllScreens() { shown += "all" }
        override fun showNoResultsFound() { shown += "none found" }
        override fun showResultsFound() { shown += "found" }
    }
    private val remoteConfig = FirebaseRemoteConfig()
    private val newsstands = object : NewsstandsDatabaseRepository {
        override fun hasNewsstandInfo() = true
        // Fixed newsstand info returned on every call; these tests do not depend on its fields.
        override fun getNewsstandInfo() = NewsstandInfoDdo(1, 7, 1, "Calnovo US", "us", 101, "USD", "en_US", "en")
        override fun saveNewsstandInfo(newsstandInfo: NewsstandInfoDdo) = Unit
        override fun getLibraryIssues(userId: Long) = emptyList<LibraryIssueTable>()
        override fun saveLibraryIssues(userId: Long, issues: List<LibraryIssueTable>) = Unit
        override fun deleteLibraryIssues(userId: Long, issueIds: List<Int>) = Unit
        override fun setLibraryIssuesArchived(userId: Long, issueIds: List<Int>, archived: Boolean) = Unit
    }
    /**
     * Unconfined lets presenter coroutines run on the test thread before each call returns, so the
     * assertions need no waiting.
     */
    private val inline = object : CoroutineDispatchers() {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }
    private val presenter = SearchResultsPresenter(
        view,
        SearchResultsInteractor(
            NewsstandsServiceImpl(RetrofitAdapter("http://127.0.0.1:9/"), 7, 3, 1), newsstands,
            ConfigurationRepository(ApplicationProvider.getApplicationContext<Context>().resources, remoteConfig)
        ),
        inline
    )

    /**
     * Publishes and activates search_options so the next configureScreen reads the new value.
     */
    private fun configure(options: String) {
        remoteConfig.setPublishedValues(mapOf("search_options" to options))
        remoteConfig.fetchAndActivate()
    }

    @Test
    fun aSingleSearchOptionShowsOnlyItsTabAndNothingFoundNeedsBothTabsEmpty() {
        var configured = 0
        // With no option published, all tabs show. The first two calls pass a callback and the
        // third passes null, so the callback may be null, and configured ends at 2.
        presenter.configureScreen { configured++ }
        configure("articles")
        presenter.configureScreen { configured++ }
        configure("publications")
        presenter.configureScreen(null)
        // (1, 0) means one publication and no stories, giving "found"; (0, 0) gives "none found".
        // A single nonzero count is enough to count as found.
        counts = 1 to 0
        presenter.onResultsShown()
        counts = 0 to 0
        presenter.onResultsShown()

        // The trace is "all" (no option), "articles", "publications", then "found" and "none
        // found" from the two count pairs.
        assertEquals(listOf("all", "articles", "publications", "found", "none found"), shown)
        assertEquals(2, configured)
    }
}
