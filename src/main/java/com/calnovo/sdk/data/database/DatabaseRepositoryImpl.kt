/*
 * Stores the reader's downloaded issues with their pages, stories and ads, each user's bookmarks
 * with a sync state, and a per-user download queue, all in the SQLite tables named by
 * DatabaseHelper. Each write builds its own ContentValues and selection and runs on the shared
 * writable database. Each read goes through the generic query helper, which maps every cursor row
 * with a small lambda and the int/str column readers. A bookmark marked SYNC_DELETED is hidden
 * from the plain reads but stays until a delete method removes it. changeOwner and clearAll run
 * their steps inside one transaction.
 */
package com.calnovo.sdk.data.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.BOOKMARK_TYPE_PDF
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.BOOKMARK_TYPE_STORY
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.SYNC_DELETED
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.SYNC_DONE
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.TABLE_ADS
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.TABLE_BOOKMARKS
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.TABLE_DOWNLOADS
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.TABLE_ISSUES
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.TABLE_PAGES
import com.calnovo.sdk.data.database.DatabaseHelper.Companion.TABLE_STORIES
import com.calnovo.sdk.data.database.entity.AdsTable
import com.calnovo.sdk.data.database.entity.IssuesTable
import com.calnovo.sdk.data.database.entity.PdfTable
import com.calnovo.sdk.data.database.entity.StoriesTable
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.domain.repository.DatabaseRepository
import javax.inject.Inject

/** [DatabaseRepository] over [DatabaseHelper]; every value goes to SQLite as a parameter. */
class DatabaseRepositoryImpl @Inject constructor(private val helper: DatabaseHelper) : DatabaseRepository {

    /**
     * Read on every access rather than held; SQLiteOpenHelper keeps the opened database, so later
     * reads return the same connection, and the first read may create or upgrade the schema.
     */
    private val db: SQLiteDatabase get() = helper.writableDatabase

    /**
     * Works as an upsert keyed by issue_id. It updates the matching row first, so that row keeps
     * its own id, and inserts only when no row matched.
     */
    override fun saveIssue(issue: IssuesTable) {
        val values = ContentValues().apply {
            put("issue_id", issue.issueId)
            put("publication_id", issue.publicationId)
            put("user_id", issue.userId)
            put("publication_name", issue.publicationName)
            put("issue_name", issue.issueName)
            put("cover_image", issue.coverImage)
            // The Boolean is stored as 1 or 0, and issue() turns it back with != 0.
            put("has_pdf", issue.hasPdf)
            put("has_stories", issue.hasStories)
            put("download_status", issue.downloadStatus)
            put("size", issue.size)
            put("downloaded_at", issue.downloadedAt)
        }
        // For issue 42, if a row already exists, update returns 1 and nothing is inserted. If no
        // row exists, update returns 0 and insertOrThrow adds the row, throwing an SQLException if
        // a constraint fails.
        if (db.update(TABLE_ISSUES, values, "issue_id = ?", args(issue.issueId)) == 0) {
            db.insertOrThrow(TABLE_ISSUES, null, values)
        }
    }

    /**
     * Yields null when no row has this issue_id.
     */
    override fun getIssue(issueId: Int): IssuesTable? =
        query(TABLE_ISSUES, "issue_id = ?", args(issueId), null, ::issue).firstOrNull()

    /**
     * Ordered by the row id, so issues come back in the order their rows were first inserted.
     */
    override fun getIssues(): List<IssuesTable> = query(TABLE_ISSUES, null, null, "id", ::issue)

    /**
     * When no issue row exists, the update changes 0 rows and the call does nothing.
     */
    override fun updateIssueDownload(issueId: Int, downloadStatus: Int, size: Long, downloadedAt: Long) {
        val values = ContentValues().apply {
            put("download_status", downloadStatus)
            put("size", size)
            put("downloaded_at", downloadedAt)
        }
        db.update(TABLE_ISSUES, values, "issue_id = ?", args(issueId))
    }

    /**
     * Bookmarks and queued downloads of the issue are removed by their own calls,
     * deleteIssueBookmarks and unqueueDownload.
     */
    override fun deleteIssue(issueId: Int) {
        // Pages, stories and ads go with it (ON DELETE CASCADE).
        db.delete(TABLE_ISSUES, "issue_id = ?", args(issueId))
    }

    /**
     * With CONFLICT_REPLACE, a row that clashes with a unique key of the pages table is replaced
     * instead of making the insert fail.
     */
    override fun savePage(page: PdfTable) {
        val values = ContentValues().apply {
            put("issue_id", page.issueId)
            put("page_index", page.index)
            put("folio", page.folio)
            put("file", page.file)
            put("thumbnail", page.thumbnail)
        }
        db.insertWithOnConflict(TABLE_PAGES, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Pages come back ordered by page_index, which is the order the reader pages through them.
     */
    override fun getPages(issueId: Int): List<PdfTable> =
        query(TABLE_PAGES, "issue_id = ?", args(issueId), "page_index") { c ->
            PdfTable(c.int("issue_id"), c.int("page_index"), c.str("folio"), c.str("file"), c.str("thumbnail"), c.int("id"))
        }

    /**
     * A null pageIndex is stored as SQL NULL, and getStoryPages skips such rows.
     */
    override fun saveStory(story: StoriesTable, pageIndex: Int?) {
        val values = ContentValues().apply {
            put("issue_id", story.issue.issueId)
            put("story_id", story.storyId)
            put("story_index", story.index)
            put("title", story.title)
            put("thumbnail", story.thumbnail)
            put("file", story.file)
            put("page_index", pageIndex)
        }
        db.insertWithOnConflict(TABLE_STORIES, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Returns an empty list when the issue row is missing, even if story rows remain. Every story
     * returned shares that one IssuesTable.
     */
    override fun getStories(issueId: Int): List<StoriesTable> {
        val issue = getIssue(issueId) ?: return emptyList()
        val ads = query(TABLE_ADS, "issue_id = ?", args(issueId), "ad_index") { c ->
            AdsTable(c.int("issue_id"), c.int("ad_id"), c.int("ad_index"), c.str("url"), c.str("folio"), c.int("id"))
        }
        val stories = query(TABLE_STORIES, "issue_id = ?", args(issueId), "story_index") { c ->
            StoriesTable(issue, c.int("story_id"), c.int("story_index"), c.str("title"), c.str("thumbnail"), c.str("file"), null, c.int("id"))
        }
        // an ad goes with the last story before its place (else the first), so the reader shows it once
        val adsByStory = ads.groupBy { ad -> (stories.lastOrNull { it.index < ad.index } ?: stories.first()).storyId }
        // Stories without ads get an empty list here rather than the entity's default null.
        return stories.map { story -> story.copy(ads = adsByStory[story.storyId].orEmpty()) }
    }

    /**
     * Maps story id to page index in story order. If a story id appears twice, toMap keeps the
     * later row.
     */
    override fun getStoryPages(issueId: Int): Map<Int, Int> =
        query(TABLE_STORIES, "issue_id = ? AND page_index IS NOT NULL", args(issueId), "story_index") { c ->
            c.int("story_id") to c.int("page_index")
        }.toMap()

    /**
     * Unlike savePage and saveStory, a constraint conflict makes this insert throw instead of
     * replacing the row.
     */
    override fun saveAd(ad: AdsTable) {
        val values = ContentValues().apply {
            put("issue_id", ad.issueId)
            put("ad_id", ad.adId)
            put("ad_index", ad.index)
            put("url", ad.url)
            put("folio", ad.folio)
        }
        db.insertOrThrow(TABLE_ADS, null, values)
    }

    /**
     * Rows marked SYNC_DELETED are left out, so a deletion waiting for sync already looks done to
     * the reader.
     */
    override fun getPdfBookmarks(userId: Long): List<PdfBookmark> = pdfBookmarks(
        "user_id = ? AND type = ? AND sync_state != ?", args(userId, BOOKMARK_TYPE_PDF, SYNC_DELETED)
    )

    override fun getStoryBookmarks(userId: Long): List<StoryBookmark> = storyBookmarks(
        "user_id = ? AND type = ? AND sync_state != ?", args(userId, BOOKMARK_TYPE_STORY, SYNC_DELETED)
    )

    /**
     * A PDF bookmark has no story, so -1 and "" fill the story id and title columns. The story
     * variant fills page index and folio the same way.
     */
    override fun savePdfBookmark(userId: Long, bookmark: PdfBookmark, syncState: Int) {
        saveBookmark(userId, BOOKMARK_TYPE_PDF, bookmark.publicationId, bookmark.issueId, bookmark.pageIndex, -1,
            "", bookmark.folio, bookmark.thumbnail, bookmark.createdAt, syncState)
    }

    override fun saveStoryBookmark(userId: Long, bookmark: StoryBookmark, syncState: Int) {
        saveBookmark(userId, BOOKMARK_TYPE_STORY, bookmark.publicationId, bookmark.issueId, -1, bookmark.storyId,
            bookmark.title, "", bookmark.thumbnail, bookmark.createdAt, syncState)
    }

    /**
     * PDF_KEY selects the one PDF bookmark of this user, issue and page; if none matches, nothing
     * changes.
     */
    override fun setPdfBookmarkSyncState(userId: Long, issueId: Int, pageIndex: Int, syncState: Int) {
        val values = ContentValues().apply { put("sync_state", syncState) }
        db.update(TABLE_BOOKMARKS, values, PDF_KEY, args(userId, BOOKMARK_TYPE_PDF, issueId, pageIndex))
    }

    override fun setStoryBookmarkSyncState(userId: Long, issueId: Int, storyId: Int, syncState: Int) {
        val values = ContentValues().apply { put("sync_state", syncState) }
        db.update(TABLE_BOOKMARKS, values, STORY_KEY, args(userId, BOOKMARK_TYPE_STORY, issueId, storyId))
    }

    /**
     * Removes the row outright, unlike marking it SYNC_DELETED through the sync-state setter.
     */
    override fun deletePdfBookmark(userId: Long, issueId: Int, pageIndex: Int) {
        db.delete(TABLE_BOOKMARKS, PDF_KEY, args(userId, BOOKMARK_TYPE_PDF, issueId, pageIndex))
    }

    override fun deleteStoryBookmark(userId: Long, issueId: Int, storyId: Int) {
        db.delete(TABLE_BOOKMARKS, STORY_KEY, args(userId, BOOKMARK_TYPE_STORY, issueId, storyId))
    }

    /**
     * Unlike the plain reads, this returns rows of exactly the given state, SYNC_DELETED included,
     * which is how pending deletions are found.
     */
    override fun getPdfBookmarksBySyncState(userId: Long, syncState: Int): List<PdfBookmark> = pdfBookmarks(
        "user_id = ? AND type = ? AND sync_state = ?", args(userId, BOOKMARK_TYPE_PDF, syncState)
    )

    override fun getStoryBookmarksBySyncState(userId: Long, syncState: Int): List<StoryBookmark> = storyBookmarks(
        "user_id = ? AND type = ? AND sync_state = ?", args(userId, BOOKMARK_TYPE_STORY, syncState)
    )

    /**
     * Only rows in SYNC_DONE go; rows still waiting to sync stay.
     */
    override fun deleteSyncedBookmarks(userId: Long) {
        db.delete(TABLE_BOOKMARKS, "user_id = ? AND sync_state = ?", args(userId, SYNC_DONE))
    }

    override fun deleteIssueBookmarks(userId: Long, issueId: Int) {
        db.delete(TABLE_BOOKMARKS, "user_id = ? AND issue_id = ?", args(userId, issueId))
    }

    /**
     * Counts bookmarks of both types. It reads the matching ids and tests whether any came back.
     */
    override fun hasBookmarks(userId: Long, publicationId: Int, issueId: Int): Boolean =
        query(TABLE_BOOKMARKS, "user_id = ? AND publication_id = ? AND issue_id = ? AND sync_state != ?",
            args(userId, publicationId, issueId, SYNC_DELETED), null) { it.int("id") }.isNotEmpty()

    /**
     * With CONFLICT_IGNORE, a conflicting existing row is kept as it is, including its queued_at,
     * so requeueing does not move an issue to the back of the queue.
     */
    override fun queueDownload(userId: Long, publicationId: Int, issueId: Int) {
        val values = ContentValues().apply {
            put("issue_id", issueId)
            put("publication_id", publicationId)
            put("user_id", userId)
            put("queued_at", System.currentTimeMillis())
        }
        db.insertWithOnConflict(TABLE_DOWNLOADS, null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    /**
     * Matches on issue_id alone, so the issue leaves every user's queue.
     */
    override fun unqueueDownload(issueId: Int) {
        db.delete(TABLE_DOWNLOADS, "issue_id = ?", args(issueId))
    }

    /**
     * Oldest first by queued_at, as (publicationId, issueId) pairs.
     */
    override fun getQueuedDownloads(userId: Long): List<Pair<Int, Int>> =
        query(TABLE_DOWNLOADS, "user_id = ?", args(userId), "queued_at") { it.int("publication_id") to it.int("issue_id") }

    /** Rows the new owner already has stay as they are; the old owner's copies of those go. */
    override fun changeOwner(fromUserId: Long, toUserId: Long): Int {
        val values = ContentValues().apply { put("user_id", toUserId) }
        // Both tables change in one transaction. If anything throws, endTransaction runs without
        // setTransactionSuccessful and every change is rolled back.
        db.beginTransaction()
        try {
            var moved = 0
            for (table in listOf(TABLE_BOOKMARKS, TABLE_DOWNLOADS)) {
                // UPDATE OR IGNORE moves each row that does not clash, and moved counts only
                // those. For example, if 3 of 5 bookmarks move and 2 clash, moved goes up by 3.
                moved += db.updateWithOnConflict(table, values, "user_id = ?", args(fromUserId), SQLiteDatabase.CONFLICT_IGNORE)
                // Whatever still belongs to the old user could not be moved, and is deleted.
                db.delete(table, "user_id = ?", args(fromUserId))
            }
            db.setTransactionSuccessful()
            // The finally block still runs endTransaction after the return value is computed, and
            // the transaction was marked successful, so the changes commit.
            return moved
        } finally {
            db.endTransaction()
        }
    }

    override fun clearAll() {
        db.beginTransaction()
        try {
            // Rows that refer to an issue are deleted before the issues table itself, all within
            // one transaction.
            for (table in listOf(TABLE_DOWNLOADS, TABLE_BOOKMARKS, TABLE_ADS, TABLE_STORIES, TABLE_PAGES, TABLE_ISSUES)) {
                db.delete(table, null, null)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Used by both bookmark types; the type column tells them apart in the shared table.
     */
    private fun saveBookmark(
        userId: Long, type: Int, publicationId: Int, issueId: Int, pageIndex: Int, storyId: Int,
        title: String, folio: String, thumbnail: String, createdAt: Long, syncState: Int
    ) {
        val values = ContentValues().apply {
            put("user_id", userId)
            put("type", type)
            put("publication_id", publicationId)
            put("issue_id", issueId)
            put("page_index", pageIndex)
            put("story_id", storyId)
            put("title", title)
            put("folio", folio)
            put("thumbnail", thumbnail)
            put("created_at", createdAt)
            put("sync_state", syncState)
        }
        // Saving a bookmark again replaces the clashing row, which is how a changed sync_state or
        // createdAt is written over the old one.
        db.insertWithOnConflict(TABLE_BOOKMARKS, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * PDF bookmarks are ordered by issue, then by page within the issue.
     */
    private fun pdfBookmarks(selection: String, selectionArgs: Array<String>) =
        query(TABLE_BOOKMARKS, selection, selectionArgs, "issue_id, page_index") { c ->
            PdfBookmark(c.int("publication_id"), c.int("issue_id"), c.int("page_index"), c.str("folio"),
                c.str("thumbnail"), c.getLong(c.getColumnIndexOrThrow("created_at")), c.getLong(c.getColumnIndexOrThrow("id")))
        }

    private fun storyBookmarks(selection: String, selectionArgs: Array<String>) =
        query(TABLE_BOOKMARKS, selection, selectionArgs, "issue_id, story_id") { c ->
            StoryBookmark(c.int("publication_id"), c.int("issue_id"), c.int("story_id"), c.str("title"),
                c.str("thumbnail"), c.getLong(c.getColumnIndexOrThrow("created_at")), c.getLong(c.getColumnIndexOrThrow("id")))
        }

    /**
     * Builds an IssuesTable from one cursor row; the Long columns are read with getLong and the
     * flags are turned from 1/0 back into Booleans.
     */
    private fun issue(c: Cursor) = IssuesTable(
        c.int("issue_id"), c.int("publication_id"), c.getLong(c.getColumnIndexOrThrow("user_id")),
        c.str("publication_name"), c.str("issue_name"), c.str("cover_image"), c.int("has_pdf") != 0,
        c.int("has_stories") != 0, c.int("download_status"), c.getLong(c.getColumnIndexOrThrow("size")),
        c.getLong(c.getColumnIndexOrThrow("downloaded_at")), c.int("id")
    )

    /**
     * All columns, no grouping. use closes the cursor even when map throws, and the list is
     * presized to the row count.
     */
    private fun <T> query(
        table: String, selection: String?, selectionArgs: Array<String>?, orderBy: String?, map: (Cursor) -> T
    ): List<T> = db.query(table, null, selection, selectionArgs, null, null, orderBy).use { c ->
        val rows = ArrayList<T>(c.count)
        // A new cursor sits before its first row, so moveToNext both advances and ends the loop
        // after the last row.
        while (c.moveToNext()) rows.add(map(c))
        rows
    }

    private fun Cursor.int(column: String) = getInt(getColumnIndexOrThrow(column))
    /**
     * A NULL column comes back as "".
     */
    private fun Cursor.str(column: String): String = getString(getColumnIndexOrThrow(column)) ?: ""
    /**
     * Each value is passed as its toString, so args(7L, 1) gives ["7", "1"].
     */
    private fun args(vararg values: Any): Array<String> = values.map { it.toString() }.toTypedArray()

    private companion object {
        // Each key matches at most one bookmark of a user by type, issue and page or story. It is
        // shared by the sync-state setters and the deletes.
        const val PDF_KEY = "user_id = ? AND type = ? AND issue_id = ? AND page_index = ?"
        const val STORY_KEY = "user_id = ? AND type = ? AND issue_id = ? AND story_id = ?"
    }
}
