/*
 * Exercises the page reader, the text reader and in-issue search over one Robolectric database.
 * The init block fills it with issue 10: three pages, story 101 on page 0, and stories 102 and 103
 * both on page 2. The readers get real interactors, bookmarks and navigation, Unconfined
 * dispatchers and proxy views from fake(), which log each call and answer Int methods with shown
 * and Boolean methods with false. Tests set shown to steer the index the view reports, and read
 * the activities the readers start back from Robolectric's shadow application.
 */
package com.calnovo.sdk.reader

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analytics.CalnovoAnalyticsRepository
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.data.database.entity.IssuesTable
import com.calnovo.sdk.data.database.entity.PdfTable
import com.calnovo.sdk.data.database.entity.StoriesTable
import com.calnovo.sdk.data.repository.BookmarkNetworkRepository
import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher
import com.calnovo.sdk.domain.interactor.BookmarkInteractor
import com.calnovo.sdk.domain.interactor.HtmlReaderInteractor
import com.calnovo.sdk.domain.interactor.PdfReaderInteractor
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.HtmlRepository
import com.calnovo.sdk.domain.repository.ReaderSearchRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.reader.HtmlReaderPresenter
import com.calnovo.sdk.presentation.reader.PdfReaderPresenterImpl
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.sdk.presentation.reader.model.StoriesAvailableOnPageViewItem
import com.calnovo.sdk.presentation.reader.model.StoryViewItem
import com.calnovo.sdk.presentation.reader.model.ThankYouViewItem
import com.calnovo.sdk.presentation.reader.util.Parameters
import com.calnovo.sdk.presentation.reader.util.StoryViewItemCreator
import com.calnovo.sdk.presentation.reader.view.HtmlReaderContract
import com.calnovo.sdk.presentation.reader.view.PdfReaderContract
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import javax.inject.Provider

/** The page and text readers of a downloaded issue (jobs 64-66): bookmarks, switching modes, the carousel. */
@RunWith(RobolectricTestRunner::class)
class ReaderPresentersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val config = CalnovoApiConfiguration("http://127.0.0.1/")
    private val database = DatabaseRepositoryImpl(DatabaseHelper(app, config))
    /**
     * Signed in before any presenter or interactor is built.
     */
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE)).apply { signIn(7) }
    private val files = FileSystemRepository(app)
    private val readerConfig = ReaderConfigurationRepository(user.preferences)
    private val inline = object : CoroutineDispatchers() {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }
    private val engine = CalnovoProEngine(DownloadServiceInteractor(ConnectivityRepository(app), DownloaderLauncher(app), readerConfig))
    private val bookmarks = BookmarkInteractor(user, database, BookmarkNetworkRepository(config))
    /**
     * Each get() makes a new IssueInformation for issue 10, the issue stored in init.
     */
    private val issue = Provider { IssueInformation(1, 10, "Garden", "Spring") }
    /**
     * Analytics calls go to a log that nothing reads.
     */
    private val analytics = fake<CalnovoAnalyticsRepository>(mutableListOf())
    private val calls = mutableListOf<String>()
    /**
     * What proxy views return from any Int method, such as getCurrentStoryIndex.
     */
    private var shown = 0

    /**
     * List arguments are logged by their size, so a call that receives two stories logs as 2.
     */
    private inline fun <reified T> fake(log: MutableList<String>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            log += m.name + args.orEmpty().map { if (it is List<*>) it.size else it }
            // Returning a value of the method's own return type keeps callers of Int and Boolean
            // methods from failing on a null result.
            when (m.returnType) {
                Int::class.java -> shown
                Boolean::class.java -> false
                else -> null
            }
        } as T

    init {
        val stored = IssuesTable(10, 1, 7, "Garden", "Spring", hasStories = true)
        database.saveIssue(stored)
        (0..2).forEach { database.savePage(PdfTable(10, it, folio = "p${it + 1}", file = "/pages/$it.pdf")) }
        // The second argument of saveStory is the story's page: Roses is on page 0, and Tulips and
        // Ferns are both on page 2.
        database.saveStory(StoriesTable(stored, 101, 0, "Roses"), 0)
        database.saveStory(StoriesTable(stored, 102, 1, "Tulips"), 2)
        database.saveStory(StoriesTable(stored, 103, 2, "Ferns"), 2)
    }

    @Test
    fun thePageReaderBookmarksPagesAndOpensTheTextOfTheStoriesOnAPage() {
        val presenter = PdfReaderPresenterImpl(
            issue, fake<PdfReaderContract.View>(calls), PdfReaderInteractor(database, files, issue, user, readerConfig),
            bookmarks, ReaderCustomizationInteractor(user, readerConfig), SdkNavigator(app), engine, user, analytics, inline
        )
        // Toggling page 1 adds its bookmark, and the same call a second time removes it.
        presenter.onBookmarkItemSelected(1)
        assertTrue(bookmarks.isPageBookmarked(10, 1))
        // Thumbnails from index 0 mark only page 1.
        assertEquals(listOf(false, true, false), presenter.getPdfThumbnailToBookmark(0).map { it.isBookmarked })
        presenter.onBookmarkItemSelected(1)
        assertFalse(bookmarks.isPageBookmarked(10, 1))
        // A stored page gives its folio; index 5 has no page row and falls back to the index plus
        // one, giving "6".
        assertEquals("p3", presenter.getFolioNumberFromPageIndex(2, 0))
        assertEquals("6", presenter.getFolioNumberFromPageIndex(5, 0))

        // Page 0 holds one story, so its text opens directly at story 101 and the page reader
        // closes.
        presenter.onTextModeClicked(0, true)
        val text = shadowOf(app).nextStartedActivity
        assertEquals(SdkNavigator.HTML_READER, text.component?.className)
        assertEquals(101, text.getIntExtra(Parameters.STORY_ID, 0))
        // Page 2 holds two stories, so a picker is shown instead, with the current story index
        // taken from shown, 0.
        presenter.onTextModeClicked(2, true)
        // Each toggle also logs the view's animation and tracking calls, since the fake view
        // receives them.
        assertEquals(
            listOf("toggleBookmarks[true]", "animateBookmarkSet[1]", "trackAddPdfBookmark[1]", "toggleBookmarks[false]",
                "trackDeletePdfBookmark[1]", "close[]", "getCurrentStoryIndex[]", "showStoriesAtThisPageDialog[2, 0]"),
            calls
        )
    }

    @Test
    fun theTextReaderOpensOnTheStoryAskedForAndSwitchesToItsPage() {
        val loaded = mutableListOf<BaseStoryViewItem>()
        // This view logs method names only and keeps every item passed to loadStories.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HtmlReaderContract.View::class.java)) { _, m, args ->
            calls += m.name
            if (m.name == "loadStories") @Suppress("UNCHECKED_CAST") loaded.addAll(args[0] as List<BaseStoryViewItem>)
            when (m.returnType) { Int::class.java -> shown; Boolean::class.java -> false; else -> null }
        } as HtmlReaderContract.View
        val presenter = HtmlReaderPresenter(
            issue, view, HtmlReaderInteractor(database, user, files), bookmarks, SdkNavigator(app), engine, true, 102,
            analytics, user, StoryViewItemCreator(files), inline
        )
        presenter.loadStories()
        // Stories come in the order 101, 102, 103 and are followed by the end-of-issue item.
        assertEquals(listOf(101, 102, 103), loaded.filterIsInstance<StoryViewItem>().map { it.storyId })
        assertTrue(loaded.last() is ThankYouViewItem)
        // The reader moves to the story it was opened on and offers the switch to the page reader.
        assertTrue("navigateToStory" in calls && "showSwitchToPdfOption" in calls)
        assertEquals("Tulips", presenter.getArticleNameByStoryId(102))
        // Completing a story returns true the first time and false once it is already completed.
        assertTrue(presenter.setStoryCompleted(1, 10, 102))
        assertFalse(presenter.setStoryCompleted(1, 10, 102))

        // The view now reports index 1, which is story 102, so the bookmark and the page switch
        // below act on that story.
        shown = 1
        presenter.onBookmarkSelected()
        assertTrue(bookmarks.isStoryBookmarked(10, 102))
        // Story 102 is on page 2, so the page reader opens at page 2.
        presenter.onPdfReaderModeClicked(false)
        val pdf = shadowOf(app).nextStartedActivity
        assertEquals(SdkNavigator.PDF_READER, pdf.component?.className)
        assertEquals(2, pdf.getIntExtra(SdkNavigator.EXTRA_PAGE, -1))
    }

    @Test
    fun searchInsideAnIssueFindsTheParagraphsOfItsStories() {
        // The story's HTML holds two paragraphs; search matches within a paragraph and returns its
        // text with the tags stripped.
        val html = java.io.File(app.filesDir, "roses.html").apply { writeText("<p>Prune <b>roses</b> in March.</p><p>Water tulips.</p>") }
        val stored = IssuesTable(11, 1, 7, hasStories = true)
        database.saveIssue(stored)
        // Only story 201 has a file; story 202 has none and yields no results, without raising an
        // error.
        database.saveStory(StoriesTable(stored, 201, 0, "Roses", file = html.path), null)
        database.saveStory(StoriesTable(stored, 202, 1, "No file"), null)
        val search = ReaderSearchRepository(HtmlCleanerInteractor(HtmlRepository()), database, files)
        // Matching ignores case: ROSES finds only the first paragraph, returned as plain text.
        assertEquals(listOf(ReaderSearchRepository.Result(11, 201, "Roses", "Prune roses in March.")), search.search(11, "ROSES"))
        // A blank query finds nothing.
        assertTrue(search.search(11, "  ").isEmpty())
    }
}
