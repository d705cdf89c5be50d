package com.calnovo.sdk.presentation.download

import com.calnovo.sdk.domain.model.IssueDownload

/** An issue queued for download for a user, with its files in the order they are fetched. */
data class DownloadIssueRequest(
    val userId: Long,
    val issue: IssueDownload,
    val files: List<DownloadFile>
) {
    val publicationId: Int get() = issue.publicationId
    val issueId: Int get() = issue.issueId

    sealed class DownloadFile {
        abstract val url: String

        data class PageFile(val page: IssueDownload.Page) : DownloadFile() {
            override val url get() = page.url
        }

        data class StoryFile(val story: IssueDownload.Story) : DownloadFile() {
            override val url get() = story.url
        }
    }
}
