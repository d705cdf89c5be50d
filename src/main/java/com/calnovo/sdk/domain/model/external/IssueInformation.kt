package com.calnovo.sdk.domain.model.external

/**
 * An issue as the reader SDK keeps it on the device: what it is, what it has (PDF pages, stories)
 * and how far its download has come.
 */
data class IssueInformation(
    val publicationId: Int,
    val issueId: Int,
    val publicationName: String = "",
    val issueName: String = "",
    val coverImage: String = "",
    val hasPdf: Boolean = true,
    val hasStories: Boolean = false,
    val downloadStatus: Int = DOWNLOAD_STATUS_NOT_DOWNLOADED,
    val totalPages: Int = 0,
    val totalStories: Int = 0,
    val size: Long = 0,
    val downloadedAt: Long = 0
) {
    /**
     * Only status 2 counts; in progress and error do not.
     */
    val isDownloaded: Boolean get() = downloadStatus == DOWNLOAD_STATUS_DOWNLOADED

    companion object {
        /**
         * The values downloadStatus holds. A new IssueInformation starts at 0.
         */
        const val DOWNLOAD_STATUS_NOT_DOWNLOADED = 0
        const val DOWNLOAD_STATUS_IN_PROGRESS = 1
        const val DOWNLOAD_STATUS_DOWNLOADED = 2
        const val DOWNLOAD_STATUS_ERROR = 3
    }
}
