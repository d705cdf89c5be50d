/*
 * Checks the text reader's presenters and interactors directly, without activities, against a real
 * database and the app's file storage under Robolectric. downloadIssue writes an issue and two
 * story files for a given user id, as a download would. The views are dynamic proxies built by
 * recorder, which log each call's name and arguments into calls, and every test ends by comparing
 * that log. Coroutine work runs on Dispatchers.Unconfined, so presenter calls finish before they
 * return and the log is complete when it is asserted.
 */
package com.calnovo.sdk.reader

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.model.MeteredPaywallEntity
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.data.database.entity.AdsTable
import com.calnovo.sdk.data.database.entity.IssuesTable
import com.calnovo.sdk.data.database.entity.StoriesTable
import com.calnovo.sdk.data.database.mapper.TocMapper
import com.calnovo.sdk.data.repository.ArticleRepositoryImpl
import com.calnovo.sdk.domain.interactor.StoryAdViewInteractor
import com.calnovo.sdk.domain.interactor.StoryViewInteractor
import com.calnovo.sdk.domain.interactor.TocInteractor
import com.calnovo.sdk.domain.interactor.content.StoryPlainContentsInteractor
import com.calnovo.sdk.domain.interactor.content.StoryPlainContentsManager
import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.HtmlRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.reader.StoryViewPresenter
import com.calnovo.sdk.presentation.reader.model.StoryAdViewItem
import com.calnovo.sdk.presentation.reader.model.StoryViewItem
import com.calnovo.sdk.presentation.reader.view.StoryViewContract
import com.calnovo.sdk.presentation.reader.view.TocContract
import com.calnovo.sdk.presentation.reader.view.custom.toc.TocPresenter
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Proxy

/** The text reader's story pages and its table of contents over a downloaded issue (job 68). */
@RunWith(RobolectricTestRunner::class)
class ReaderPagesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = DatabaseRepositoryImpl(DatabaseHelper(app, CalnovoApiConfiguration("http://127.0.0.1/")))
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val files = FileSystemRepository(app)
    /**
     * Both main and io are Unconfined, so each presenter call does its work on the calling thread
     * before returning.
     */
    private val inline = object : CoroutineDispatchers() {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }
    private val calls = mutableListOf<String>()
    /**
     * Each view call is logged as its method name followed by its argument list; story and article
     * items are logged by class name only, so the log stays comparable as text.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + args.orEmpty().map { if (it is StoryViewItem || it is ArticleViewItem) it.javaClass.simpleName else it }
            // Methods returning int give 0 and methods returning String give an empty string,
            // because a primitive return cannot be null; every other call returns null.
            if (m.returnType == Int::class.javaPrimitiveType) 0 else if (m.returnType == String::class.java) "" else null
        } as T
    private val stories = StoryViewInteractor(database, user, files)

    /**
     * The issue is saved for userId, and each story's HTML is written into the issue's directory.
     */
    private fun downloadIssue(userId: Long): IssuesTable {
        val issue = IssuesTable(5001, 1001, userId, "Garden Weekly", "Spring Planting")
        database.saveIssue(issue)
        // Stories are saved in reverse order, Roses at index 2 before Tulips at index 1, so any
        // ordering in the contents comes from the index. Story ids are 70 plus the index, which
        // gives Tulips 71 and Roses 72.
        listOf(2 to "Roses", 1 to "Tulips").forEach { (index, title) ->
            val file = File(files.getIssueDir(1001, 5001).apply { mkdirs() }, "$title.html")
            file.writeText("<html><head><title>x</title></head><body><p>All about $title.</p><p>More.</p></body></html>")
            database.saveStory(StoriesTable(issue, 70 + index, index, title, "", file.path), null)
        }
        return issue
    }

    @Test
    fun theTableOfContentsListsTheStoriesInOrderWithTheirFirstParagraph() {
        downloadIssue(42)
        val plain = StoryPlainContentsInteractor(HtmlCleanerInteractor(HtmlRepository()), database, files, user)
        val presenter = TocPresenter(recorder<TocContract.View>(), TocInteractor(database, TocMapper(), plain),
            com.calnovo.sdk.presentation.reader.view.custom.toc.mapper.TocMapper(), inline)
        // another reader on the device gets none of the issue's text
        user.signIn(7)
        // Signed in as 7, the issue saved for user 42 produces the error call.
        presenter.loadToc(5001)
        user.signIn(42)
        // As 42 the list is ordered by index, and each summary is only the story's first
        // paragraph, "All about Tulips.", without "More.".
        presenter.loadToc(5001)
        // An issue with no stories gives the empty call, not an error.
        presenter.loadToc(6000)
        assertEquals(
            listOf(
                "showTocError[]",
                "showToc[[TocItemViewItem(issueId=5001, storyId=71, position=0, title=Tulips, summary=All about Tulips., thumbnail=), " +
                    "TocItemViewItem(issueId=5001, storyId=72, position=1, title=Roses, summary=All about Roses., thumbnail=)]]",
                "showEmptyToc[]"
            ),
            calls
        )
    }

    @Test
    fun aStoryOpensOnlyForTheReaderTheIssueWasDownloadedFor() {
        downloadIssue(42)
        val presenter = StoryViewPresenter(recorder<StoryViewContract.View>(), stories, SdkNavigator(app), files, inline,
            ArticleInteractor(user, ArticleRepositoryImpl(CalnovoApiConfiguration("http://127.0.0.1/")) { 0 }, files))
        // The item points at story 71, Tulips, of issue 5001 in publication 1001.
        presenter.story = StoryViewItem(1001, 5001, 71, 0, null, null, false, 1, "", "Tulips")
        // Loaded before signing in as 42, the story fails: loading is shown, then hidden, then an
        // unexpected error follows.
        presenter.loadStory()
        user.signIn(42)
        // As 42 the view is told to load the story file's URI with LIGHT and MEDIUM.
        presenter.loadStory()
        val url = File(files.getIssueDir(1001, 5001), "Tulips.html").toURI().toString()
        assertEquals(
            listOf("showLoading[]", "hideLoading[]", "showUnexpectedError[]", "showLoading[]", "loadStory[$url, LIGHT, MEDIUM]"),
            calls
        )
    }

    @Test
    fun meteredArticlesCountTheFreeOnesLeftAndPreviewsFadeOut() {
        val presenter = StoryViewPresenter(recorder<StoryViewContract.View>(), stories, SdkNavigator(app), files, inline,
            ArticleInteractor(user, ArticleRepositoryImpl(CalnovoApiConfiguration("http://127.0.0.1/")) { 0 }, files))
        val article = ArticleViewItem(1001, 5001, 9, "Spring Planting", "", "Garden Weekly", "Compost", false)
        // The article's file is named after its issue and story ids, 5001_9, in the articles
        // directory.
        File(files.getArticlesDir().apply { mkdirs() }, "5001_9.html").writeText("<p>Compost</p>")
        presenter.story = article
        // With the first two numbers at 2 and 5, the preview shade is hidden and the header call
        // receives those counts before the story loads.
        presenter.onMeteredPaywallLoaded(MeteredPaywallEntity(2, 5, "", true, "month", 1, "Spring Planting", null), article, "")
        // Reaching the end of the scroll shows the conversion box and tracks that it was opened.
        presenter.onScrollEndReached()
        // With 0 as the first number, the header is hidden and the shadow preview shown before the
        // story loads again.
        presenter.onMeteredPaywallLoaded(MeteredPaywallEntity(0, 5, "", false, "month", 1, "Spring Planting", null), article, "")
        presenter.onScrollEndReached()
        assertEquals(
            listOf(
                "hideShadowPreviewArticle", "showFreeArticlesAvailableHeader", "showLoading", "loadStory",
                "showConversionBox", "trackConversionBoxOpened",
                "hideFreeArticlesAvailableHeader", "showShadowPreviewArticle", "showLoading", "loadStory"
            ),
            calls.map { it.substringBefore('[') }
        )
        // calls[1] is the header call, whose last arguments are the two counts and the publication
        // title.
        assert(calls[1].endsWith(", 2, 5, Garden Weekly]"))
    }

    @Test
    fun anAdShowsFromTheDownloadOnlyForTheSignedInReader() {
        downloadIssue(42)
        val url = "http://127.0.0.1/ads/5001/spade.html"
        // The stored ad's URL ends in spade.html, and a file of that name is then put in the
        // issue's directory.
        database.saveAd(AdsTable(5001, 300, 2, url, "full"))
        File(files.getIssueDir(1001, 5001), "spade.html").writeText("<p>Spades</p>")
        val ads = StoryAdViewInteractor(database, files, user)
        val item = StoryAdViewItem(1001, 5001, 72, 300, 1, 2, "http://127.0.0.1/old.html", "full")
        // Read before signing in, the source stays the saved remote URL; once 42 is signed in, it
        // resolves to the local file's path. The item's own URL is used in neither case.
        val before = ads.getAdSource(item)
        user.signIn(42)
        assertEquals(listOf(url, File(files.getIssueDir(1001, 5001), "spade.html").path), listOf(before, ads.getAdSource(item)))
    }

    @Test
    fun longParagraphsAreCutForTextToSpeechAfterASentence() {
        // With a limit of 20, a paragraph within it stays whole, and a longer one is cut after a
        // sentence first and then at a space. For example, "Tulips need cold winters" has 24
        // characters, so it splits into "Tulips need cold" (16) and "winters".
        val pieces = StoryPlainContentsManager(20).split(listOf("Short one.", "Roses need sun. Tulips need cold winters"))
        assertEquals(listOf("Short one.", "Roses need sun.", "Tulips need cold", "winters"), pieces)
    }
}
