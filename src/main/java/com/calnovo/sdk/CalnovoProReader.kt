package com.calnovo.sdk

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.domain.SdkContentProvider
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.repository.ReaderSearchRepository
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode

/**
 * Opens issues and articles, and searches inside a downloaded issue. An issue that is neither on
 * the device nor coming is queued for download first (which the server allows only for an entitled
 * user, and the user's settings only over Wi-Fi unless mobile data is allowed), and the reader
 * shows it as it arrives.
 */
class CalnovoProReader(
    private val issueDownloaderInteractor: IssueDownloaderInteractor,
    private val sdkContentProvider: SdkContentProvider,
    private val contentManager: CalnovoProContent,
    private val searchRepository: ReaderSearchRepository,
    private val sdkNavigator: SdkNavigator,
    private val articleNavigator: ArticleNavigator
) {
    /**
     * Queues the download first when needed, then picks the text or the PDF reader. The PDF reader
     * opens at page 0.
     */
    suspend fun openReader(issueId: Int) {
        val issue = ensureDownload(issueId)
        // Text first when the user reads text by default, or when the issue has no PDF replica.
        val textFirst = CalnovoPro.sdk().preferences.defaultReaderMode == ReadMode.TEXT
        // With no local info, the default mode decides alone. With info, text needs stories:
        // hasStories=false opens the PDF even when text is the default, and hasPdf=false with
        // stories opens text.
        if (if (issue == null) textFirst else issue.hasStories && (textFirst || !issue.hasPdf)) {
            sdkNavigator.openHtmlReader(issueId, SdkNavigator.NO_STORY)
        } else {
            sdkNavigator.openPdfReader(issueId, 0)
        }
    }

    suspend fun openReaderByPage(issueId: Int, pageIndex: Int) {
        // A page index at or past the pages on the device means the issue is incomplete. The
        // reader still opens and shows the page as it arrives.
        if (sdkContentProvider.getPageFiles(issueId).size <= pageIndex) ensureDownload(issueId)
        sdkNavigator.openPdfReader(issueId, pageIndex)
    }

    suspend fun openReaderByStory(issueId: Int, storyId: Int) {
        // A story with no file on the device queues the issue, and the reader opens anyway.
        if (sdkContentProvider.getStoryFile(issueId, storyId) == null) ensureDownload(issueId)
        sdkNavigator.openHtmlReader(issueId, storyId)
    }

    /** The paragraphs of a downloaded issue's stories that hold [query], story by story. */
    fun search(issueId: Int, query: String): List<ReaderSearchRepository.Result> = searchRepository.search(issueId, query)

    fun openArticles(
        articles: List<IssueArticleId>,
        position: Int,
        listId: String,
        sourceScreen: String,
        paywallCallToAction: String?,
        input: ArticleSwipeInput?
    ) {
        articleNavigator.navigateToArticles(articles, position, listId, sourceScreen, paywallCallToAction, input)
    }

    fun openArticle(url: String, title: String, section: String) {
        sdkNavigator.openWebArticle(url, title, section)
    }

    /**
     * Queues unless the issue is downloaded or in progress. An issue the device knows nothing of
     * is queued too, and null is returned.
     */
    private suspend fun ensureDownload(issueId: Int): IssueInformation? {
        val issue = contentManager.getIssueInfo(issueId)
        val onItsWay = issue != null && issue.downloadStatus in
            listOf(IssueInformation.DOWNLOAD_STATUS_DOWNLOADED, IssueInformation.DOWNLOAD_STATUS_IN_PROGRESS)
        if (!onItsWay) issueDownloaderInteractor.downloadIssue(issueId)
        return issue
    }
}
