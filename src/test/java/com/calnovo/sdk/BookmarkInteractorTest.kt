/*
 * Checks the bookmark interactor over a local database, the signed-in reader held in preferences,
 * and a remote repository that talks to a backend server started for each test instance. Local
 * bookmarks carry a sync state. Unsynced additions are dropped outright, while synced ones are
 * kept as deleted until the next sync. syncBookmarks pushes additions and deletions before taking
 * the server's list.
 */
package com.calnovo.sdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.domain.interactor.BookmarkInteractor
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.data.repository.BookmarkNetworkRepository
import com.calnovo.sdk.domain.repository.UserRepository
import app.services.CommerceServiceImpl
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import network.RetrofitAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serviceimpl.UserServiceImpl
import stubs.server.BackendServer

@RunWith(RobolectricTestRunner::class)
class BookmarkInteractorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started with each test instance and stopped after each test, so no server state carries
     * over.
     */
    private val server = BackendServer.start(0)
    private val database = DatabaseRepositoryImpl(DatabaseHelper(context, CalnovoApiConfiguration(server.baseUrl())))
    private val user = UserRepository(context.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val remote = BookmarkNetworkRepository(CalnovoApiConfiguration(server.baseUrl()))
    /**
     * Results follow whoever is signed in through user at the time of the call, as the user switch
     * in the first test shows.
     */
    private val bookmarks = BookmarkInteractor(user, database, remote)

    @After
    fun stop() = server.stop()

    @Test
    fun bookmarksAreAddedAndRemovedPerUser() {
        user.signIn(7)
        bookmarks.addPdfBookmark(PdfBookmark(1, 10, pageIndex = 3))
        bookmarks.addStoryBookmark(StoryBookmark(1, 10, storyId = 55, title = "Roses"))
        assertTrue(bookmarks.isPageBookmarked(10, 3))
        assertTrue(bookmarks.hasBookmarks(1, 10))
        assertEquals(listOf("Roses"), bookmarks.getStoryBookmarks().map { it.title })

        user.signIn(8)
        // Another reader sees none of reader 7's bookmarks.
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
        // a reader who bought issue 5001, with two page bookmarks already on the server
        val adapter = RetrofitAdapter(server.baseUrl())
        // The reader must own issue 5001 before the server accepts bookmarks for it: the test
        // registers, adds a card, orders the issue and has the server confirm payment.
        val account = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "reader@example.com", "s3cret!").id
        val commerce = CommerceServiceImpl(adapter, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(account, "card", lastDigits = "4242"))
        server.confirmPayment(commerce.postOrder(RegularOrderRequestDto(account, 5001, card.id)).id)
        remote.addPdfBookmark(account, PdfBookmark(1001, 5001, pageIndex = 4))
        remote.addPdfBookmark(account, PdfBookmark(1001, 5001, pageIndex = 1))
        user.signIn(account)
        // Page 4 is on the device as already synced, so the delete below only marks it for
        // removal.
        database.savePdfBookmark(account, PdfBookmark(1001, 5001, pageIndex = 4), DatabaseHelper.SYNC_DONE)
        bookmarks.deletePdfBookmarks(bookmarks.getPdfBookmarks())
        bookmarks.addPdfBookmark(PdfBookmark(1001, 5001, pageIndex = 9))
        bookmarks.addStoryBookmark(StoryBookmark(1001, 5001, storyId = 9002, title = "Raised beds on a budget"))

        // Worked through: the server held pages 1 and 4, and the device holds 4 as deleted and 9
        // as added. The sync sends both changes and then takes the server list, so both sides end
        // with pages 1 and 9.
        bookmarks.syncBookmarks()
        assertEquals(listOf(1, 9), remote.getPdfBookmarks(account).map { it.pageIndex }.sorted())
        assertEquals(listOf(1, 9), bookmarks.getPdfBookmarks().map { it.pageIndex }.sorted())
        assertEquals(listOf(9002), remote.getStoryBookmarks(account).map { it.storyId })
        // Nothing added is left waiting once the sync succeeds.
        assertTrue(database.getPdfBookmarksBySyncState(account, DatabaseHelper.SYNC_ADDED).isEmpty())

        // a bookmark of an issue the reader doesn't own is refused and stays waiting on the device
        bookmarks.addPdfBookmark(PdfBookmark(1001, 5002, pageIndex = 2))
        // The refusal surfaces as an exception from syncBookmarks.
        assertTrue(runCatching { bookmarks.syncBookmarks() }.isFailure)
        assertEquals(listOf(2), database.getPdfBookmarksBySyncState(account, DatabaseHelper.SYNC_ADDED).map { it.pageIndex })
    }

    @Test
    fun removingASyncedBookmarkWaitsForTheNextSync() {
        user.signIn(7)
        // Saved as already synced, unlike bookmarks added through the interactor.
        database.savePdfBookmark(7, PdfBookmark(1, 10, pageIndex = 4), DatabaseHelper.SYNC_DONE)
        bookmarks.deletePdfBookmarks(bookmarks.getPdfBookmarks())
        // It disappears from queries at once but stays stored as deleted.
        assertFalse(bookmarks.isPageBookmarked(10, 4))
        assertEquals(listOf(4), database.getPdfBookmarksBySyncState(7, DatabaseHelper.SYNC_DELETED).map { it.pageIndex })
    }
}
