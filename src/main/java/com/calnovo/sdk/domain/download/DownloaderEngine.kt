/*
 * Downloads the files of one issue request, in list order, into the issue's folder. Each page,
 * story and ad is written to the database as soon as its file is fetched, and items already
 * recorded are skipped, so a repeated request resumes where the last one stopped. The issue row is
 * saved as in progress first. When the loop ends it is updated with the folder size and a final
 * status: downloaded, not downloaded or error. Every step is reported through the listeners, and
 * connectivity is checked before each file.
 */
package com.calnovo.sdk.domain.download

import com.calnovo.sdk.data.database.entity.AdsTable
import com.calnovo.sdk.data.database.entity.IssuesTable
import com.calnovo.sdk.data.database.entity.PdfTable
import com.calnovo.sdk.data.database.entity.StoriesTable
import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.ReaderSearchRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequest
import com.calnovo.sdk.presentation.download.DownloadIssueRequest.DownloadFile.AdFile
import com.calnovo.sdk.presentation.download.DownloadIssueRequest.DownloadFile.PageFile
import com.calnovo.sdk.presentation.download.DownloadIssueRequest.DownloadFile.StoryFile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.io.File
import java.net.URL

/**
 * Fetches an issue's files into its folder and records the issue, its pages and its stories in the
 * database as they arrive (its ads too; the stories' text for the search in the reader too), telling the
 * download listeners how it goes. Without a connection it stops before the next file.
 */
class DownloaderEngine(
    private val databaseRepository: DatabaseRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val fileSystemRepository: FileSystemRepository,
    private val searchRepository: ReaderSearchRepository
) {
    /**
     * PAUSED leaves the issue row marked in progress. Only the complete, failed and cancelled
     * paths write a new status.
     */
    enum class Result { COMPLETE, FAILED, PAUSED }

    /** How far the issue got: all on the device, failed (reported, not thrown), or paused while offline. */
    suspend fun download(request: DownloadIssueRequest, listeners: DownloaderListenerInteractor): Result {
        val issue = request.issue
        val pub = issue.publicationId
        val id = issue.issueId
        val savedStories = databaseRepository.getStories(id)
        // Items already in the database are skipped in the loop. For example, with pages 0 and 1
        // saved, a repeated request fetches from page 2 on but still reports progress for every
        // file.
        val alreadySaved = databaseRepository.getPages(id).map { it.index }.toSet() to
            savedStories.map { it.storyId }.toSet()
        // The ads that count as saved are read from the saved stories' ad lists, not from a
        // separate query.
        val savedAds = savedStories.flatMap { it.ads.orEmpty() }.map { it.adId }.toSet()
        val issueRow = IssuesTable(
            id, pub, request.userId, issue.publicationName, issue.issueName, issue.coverImage,
            hasPdf = issue.pages.isNotEmpty(), hasStories = issue.stories.isNotEmpty(),
            downloadStatus = IssueInformation.DOWNLOAD_STATUS_IN_PROGRESS
        )
        // The row is built from the request and saved before any file is fetched, so the issue
        // shows as in progress by the time the first listener event arrives.
        databaseRepository.saveIssue(issueRow)
        listeners.notify { it.onIssueStarted(pub, id) }
        try {
            // done is the zero-based position of the file, so progress counts skipped files too.
            // With 4 files, the third reports a count of 3 and a fraction of 0.75.
            request.files.forEachIndexed { done, file ->
                currentCoroutineContext().ensureActive()
                // Losing the connection is checked before each fetch, so it pauses the issue
                // instead of marking it as an error. Files already saved stay on disk.
                if (!connectivityRepository.isConnected()) {
                    listeners.notify { it.onPause(IssueInformation.DOWNLOAD_STATUS_IN_PROGRESS, id) }
                    return Result.PAUSED
                }
                // Each branch skips the fetch when the page index, story id or ad id is already
                // recorded. saved is then null, and the progress event carries an empty name.
                val saved = when (file) {
                    is PageFile -> if (file.page.index in alreadySaved.first) null else savePage(pub, id, file.page, listeners)
                    is StoryFile -> if (file.story.storyId in alreadySaved.second) null else saveStory(issueRow, file.story, listeners)
                    is AdFile -> if (file.ad.adId in savedAds) null else saveAd(pub, id, file.ad)
                }
                val name = saved?.name ?: ""
                listeners.notify { it.onProgressChanged(done + 1, id, (done + 1f) / request.files.size, name) }
                // The "all pages" event fires once, after the final page file in the list, whether
                // that page was fetched or skipped. The story event below works the same way.
                if (file is PageFile && file == request.files.last { f -> f is PageFile }) {
                    listeners.notify { it.onAllPdfPagesCompleted(pub, id) }
                }
                if (file is StoryFile && file == request.files.last { f -> f is StoryFile }) {
                    listeners.notify { it.onAllStoriesCompleted(pub, id) }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation marks the issue not downloaded, with whatever size is on disk, and
            // rethrows so the coroutine still ends as cancelled.
            databaseRepository.updateIssueDownload(id, IssueInformation.DOWNLOAD_STATUS_NOT_DOWNLOADED, fileSystemRepository.getIssueSize(pub, id), 0)
            listeners.notify { it.onIssueStopped(pub, id) }
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a network or file error, is stored as error status and
            // reported to the listeners instead of thrown. Files already fetched are kept.
            databaseRepository.updateIssueDownload(id, IssueInformation.DOWNLOAD_STATUS_ERROR, fileSystemRepository.getIssueSize(pub, id), 0)
            listeners.notify { it.onError(pub, id, e) }
            return Result.FAILED
        }
        // Only a full pass stores the completion time. The error and cancel paths store 0.
        databaseRepository.updateIssueDownload(
            id, IssueInformation.DOWNLOAD_STATUS_DOWNLOADED, fileSystemRepository.getIssueSize(pub, id), System.currentTimeMillis()
        )
        listeners.notify { it.onIssueCompleted(pub, id) }
        return Result.COMPLETE
    }

    /**
     * Streams the URL straight into the issue folder through the file system repository. use
     * closes the stream even when saving throws.
     */
    private fun fetch(pub: Int, id: Int, url: String, name: String): File =
        URL(url).openStream().use { fileSystemRepository.saveIssueFile(pub, id, name, it) }

    private fun savePage(pub: Int, id: Int, page: com.calnovo.sdk.domain.model.IssueDownload.Page, listeners: DownloaderListenerInteractor): File {
        val file = fetch(pub, id, page.url, "page_${page.index}.pdf")
        // An empty thumbnail URL is stored as an empty path and not fetched.
        val thumbnail = if (page.thumbnailUrl.isEmpty()) "" else fetch(pub, id, page.thumbnailUrl, "thumb_${page.index}.jpg").path
        // The page row is written only after both files are on disk, so a page interrupted in
        // between is fetched again on the next attempt.
        databaseRepository.savePage(PdfTable(id, page.index, page.folio, file.path, thumbnail))
        listeners.notify { it.onPdfPageCompleted(pub, id, page.index) }
        return file
    }

    /** The ad's file under the name of its address, where the ad page looks for it. */
    private fun saveAd(pub: Int, id: Int, ad: com.calnovo.sdk.domain.model.IssueDownload.Ad): File {
        val file = fetch(pub, id, ad.url, fileSystemRepository.getFileNameFromUrl(URL(ad.url)))
        // The row stores the ad's URL, not the local file path.
        databaseRepository.saveAd(AdsTable(id, ad.adId, ad.index, ad.url, ad.type))
        return file
    }

    private fun saveStory(issue: IssuesTable, story: com.calnovo.sdk.domain.model.IssueDownload.Story, listeners: DownloaderListenerInteractor): File {
        val pub = issue.publicationId
        val id = issue.issueId
        val file = fetch(pub, id, story.url, "story_${story.storyId}.html")
        val thumbnail = if (story.thumbnailUrl.isEmpty()) "" else fetch(pub, id, story.thumbnailUrl, "story_${story.storyId}.jpg").path
        // The story row is saved together with the page index taken from the request.
        databaseRepository.saveStory(StoriesTable(issue, story.storyId, story.index, story.title, thumbnail, file.path), story.pageIndex)
        // Indexing is given the saved HTML file's path, so it has to follow the fetch. If it
        // throws, the outer catch fails the whole issue.
        searchRepository.indexStory(id, story.storyId, file.path)
        listeners.notify { it.onStoryCompleted(pub, id, story.storyId, story.index) }
        return file
    }
}
