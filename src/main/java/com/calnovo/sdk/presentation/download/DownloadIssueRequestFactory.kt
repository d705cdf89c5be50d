package com.calnovo.sdk.presentation.download

import com.calnovo.sdk.domain.model.IssueDownload
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode

/**
 * Builds the download of an issue. What the reader opens first comes first: the stories when the
 * user reads text by default, the PDF pages otherwise; the ads, shown between stories, come last.
 */
class DownloadIssueRequestFactory(private val readerConfigurationRepository: ReaderConfigurationRepository) {

    fun create(userId: Long, issue: IssueDownload): DownloadIssueRequest {
        // sortedBy is stable, so entries with equal indices keep the issue's order.
        val pages = issue.pages.sortedBy { it.index }.map { DownloadIssueRequest.DownloadFile.PageFile(it) }
        val stories = issue.stories.sortedBy { it.index }.map { DownloadIssueRequest.DownloadFile.StoryFile(it) }
        // Ads keep the issue's order, unsorted.
        val ads = issue.ads.map { DownloadIssueRequest.DownloadFile.AdFile(it) }
        // TEXT gives stories, pages, ads. Any other mode gives pages, stories, ads.
        val files = (if (readerConfigurationRepository.defaultReaderMode == ReadMode.TEXT) stories + pages else pages + stories) + ads
        return DownloadIssueRequest(userId, issue, files)
    }
}
