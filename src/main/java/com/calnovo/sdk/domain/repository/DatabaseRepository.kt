package com.calnovo.sdk.domain.repository

import com.calnovo.sdk.data.database.entity.AdsTable
import com.calnovo.sdk.data.database.entity.IssuesTable
import com.calnovo.sdk.data.database.entity.PdfTable
import com.calnovo.sdk.data.database.entity.StoriesTable
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark

/** The reader SDK's local store: issues with their pages and stories, bookmarks, download queue. */
interface DatabaseRepository {
    fun saveIssue(issue: IssuesTable)
    /**
     * Null when the issue is not on the device.
     */
    fun getIssue(issueId: Int): IssuesTable?
    fun getIssues(): List<IssuesTable>
    fun updateIssueDownload(issueId: Int, downloadStatus: Int, size: Long, downloadedAt: Long)
    /** Removes the issue with its pages, stories and ads. */
    fun deleteIssue(issueId: Int)

    fun savePage(page: PdfTable)
    fun getPages(issueId: Int): List<PdfTable>
    /**
     * pageIndex is null for a story with no PDF page, and such a story is left out of
     * getStoryPages.
     */
    fun saveStory(story: StoriesTable, pageIndex: Int?)
    fun getStories(issueId: Int): List<StoriesTable>
    fun saveAd(ad: AdsTable)
    /** The PDF page each story starts on (story id to page index), for the stories that have one. */
    fun getStoryPages(issueId: Int): Map<Int, Int>

    /** Bookmarks the user sees: synced ones and ones added on the device. */
    fun getPdfBookmarks(userId: Long): List<PdfBookmark>
    fun getStoryBookmarks(userId: Long): List<StoryBookmark>
    /**
     * syncState is what getPdfBookmarksBySyncState later selects on.
     */
    fun savePdfBookmark(userId: Long, bookmark: PdfBookmark, syncState: Int)
    fun saveStoryBookmark(userId: Long, bookmark: StoryBookmark, syncState: Int)
    /**
     * The bookmark is found by user, issue and page, not by its id.
     */
    fun setPdfBookmarkSyncState(userId: Long, issueId: Int, pageIndex: Int, syncState: Int)
    fun setStoryBookmarkSyncState(userId: Long, issueId: Int, storyId: Int, syncState: Int)
    /**
     * Like the other bookmark calls, this finds the bookmark by issue and page rather than by id.
     */
    fun deletePdfBookmark(userId: Long, issueId: Int, pageIndex: Int)
    fun deleteStoryBookmark(userId: Long, issueId: Int, storyId: Int)
    fun getPdfBookmarksBySyncState(userId: Long, syncState: Int): List<PdfBookmark>
    fun getStoryBookmarksBySyncState(userId: Long, syncState: Int): List<StoryBookmark>
    /** Drops the user's synced bookmarks, keeping those waiting to be sent. */
    fun deleteSyncedBookmarks(userId: Long)
    fun deleteIssueBookmarks(userId: Long, issueId: Int)
    fun hasBookmarks(userId: Long, publicationId: Int, issueId: Int): Boolean

    /**
     * Queued per user, and getQueuedDownloads returns only the given user's entries.
     */
    fun queueDownload(userId: Long, publicationId: Int, issueId: Int)
    fun unqueueDownload(issueId: Int)
    /** Queued downloads as (publicationId, issueId), oldest first. */
    fun getQueuedDownloads(userId: Long): List<Pair<Int, Int>>

    /** Gives the bookmarks and queued downloads of one user to another; how many rows moved. */
    fun changeOwner(fromUserId: Long, toUserId: Long): Int

    fun clearAll()
}
