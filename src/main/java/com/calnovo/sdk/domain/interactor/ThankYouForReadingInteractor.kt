package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.data.database.entity.IssuesTable
import com.calnovo.sdk.domain.repository.DatabaseRepository

/** The issue the end-of-issue page thanks the reader for, as stored on the device. */
class ThankYouForReadingInteractor(private val databaseRepository: DatabaseRepository) {
    /**
     * Null when the issue is not stored on the device.
     */
    fun getIssue(issueId: Int): IssuesTable? = databaseRepository.getIssue(issueId)
}
