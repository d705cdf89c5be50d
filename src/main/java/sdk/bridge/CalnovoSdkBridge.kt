/*
 * Every override fetches CalnovoPro.sdk() again on each call, and the class holds no state of its
 * own, so values set here live in the SDK and are read back from it. Calls fan out to four SDK
 * areas: preferences for settings, auth for sign-in, content for issues and bookmarks, and reader
 * for opening content. Only the content and reader calls are suspend functions and need a
 * coroutine. Preference, auth and listener calls run directly.
 */
package sdk.bridge

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import com.calnovo.sdk.presentation.reader.view.custom.getReadMode
import sdk.CalnovoSdkRepository

/**
 * Adapter that fulfils CalnovoSdkRepository by delegating every call to the CalnovoPro SDK singleton,
 * so callers depend on the repository interface rather than on CalnovoPro directly.
 */
class CalnovoSdkBridge: CalnovoSdkRepository {
    override fun setNewsstandId(newsstandId: Int) {
        CalnovoPro.sdk().preferences.newsstandId = newsstandId
    }

    /**
     * The getter reads the SDK's downloadUsingMobileData flag, which setAllowMobileDataDownloads
     * below writes.
     */
    override fun allowMobileDataDownloads(): Boolean =
        CalnovoPro.sdk().preferences.downloadUsingMobileData

    override fun setAllowMobileDataDownloads(enabled: Boolean) {
        CalnovoPro.sdk().preferences.downloadUsingMobileData = enabled
    }

    override fun isNotificationsEnabled(): Boolean =
        CalnovoPro.sdk().preferences.isNotificationsEnabled

    override fun setNotificationsEnabled(enabled: Boolean) {
        CalnovoPro.sdk().preferences.isNotificationsEnabled = enabled
    }

    /**
     * The Int is converted with the getReadMode() extension before it is stored, so callers pass a
     * numeric mode rather than the SDK's own value. No getter for this setting is exposed here.
     */
    override fun setDefaultReaderMode(mode: Int) {
        CalnovoPro.sdk().preferences.defaultReaderMode = mode.getReadMode()
    }

    override fun getDefaultAutoDeleteMode(): AutoDeleteMode =
        CalnovoPro.sdk().preferences.defaultAutoDeleteMode

    override fun setDefaultAutoDeleteMode(autoDeleteMode: AutoDeleteMode) {
        CalnovoPro.sdk().preferences.defaultAutoDeleteMode = autoDeleteMode
    }

    override fun isDownloadAllowed(): Boolean =
        CalnovoPro.sdk().preferences.isDownloadAllowed

    /**
     * Despite its name, this only reads the current showThumbnailsBar value;
     * showThumbnailNavigation is the method that changes it.
     */
    override fun enableThumbnailsNavigation(): Boolean =
        CalnovoPro.sdk().preferences.showThumbnailsBar

    override fun showThumbnailNavigation(showThumbnail: Boolean) {
        CalnovoPro.sdk().preferences.showThumbnailsBar = showThumbnail
    }

    /**
     * The user is identified by a Long and handed straight to the SDK's auth area.
     */
    override fun signIn(user: Long) {
        CalnovoPro.sdk().auth.signIn(user)
    }

    override fun signOut() {
        CalnovoPro.sdk().auth.signOut()
    }

    /**
     * A single id is wrapped in a one-element list, so this shares the same SDK call and Boolean
     * result as deleteIssues below.
     */
    override suspend fun deleteIssue(issueId: Int, keepEntitlement: Boolean): Boolean =
        CalnovoPro.sdk().content.deleteIssues(listOf(issueId), keepEntitlement)

    override suspend fun downloadIssue(issueId: Int) {
        CalnovoPro.sdk().content.downloadIssue(issueId)
    }

    override suspend fun cancelDownload(issueId: Int) {
        CalnovoPro.sdk().content.cancelDownload(issueId)
    }

    override fun registerDownloaderListener(downloaderListener: DownloaderListener)  {
        // Listeners are registered on CalnovoPro itself, not on an sdk() instance; each registration
        // should be paired with unregisterDownloaderListener.
        CalnovoPro.registerDownloadListener(downloaderListener)
    }

    override fun unregisterDownloaderListener(downloaderListener: DownloaderListener) {
        CalnovoPro.unregisterDownloadListener(downloaderListener)
    }

    /**
     * Reset maps to the content area's removeAllData; no preference is touched by this method
     * itself.
     */
    override suspend fun reset() {
        CalnovoPro.sdk().content.removeAllData()
    }

    override suspend fun getIssuesInformation(): List<IssueInformation> =
        CalnovoPro.sdk().content.getIssuesInfo()

    override suspend fun getPdfBookmarks(): List<PdfBookmark> =
        CalnovoPro.sdk().content.getAllPdfBookmarks()

    override suspend fun getStoryBookmarks(): List<StoryBookmark> =
        CalnovoPro.sdk().content.getAllStoryBookmarks()

    override suspend fun deletePdfBookmarks(bookmarksList: List<PdfBookmark>) {
        CalnovoPro.sdk().content.deletePdfBookmarks(bookmarksList)
    }

    override suspend fun deleteStoryBookmarks(bookmarksList: List<StoryBookmark>) {
        CalnovoPro.sdk().content.deleteStoryBookmarks(bookmarksList)
    }

    /**
     * This returns null whenever the SDK returns null for that issue id.
     */
    override suspend fun getIssueInformation(issueId: Int): IssueInformation? =
        CalnovoPro.sdk().content.getIssueInfo(issueId)

    override suspend fun getIssueFileSize(issueId: Int): Long =
        CalnovoPro.sdk().content.getIssueSize(issueId)

    /**
     * The ids and the keepEntitlement flag are passed through unchanged, and the SDK's Boolean is
     * the result.
     */
    override suspend fun deleteIssues(ids: List<Int>, keepEntitlement: Boolean): Boolean =
        CalnovoPro.sdk().content.deleteIssues(ids, keepEntitlement)

    override suspend fun openPdfByPage(id: Int, page: Int) {
        CalnovoPro.sdk().reader.openReaderByPage(id, page)
    }

    override suspend fun openStoryById(issueId: Int, storyId: Int) {
        CalnovoPro.sdk().reader.openReaderByStory(issueId, storyId)
    }

    override suspend fun openReader(id: Int) {
        CalnovoPro.sdk().reader.openReader(id)
    }

    /**
     * The check is per issue and page, matching the arguments that openPdfByPage takes.
     */
    override suspend fun hasBookmarks(id: Int, page: Int): Boolean =
        CalnovoPro.sdk().content.hasBookmarks(id, page)

    /**
     * All six arguments are forwarded in the same order. issueName and input may be null and are
     * passed on as null.
     */
    override suspend fun openArticles(
        articles: List<IssueArticleId>,
        initialIssueId: Int,
        title: String,
        publicationName: String,
        issueName: String?,
        input: ArticleSwipeInput?
    ) {
        CalnovoPro.sdk().reader.openArticles(
            articles,
            initialIssueId,
            title,
            publicationName,
            issueName,
            input
        )
    }

    /**
     * A URL-based article opens through the reader's openArticle, unlike openArticles, which takes
     * issue article ids.
     */
    override suspend fun openExternalArticle(
        url: String,
        title: String,
        section: String
    ) {
        CalnovoPro.sdk().reader.openArticle(
            url,
            title,
            section
        )
    }

    /**
     * Declared so CalnovoException from the bookmark sync propagates to callers; there is no catch
     * here.
     */
    @Throws(CalnovoException::class)
    override suspend fun syncBookmarks() {
        CalnovoPro.sdk().content.syncBookmarks()
    }

}
