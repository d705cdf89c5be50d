package com.calnovo.sdk.data.database.entity

import com.calnovo.sdk.domain.model.external.IssueInformation

/** A row of the issues table: one issue stored on the device for a user. */
data class IssuesTable(
    val issueId: Int,
    val publicationId: Int,
    val userId: Long,
    val publicationName: String = "",
    val issueName: String = "",
    val coverImage: String = "",
    val hasPdf: Boolean = true,
    val hasStories: Boolean = false,
    val downloadStatus: Int = IssueInformation.DOWNLOAD_STATUS_NOT_DOWNLOADED,
    val size: Long = 0,
    val downloadedAt: Long = 0,
    val id: Int = 0
)
