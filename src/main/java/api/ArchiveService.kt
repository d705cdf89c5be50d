/*
 * Declares two suspending calls that each take a list of archive-issue DTOs and return issue
 * details; both declare CalnovoException, so Java callers must handle it.
 */
package api

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.model.response.ArchiveIssueDto
import com.calnovo.services.model.response.IssueDetailsDto

interface ArchiveService {
    @Throws(CalnovoException::class)
    suspend fun putArchived(body: List<ArchiveIssueDto>): List<IssueDetailsDto>

    @Throws(CalnovoException::class)
    suspend fun deleteArchived(body: List<ArchiveIssueDto>): List<IssueDetailsDto>
}
