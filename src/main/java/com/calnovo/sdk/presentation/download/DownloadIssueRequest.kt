package com.calnovo.sdk.presentation.download

import com.calnovo.sdk.domain.model.IssueDownload
import java.io.Serializable

/** An issue queued for download for a user, with its files in the order they are fetched (sent to the downloader service). */
data class DownloadIssueRequest(
    val userId: Long,
    val issue: IssueDownload,
    val files: List<DownloadFile>
) : Serializable {
    /**
     * Read from [issue], so these ids can never disagree with it.
     */
    val publicationId: Int get() = issue.publicationId
    val issueId: Int get() = issue.issueId

    /**
     * The whole request is put in an Intent as Serializable, so [issue] and its Page, Story and Ad
     * must serialize too.
     */
    sealed class DownloadFile : Serializable {
        abstract val url: String

        data class PageFile(val page: IssueDownload.Page) : DownloadFile() {
            override val url get() = page.url
        }

        data class StoryFile(val story: IssueDownload.Story) : DownloadFile() {
            override val url get() = story.url
        }

        data class AdFile(val ad: IssueDownload.Ad) : DownloadFile() {
            override val url get() = ad.url
        }
    }
}
