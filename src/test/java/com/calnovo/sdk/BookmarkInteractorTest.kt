package com.calnovo.sdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.domain.interactor.BookmarkInteractor
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.domain.repository.BookmarkRepository
import com.calnovo.sdk.domain.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookmarkInteractorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = DatabaseRepositoryImpl(DatabaseHelper(context, CalnovoApiConfiguration("http://localhost/")))
    private val user = UserRepository(context.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val offline = object : BookmarkRepository {
        override suspend fun getPdfBookmarks(userId: Long): List<PdfBookmark> = error("offline")
        override suspend fun getStoryBookmarks(userId: Long): List<StoryBookmark> = error("offline")
        override suspend fun addPdfBookmark(userId: Long, bookmark: PdfBookmark) = error("offline")
        override suspend fun deletePdfBookmark(userId: Long, bookmark: PdfBookmark) = error("offline")
        override suspend fun addStoryBookmark(userId: Long, bookmark: StoryBookmark) = error("offline")
        override suspend fun deleteStoryBookmark(userId: Long, bookmark: StoryBookmark) = error("offline")
    }
    private val bookmarks = BookmarkInteractor(user, database, offline)

    @Test
    fun bookmarksAreAddedAndRemovedPerUser() {
        user.signIn(7)
        bookmarks.addPdfBookmark(PdfBookmark(1, 10, pageIndex = 3))
        bookmarks.addStoryBookmark(StoryBookmark(1, 10, storyId = 55, title = "Roses"))
        assertTrue(bookmarks.isPageBookmarked(10, 3))
        assertTrue(bookmarks.hasBookmarks(1, 10))
        assertEquals(listOf("Roses"), bookmarks.getStoryBookmarks().map { it.title })

        user.signIn(8)
        assertFalse(bookmarks.hasBookmarks(1, 10))

        user.signIn(7)
        bookmarks.deletePdfBookmarks(bookmarks.getPdfBookmarks())
        bookmarks.deleteStoryBookmarks(bookmarks.getStoryBookmarks())
        assertFalse(bookmarks.hasBookmarks(1, 10))
        // never sent to the server, so nothing is left waiting for removal there
        assertTrue(database.getPdfBookmarksBySyncState(7, DatabaseHelper.SYNC_DELETED).isEmpty())
    }

    @Test
    fun syncSendsTheChangesThenTakesTheServerList() = runBlocking {
        val server = object : BookmarkRepository {
            val pdf = mutableListOf(PdfBookmark(1, 10, pageIndex = 4), PdfBookmark(1, 11, pageIndex = 1))
            override suspend fun getPdfBookmarks(userId: Long) = pdf.toList()
            override suspend fun getStoryBookmarks(userId: Long) = emptyList<StoryBookmark>()
            override suspend fun addPdfBookmark(userId: Long, bookmark: PdfBookmark) { pdf.add(bookmark) }
            override suspend fun deletePdfBookmark(userId: Long, bookmark: PdfBookmark) { pdf.removeAll { it.pageIndex == bookmark.pageIndex } }
            override suspend fun addStoryBookmark(userId: Long, bookmark: StoryBookmark) = Unit
            override suspend fun deleteStoryBookmark(userId: Long, bookmark: StoryBookmark) = Unit
        }
        val synced = BookmarkInteractor(user, database, server)
        user.signIn(7)
        database.savePdfBookmark(7, PdfBookmark(1, 10, pageIndex = 4), DatabaseHelper.SYNC_DONE)
        synced.deletePdfBookmarks(synced.getPdfBookmarks())
        synced.addPdfBookmark(PdfBookmark(1, 10, pageIndex = 9))

        synced.syncBookmarks()
        assertEquals(listOf(1, 9), server.pdf.map { it.pageIndex }.sorted())
        assertEquals(listOf(10 to 9, 11 to 1), synced.getPdfBookmarks().map { it.issueId to it.pageIndex })
        assertTrue(database.getPdfBookmarksBySyncState(7, DatabaseHelper.SYNC_ADDED).isEmpty())
    }

    @Test
    fun removingASyncedBookmarkWaitsForTheNextSync() {
        user.signIn(7)
        database.savePdfBookmark(7, PdfBookmark(1, 10, pageIndex = 4), DatabaseHelper.SYNC_DONE)
        bookmarks.deletePdfBookmarks(bookmarks.getPdfBookmarks())
        assertFalse(bookmarks.isPageBookmarked(10, 4))
        assertEquals(listOf(4), database.getPdfBookmarksBySyncState(7, DatabaseHelper.SYNC_DELETED).map { it.pageIndex })
    }
}
