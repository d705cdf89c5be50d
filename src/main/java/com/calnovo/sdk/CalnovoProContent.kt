/*
 * Puts the download service, the issue downloader, the bookmark interactor, the database and the
 * file system behind suspend calls for the issues on the device. Downloads go through the issue
 * downloader, while cancelling goes straight to the download service. Deleting first cancels the
 * download, then drops bookmarks, files and the database row, in that order. Lookups read rows
 * from the database and turn them into IssueInformation, counting pages and stories from the
 * database at the same moment.
 */
package com.calnovo.sdk

import com.calnovo.sdk.data.database.entity.IssuesTable
import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.domain.interactor.BookmarkInteractor
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import java.util.concurrent.TimeUnit

/** The issues and bookmarks on the device: download, delete, look up. */
class CalnovoProContent(
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val issueDownloaderInteractor: IssueDownloaderInteractor,
    private val bookmarkInteractor: BookmarkInteractor,
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository
) {
    suspend fun downloadIssue(issueId: Int) {
        issueDownloaderInteractor.downloadIssue(issueId)
    }

    /** Asks again for the issues still queued for [userId] when the app last stopped; one refused stays queued. */
    suspend fun downloadQueued(userId: Long) {
        // Each queued entry is destructured with the issue id as its second component. runCatching
        // keeps one failing download from stopping the others, and the failure is dropped.
        databaseRepository.getQueuedDownloads(userId).forEach { (_, issueId) -> runCatching { downloadIssue(issueId) } }
    }

    suspend fun cancelDownload(issueId: Int) {
        downloadServiceInteractor.cancel(issueId)
    }

    /** Removes the issues' files and rows, and their bookmarks too when deleteBookmarks is set. */
    suspend fun deleteIssues(issueIds: List<Int>, deleteBookmarks: Boolean): Boolean =
        issueIds.map { issueId ->
            downloadServiceInteractor.cancel(issueId)
            val issue = databaseRepository.getIssue(issueId)
            // The cancel and, when asked for, the bookmark delete run even for an id that has no
            // row; that id then yields false.
            if (deleteBookmarks) bookmarkInteractor.deleteIssueBookmarks(issueId)
            // map runs over every id before all is checked, so one missing issue does not stop the
            // rest from being deleted. The result is true only when every id had a row, and it is
            // true for an empty list.
            if (issue == null) {
                false
            } else {
                fileSystemRepository.deleteIssue(issue.publicationId, issueId)
                databaseRepository.deleteIssue(issueId)
                true
            }
        }.all { it }

    /** Removes the issues downloaded longer ago than the auto-delete period; bookmarks stay. */
    suspend fun removeExpiredIssues(autoDeleteMode: AutoDeleteMode) {
        // NEVER returns before any database read.
        if (autoDeleteMode == AutoDeleteMode.NEVER) return
        // For a mode whose days is 30, the cutoff is 2,592,000,000 ms before now. An issue expires
        // only if it is fully downloaded and its downloadedAt is strictly older than the cutoff.
        val oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(autoDeleteMode.days.toLong())
        val expired = databaseRepository.getIssues()
            .filter { it.downloadStatus == IssueInformation.DOWNLOAD_STATUS_DOWNLOADED && it.downloadedAt < oldest }
            .map { it.issueId }
        // An empty list skips the call entirely; the Boolean result of deleteIssues is not used.
        if (expired.isNotEmpty()) deleteIssues(expired, false)
    }

    suspend fun removeAllData() {
        // Downloads are cancelled before the database and the files are wiped.
        downloadServiceInteractor.cancelAll()
        databaseRepository.clearAll()
        fileSystemRepository.deleteAll()
    }

    /**
     * Each row costs two more database reads through toInformation.
     */
    suspend fun getIssuesInfo(): List<IssueInformation> = databaseRepository.getIssues().map { it.toInformation() }

    /** Null when the issue is not on the device. */
    suspend fun getIssueInfo(issueId: Int): IssueInformation? = databaseRepository.getIssue(issueId)?.toInformation()

    /**
     * Returns 0 when the issue has no row, without touching the file system.
     */
    suspend fun getIssueSize(issueId: Int): Long =
        databaseRepository.getIssue(issueId)?.let { fileSystemRepository.getIssueSize(it.publicationId, issueId) } ?: 0L

    suspend fun getAllPdfBookmarks(): List<PdfBookmark> = bookmarkInteractor.getPdfBookmarks()

    suspend fun getAllStoryBookmarks(): List<StoryBookmark> = bookmarkInteractor.getStoryBookmarks()

    suspend fun deletePdfBookmarks(bookmarks: List<PdfBookmark>) = bookmarkInteractor.deletePdfBookmarks(bookmarks)

    suspend fun deleteStoryBookmarks(bookmarks: List<StoryBookmark>) = bookmarkInteractor.deleteStoryBookmarks(bookmarks)

    suspend fun hasBookmarks(publicationId: Int, issueId: Int): Boolean = bookmarkInteractor.hasBookmarks(publicationId, issueId)

    suspend fun syncBookmarks() = bookmarkInteractor.syncBookmarks()

    /**
     * Page and story counts are read again from the database on every conversion. The arguments
     * are positional, so their order must match IssueInformation's constructor.
     */
    private fun IssuesTable.toInformation() = IssueInformation(
        publicationId, issueId, publicationName, issueName, coverImage, hasPdf, hasStories, downloadStatus,
        databaseRepository.getPages(issueId).size, databaseRepository.getStories(issueId).size, size, downloadedAt
    )
}
