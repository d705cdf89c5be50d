/*
 * Builds a BookmarksInteractor whose reader SDK is a dynamic proxy holding two page bookmarks and
 * one story bookmark for issue 5001, and checks how they are listed and deleted. The other
 * collaborators are proxies that answer null or Unit. The Retrofit adapter points at port 1 on the
 * local host. Each delete call made through the SDK proxy adds one entry to deleted, so the test
 * can see which bookmarks reached which call.
 */
package com.calnovo.baseapplication.library

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.services.EntitlementServiceImpl
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.library.domain.BookmarksInteractor
import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import lh.NewsstandsDatabaseRepository
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import sdk.CalnovoSdkRepository
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsInteractor
import shortcuts.LauncherShortcutsRepository
import user.UserManagerRepository
import yusp.YuspRepositoryImpl

/** Job 56: the library's bookmarks tab over the reader SDK's page and story bookmarks. */
@RunWith(RobolectricTestRunner::class)
class LibraryBookmarksTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("library-bookmarks-test", 0)
    private val adapter = RetrofitAdapter("http://127.0.0.1:1/")
    /**
     * The second page bookmark has no folio, and it is listed with an empty title.
     */
    private val pages = listOf(PdfBookmark(1001, 5001, 3, folio = "p. 4"), PdfBookmark(1001, 5001, 7))
    private val stories = listOf(StoryBookmark(1001, 5001, 9001, title = "Roses"))
    private val deleted = mutableListOf<Any?>()

    /**
     * Every call, default methods included, goes to answer with its name and raw arguments, and
     * null arguments become an empty array; a suspend call's continuation stays at the end, so the
     * first real argument is still at index 0.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: arrayOf()) } as T

    /**
     * Any SDK method not listed here answers Unit.
     */
    private val sdk = fake<CalnovoSdkRepository> { name, args ->
        when (name) {
            "getIssuesInformation" -> listOf(IssueInformation(1001, 5001, publicationName = "Garden Weekly", issueName = "May"))
            "getPdfBookmarks" -> pages
            "getStoryBookmarks" -> stories
            "deletePdfBookmarks", "deleteStoryBookmarks" -> { deleted += args[0]; Unit }
            else -> Unit
        }
    }

    /**
     * Configuration, database and analytics are proxies that answer null or Unit to everything;
     * the SDK interactor wraps the recording proxy above.
     */
    private val bookmarks = BookmarksInteractor(
        fake<LibraryConfigurationRepository> { _, _ -> null }, fake<NewsstandsDatabaseRepository> { _, _ -> null },
        fake<CalnovoAnalyticsRepository> { _, _ -> Unit }, ConnectivityRepository(app),
        CalnovoSdkInteractor(
            sdk, EntitlementServiceImpl(adapter, 7), UserManagerRepository(prefs, UserRepository(prefs)), ConnectivityRepository(app),
            LauncherShortcutsInteractor(LauncherShortcutsRepository(app)),
            ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance()), SharingConfigurationRepository(prefs),
            YuspRepositoryImpl(adapter), CoroutineDispatchers(), ResourcesRepository(app.resources)
        ),
        "library"
    )

    @Test
    fun bookmarksAreNamedAfterTheirIssueAndOnlyTheSelectedOnesAreDeleted() = runBlocking {
        // Page bookmarks come before story bookmarks, each kind in the SDK's order.
        val items = bookmarks.getBookmarksLocally()
        assertEquals(listOf("p. 4", "", "Roses"), items.map { it.title })
        // Every bookmark takes its publication and issue names from the issue information for
        // 1001/5001.
        assertEquals(setOf("Garden Weekly May"), items.map { "${it.publicationName} ${it.name}" }.toSet())

        // Deletes the page bookmark without a folio and the story bookmark.
        bookmarks.deleteAllBookmarks(listOf(items[1], items[2]))
        // One delete call is made per kind: the pages call gets only the second page bookmark and
        // the stories call gets the one story, so the first page bookmark is kept.
        assertEquals(listOf(listOf(pages[1]), stories), deleted)
    }
}
