/*
 * Tests LibraryPresenter's bulk-mode, download-queue and bookmark-deletion rules by wiring it to
 * real interactors whose repositories, services, view and tracker are dynamic proxies. The view
 * and tracker proxies append every call, with its arguments, to one shared calls list, and the
 * tests assert on the last matching entry or on counts. Each test builds its own presenter through
 * presenter(), and the view reads the tab field at each call, so a test can change the reported
 * tab. Asynchronous results are awaited with awaitCalls, which polls the calls list until the
 * expected call appears.
 */
package com.calnovo.baseapplication.library

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.ArchiveService
import api.NewsstandService
import app.services.EntitlementServiceImpl
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.library.domain.ArchiveInteractor
import com.calnovo.baseapplication.library.domain.BookmarksInteractor
import com.calnovo.baseapplication.library.domain.IssuesInteractor
import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository
import com.calnovo.baseapplication.library.domain.LibraryIssuesLoaderInteractor
import com.calnovo.baseapplication.library.domain.LibraryIssuesSyncInteractor
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository
import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.presenter.LibraryPresenter
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import java.lang.reflect.Proxy
import librarynavigation.LibraryNavigator
import lh.NewsstandsDatabaseRepository
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import resources.ResourcesRepository
import sdk.CalnovoSdkRepository
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsInteractor
import shortcuts.LauncherShortcutsRepository
import tracking.LibraryTracker
import user.UserManagerRepository
import yusp.YuspRepositoryImpl

/** Job 56: bulk mode of My Library: download offered for 1 to 20 issues; deletion on the bookmarks tab asks first. */
@RunWith(RobolectricTestRunner::class)
class LibraryPresenterRulesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("library-presenter-test", 0)
    private val adapter = RetrofitAdapter("http://127.0.0.1:1/")
    /**
     * Ordered log of view and tracker calls as method name and argument list. downloadOffered and
     * the assertions read the last entry with a given name, so a later call of the same name
     * supersedes an earlier one.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Returned by the view for every getLibraryTabIdByPosition query and read at each call.
     */
    private var tab: LibraryTabId = LibraryTabId.AllTabId

    /**
     * Builds a java.lang.reflect.Proxy implementing interface T that forwards every call,
     * toString, equals and hashCode included, to answer with the method name and its arguments.
     * Reflection passes null for a method without parameters, so that case becomes an empty array.
     * Whatever answer returns is the call's result, so a null answer only suits methods whose
     * return type accepts it.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: arrayOf()) } as T

    /**
     * Records the call before answering. Three named queries get fixed answers: the current tab
     * for every position, pager position 0 and a non-empty library. Every other method gets null.
     */
    private val view = fake<LibraryView> { name, args ->
        calls += name to args.toList()
        when (name) {
            "getLibraryTabIdByPosition" -> tab
            "getViewPagerPosition" -> 0
            "isEmptyLibrary" -> false
            else -> null
        }
    }

    /**
     * Each call builds a new presenter over a new object graph that shares only view, prefs,
     * adapter and the calls list with earlier ones.
     */
    private fun presenter(): LibraryPresenter {
        val session = UserManagerRepository(prefs, UserRepository(prefs))
        // Any method whose name starts with get and ends with Bookmarks returns an empty list.
        // Every other SDK call returns null.
        val sdk = fake<CalnovoSdkRepository> { name, _ -> if (name.startsWith("get") && name.endsWith("Bookmarks")) emptyList<Any>() else null }
        val database = fake<NewsstandsDatabaseRepository> { _, _ -> null }
        val analytics = fake<CalnovoAnalyticsRepository> { _, _ -> Unit }
        val archive = ArchiveInteractor(fake<ArchiveService> { _, _ -> null }, database, analytics, session)
        val connectivity = ConnectivityRepository(app)
        val sdkInteractor = CalnovoSdkInteractor(
            sdk, EntitlementServiceImpl(adapter, 7), session, connectivity,
            LauncherShortcutsInteractor(LauncherShortcutsRepository(app)),
            ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance()), SharingConfigurationRepository(prefs),
            YuspRepositoryImpl(adapter), CoroutineDispatchers(), ResourcesRepository(app.resources)
        )
        // Only getLibrarySortType has an answer, DateSorting. Every other configuration read
        // returns null.
        val config = fake<LibraryConfigurationRepository> { name, _ -> if (name == "getLibrarySortType") SortType.DateSorting else null }
        val loader = LibraryIssuesLoaderInteractor(
            LibraryIssuesSyncInteractor(fake<NewsstandService> { _, _ -> null }, database, sdk, session), archive, database, sdk, session
        )
        val dispatcher = NavigationDispatcher()
        // The tracker proxy logs into the same calls list as the view, which lets awaitCalls wait
        // for tracker events such as trackActionDownloadFinished.
        return LibraryPresenter(
            view, session, IssuesInteractor(loader, config, database, connectivity, sdk),
            BookmarksInteractor(config, database, analytics, connectivity, sdkInteractor, "library"),
            sdkInteractor, fake<LibraryTracker> { name, args -> calls += name to args.toList(); Unit }, LibraryNavigator(app, dispatcher),
            IssueDetailNavigator(app, dispatcher), HomeNavigator(app, dispatcher), archive,
            fake<SyncLibraryServiceRepository> { _, _ -> null }, ResourcesRepository(app.resources), CoroutineDispatchers()
        )
    }

    /**
     * Builds count issues with issueId 1 to count and titles No. 1 onwards. All share the second
     * value 10 and the title Garden Life, carry the given status and are marked selected.
     */
    private fun issues(count: Int, status: DownloadStatus = DownloadStatus.NotDownloaded) =
        (1..count).map { LibraryIssueItem(it, 10, "No. $it", "Garden Life", downloadStatus = status, isSelected = true) }

    /** Runs the main looper until [name] was called [count] times, or 8 s have passed. */
    private fun awaitCalls(name: String, count: Int) {
        val end = System.currentTimeMillis() + 8000
        // Each pass runs the main looper's pending tasks, then sleeps 10 ms so work on other
        // threads can progress. On timeout it returns without failing, so the caller's next
        // assertion reports the problem.
        while (calls.count { it.first == name } < count && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * Reads argument index 4 of the latest updateBulkModeView call, which these tests treat as
     * whether download is offered. last throws NoSuchElementException if the view was never
     * updated.
     */
    private fun downloadOffered(): Any? = calls.last { it.first == "updateBulkModeView" }.second[4]

    @Test
    fun bulkDownloadIsOfferedForOneToTwentySelectedIssuesNotYetDownloaded() {
        val presenter = presenter()
        // Twenty selected issues, none downloaded: download is offered.
        presenter.allItems = issues(20)
        presenter.refreshViewAfterSelect()
        assertEquals(true, downloadOffered())

        // Twenty-one is one above the range, so download is no longer offered.
        presenter.allItems = issues(21)
        presenter.refreshViewAfterSelect()
        assertEquals(false, downloadOffered())

        // Twenty-one are selected again, but 20 are downloaded and only issue 99 is not. One issue
        // counts toward the 1-to-20 range, so download is offered.
        presenter.allItems = issues(20, DownloadStatus.Downloaded) + issues(1).map { it.copy(issueId = 99) }
        presenter.refreshViewAfterSelect()
        assertEquals(true, downloadOffered())
        // Delete is offered because downloaded issues are selected.
        assertEquals(true, calls.last { it.first == "updateBulkModeView" }.second[1])
    }

    /** A download another library's presenter queued completes here too, and leaves this queue alone. */
    @Test
    fun onlyADownloadItQueuedLeavesItsQueue() {
        val presenter = presenter()
        // Puts issue 1, whose first two values are 1 and 10, straight into the presenter's
        // download queue.
        presenter.getItemsToDownloadList().add(issues(1).single())
        val thrown = mutableListOf<Throwable>()
        // Exceptions thrown on other threads during the completions are collected instead of lost.
        // The original handler is restored in finally so later tests keep it.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            // Values 1001 and 5002 match nothing in the queue. The next call's 10 and 1 match the
            // queued item's values.
            presenter.onIssueCompleted(1001, 5002)
            presenter.onIssueCompleted(10, 1)
            // Both completions must reach the tracker, whether queued here or not.
            awaitCalls("trackActionDownloadFinished", 2)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), thrown)
        assertEquals(2, calls.count { it.first == "trackActionDownloadFinished" })
        // Only the matching item leaves the queue, which then holds nothing.
        assertTrue(presenter.getItemsToDownloadList().isEmpty())
    }

    /** Deleting a bookmark found by a search keeps the items that the search hides. */
    @Test
    fun deletingABookmarkUnderASearchKeepsWhatTheSearchHides() {
        val presenter = presenter()
        val bookmark = BookmarkItem(1, 10, "No. 1", "Garden Life", storyId = 5)
        // Issues 1 and 2 plus a bookmark that also carries issueId 1, so allItems starts as ids 1,
        // 2, 1.
        presenter.allItems = issues(2) + bookmark
        // The query matches only the No. 1 title, so issue 2 is hidden from the search.
        presenter.setSearchQuery("No. 1")
        presenter.deleteBookmarks(listOf(bookmark))
        awaitCalls("onDeletionDone", 1)
        // The bookmark's entry is gone, and issue 2 survives although the search hid it.
        assertEquals(listOf(1, 2), presenter.allItems.map { it.issueId })
    }

    @Test
    fun bulkDeleteOnTheBookmarksTabAsksFirst() {
        // From here on the view reports ActiveTabId for every pager position.
        tab = LibraryTabId.ActiveTabId
        presenter().bulkDeleteItems()
        // The dialog must be the last view call, so the presenter tells the view nothing after
        // asking.
        assertEquals("showDeletionBookmarksDialog", calls.last().first)
    }
}
