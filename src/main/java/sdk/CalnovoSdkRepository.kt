package sdk

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode

/**
 * What the app asks of the reader SDK: its settings, the signed-in user, downloads, issues on the
 * device, bookmarks and opening the reader. Implemented by sdk.bridge.CalnovoSdkBridge.
 */
interface CalnovoSdkRepository {
    fun setNewsstandId(newsstandId: Int)
    /**
     * Each setting below has a getter and a setter, except setNewsstandId and
     * setDefaultReaderMode, which are only set.
     */
    fun allowMobileDataDownloads(): Boolean
    fun setAllowMobileDataDownloads(enabled: Boolean)
    fun isNotificationsEnabled(): Boolean
    fun setNotificationsEnabled(enabled: Boolean)
    fun setDefaultReaderMode(mode: Int)
    fun getDefaultAutoDeleteMode(): AutoDeleteMode
    fun setDefaultAutoDeleteMode(autoDeleteMode: AutoDeleteMode)
    fun isDownloadAllowed(): Boolean
    fun enableThumbnailsNavigation(): Boolean
    fun showThumbnailNavigation(showThumbnail: Boolean)
    fun signIn(user: Long)
    fun signOut()
    /** deleteBookmarks: remove the issue's bookmarks as well. */
    suspend fun deleteIssue(issueId: Int, deleteBookmarks: Boolean): Boolean
    /**
     * A single deleteBookmarks flag covers every issue in ids.
     */
    suspend fun deleteIssues(ids: List<Int>, deleteBookmarks: Boolean): Boolean
    suspend fun downloadIssue(issueId: Int)
    suspend fun cancelDownload(issueId: Int)
    fun registerDownloaderListener(downloaderListener: DownloaderListener)
    fun unregisterDownloaderListener(downloaderListener: DownloaderListener)
    suspend fun reset()
    suspend fun getIssuesInformation(): List<IssueInformation>
    /** Null when the issue is not on the device. */
    suspend fun getIssueInformation(issueId: Int): IssueInformation?
    suspend fun getIssueFileSize(issueId: Int): Long
    suspend fun getPdfBookmarks(): List<PdfBookmark>
    suspend fun getStoryBookmarks(): List<StoryBookmark>
    /**
     * The deletes take the bookmark objects the getters return, not their ids.
     */
    suspend fun deletePdfBookmarks(bookmarksList: List<PdfBookmark>)
    suspend fun deleteStoryBookmarks(bookmarksList: List<StoryBookmark>)
    /**
     * Both the publication and the issue id are asked for.
     */
    suspend fun hasBookmarks(publicationId: Int, issueId: Int): Boolean
    suspend fun syncBookmarks()
    suspend fun openPdfByPage(id: Int, page: Int)
    suspend fun openStoryById(issueId: Int, storyId: Int)
    suspend fun openReader(id: Int)
    /** listId and sourceScreen go with the opened list; a paywallCallToAction marks a metered paywall. */
    suspend fun openArticles(
        articles: List<IssueArticleId>,
        position: Int,
        listId: String,
        sourceScreen: String,
        paywallCallToAction: String?,
        input: ArticleSwipeInput?
    )
    suspend fun openExternalArticle(url: String, title: String, section: String)
}
