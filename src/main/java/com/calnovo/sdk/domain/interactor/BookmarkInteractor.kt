package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.data.database.DatabaseHelper.Companion.SYNC_ADDED
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.SYNC_DELETED
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.SYNC_DONE
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.domain.repository.BookmarkRepository
import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.UserRepository

/**
 * The signed-in user's PDF-page and story bookmarks. They are kept in SQLite at once and marked
 * for the next sync; a removal of a bookmark the server knows stays hidden until it is sent.
 */
class BookmarkInteractor(
    private val userRepository: UserRepository,
    private val databaseRepository: DatabaseRepository,
    private val bookmarkRepository: BookmarkRepository
) {
    /**
     * Read on each use, so bookmarks go to whoever is signed in at the time of the call.
     */
    private val userId get() = userRepository.userId

    fun getPdfBookmarks(): List<PdfBookmark> = databaseRepository.getPdfBookmarks(userId)

    fun getStoryBookmarks(): List<StoryBookmark> = databaseRepository.getStoryBookmarks(userId)

    fun isPageBookmarked(issueId: Int, pageIndex: Int): Boolean =
        getPdfBookmarks().any { it.issueId == issueId && it.pageIndex == pageIndex }

    fun isStoryBookmarked(issueId: Int, storyId: Int): Boolean =
        getStoryBookmarks().any { it.issueId == issueId && it.storyId == storyId }

    fun hasBookmarks(publicationId: Int, issueId: Int): Boolean =
        databaseRepository.hasBookmarks(userId, publicationId, issueId)

    fun addPdfBookmark(bookmark: PdfBookmark) {
        // Stays SYNC_ADDED until syncBookmarks has sent it.
        databaseRepository.savePdfBookmark(userId, bookmark, SYNC_ADDED)
    }

    fun addStoryBookmark(bookmark: StoryBookmark) {
        databaseRepository.saveStoryBookmark(userId, bookmark, SYNC_ADDED)
    }

    fun deletePdfBookmarks(bookmarks: List<PdfBookmark>) {
        // Read once before the loop. These are the bookmarks the server has not received yet.
        val pending = databaseRepository.getPdfBookmarksBySyncState(userId, SYNC_ADDED)
        bookmarks.forEach { bookmark ->
            // One the server never got is simply dropped; the others wait to be removed there.
            if (pending.any { it.issueId == bookmark.issueId && it.pageIndex == bookmark.pageIndex }) {
                databaseRepository.deletePdfBookmark(userId, bookmark.issueId, bookmark.pageIndex)
            } else {
                databaseRepository.setPdfBookmarkSyncState(userId, bookmark.issueId, bookmark.pageIndex, SYNC_DELETED)
            }
        }
    }

    fun deleteStoryBookmarks(bookmarks: List<StoryBookmark>) {
        // Same rule as for PDF bookmarks: unsent ones are dropped, and sent ones are marked
        // SYNC_DELETED.
        val pending = databaseRepository.getStoryBookmarksBySyncState(userId, SYNC_ADDED)
        bookmarks.forEach { bookmark ->
            if (pending.any { it.issueId == bookmark.issueId && it.storyId == bookmark.storyId }) {
                databaseRepository.deleteStoryBookmark(userId, bookmark.issueId, bookmark.storyId)
            } else {
                databaseRepository.setStoryBookmarkSyncState(userId, bookmark.issueId, bookmark.storyId, SYNC_DELETED)
            }
        }
    }

    /** Removes the bookmarks of a deleted issue, on the server too at the next sync. */
    fun deleteIssueBookmarks(issueId: Int) {
        // Goes through the delete methods, so each bookmark follows the sent-or-unsent rule.
        deletePdfBookmarks(getPdfBookmarks().filter { it.issueId == issueId })
        deleteStoryBookmarks(getStoryBookmarks().filter { it.issueId == issueId })
    }

    /**
     * Sends what changed on the device, then takes the server's list as the synced state. Does
     * nothing while nobody is signed in; a failing call leaves the unsent changes for next time.
     */
    suspend fun syncBookmarks() {
        // Nothing is sent or replaced while signed out, and the local changes keep their marks.
        if (!userRepository.isSignedIn) return
        val user = userId
        // Each bookmark is marked done only after its call returns. If a call throws, that
        // bookmark stays SYNC_ADDED and the rest of the sync does not run.
        databaseRepository.getPdfBookmarksBySyncState(user, SYNC_ADDED).forEach {
            bookmarkRepository.addPdfBookmark(user, it)
            databaseRepository.setPdfBookmarkSyncState(user, it.issueId, it.pageIndex, SYNC_DONE)
        }
        databaseRepository.getStoryBookmarksBySyncState(user, SYNC_ADDED).forEach {
            bookmarkRepository.addStoryBookmark(user, it)
            databaseRepository.setStoryBookmarkSyncState(user, it.issueId, it.storyId, SYNC_DONE)
        }
        // Deletions are sent after additions. The local row is dropped only once the server call
        // has returned.
        databaseRepository.getPdfBookmarksBySyncState(user, SYNC_DELETED).forEach {
            bookmarkRepository.deletePdfBookmark(user, it)
            databaseRepository.deletePdfBookmark(user, it.issueId, it.pageIndex)
        }
        databaseRepository.getStoryBookmarksBySyncState(user, SYNC_DELETED).forEach {
            bookmarkRepository.deleteStoryBookmark(user, it)
            databaseRepository.deleteStoryBookmark(user, it.issueId, it.storyId)
        }
        // Both lists are fetched before anything is deleted, so a failing fetch leaves the local
        // rows as they were.
        val remotePdf = bookmarkRepository.getPdfBookmarks(user)
        val remoteStories = bookmarkRepository.getStoryBookmarks(user)
        // The synced rows are replaced by the server's lists, so a bookmark removed elsewhere
        // disappears here. Rows still marked added or deleted stay.
        databaseRepository.deleteSyncedBookmarks(user)
        remotePdf.forEach { databaseRepository.savePdfBookmark(user, it, SYNC_DONE) }
        remoteStories.forEach { databaseRepository.saveStoryBookmark(user, it, SYNC_DONE) }
    }
}
