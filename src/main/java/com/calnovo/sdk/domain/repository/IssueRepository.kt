package com.calnovo.sdk.domain.repository

import com.calnovo.sdk.domain.model.IssueDownload

/** Issues on the server. */
interface IssueRepository {
    /** The issue's files, for a user entitled to it; the server refuses anyone else. */
    suspend fun getIssueDownload(userId: Long, issueId: Int): IssueDownload
}
