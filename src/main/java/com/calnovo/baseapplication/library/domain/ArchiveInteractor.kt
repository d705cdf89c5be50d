/*
 * Splits the requested changes by target state. For each side that is not empty, it sends one
 * backend request, updates the stored library rows for the current user and records one analytics
 * action. Archiving runs before unarchiving.
 */
package com.calnovo.baseapplication.library.domain

import analytics.CalnovoAnalyticsRepository
import api.ArchiveService
import com.calnovo.services.model.response.ArchiveIssueDto
import com.horticulture.magazine.R
import lh.NewsstandsDatabaseRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * Archives and unarchives library issues for the signed-in user: on the backend first, then in
 * the stored library, so a refused change leaves the stored state as it was.
 */
class ArchiveInteractor @Inject constructor(
    private val archiveService: ArchiveService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val userManagerRepository: UserManagerRepository
) {

    suspend fun updateArchiveState(issues: List<ArchiveIssue>): Boolean {
        val userId = userManagerRepository.getUserId()
        // isArchived is the wanted state: for example, [A(true), B(false), C(true)] sends A and C
        // to putArchived and B to deleteArchived.
        val (toArchive, toUnarchive) = issues.partition { it.isArchived }
        if (toArchive.isNotEmpty()) {
            archiveService.putArchived(toArchive.map { ArchiveIssueDto(userId, it.issueId, it.publicationId) })
            // Only the issue ids go to the database, under the user id read at the start of the
            // call.
            newsstandsDatabaseRepository.setLibraryIssuesArchived(userId, toArchive.map { it.issueId }, true)
            calnovoAnalyticsRepository.trackActionRes(R.string.an_action_archive_issue)
        }
        if (toUnarchive.isNotEmpty()) {
            archiveService.deleteArchived(toUnarchive.map { ArchiveIssueDto(userId, it.issueId, it.publicationId) })
            newsstandsDatabaseRepository.setLibraryIssuesArchived(userId, toUnarchive.map { it.issueId }, false)
            calnovoAnalyticsRepository.trackActionRes(R.string.an_action_unarchive_issue)
        }
        // The result is true whenever no call throws; a throw from the unarchive request comes
        // after the archive side has already been saved.
        return true
    }
}
