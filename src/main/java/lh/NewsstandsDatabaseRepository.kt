package lh

import com.calnovo.database_app.model.dao.LibraryIssueTable
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo

/**
 * The newsstand the device was given on its first start, cached in the app's database so later
 * starts skip the lookup; and each user's library issues as the last sync left them.
 */
interface NewsstandsDatabaseRepository {
    fun hasNewsstandInfo(): Boolean
    fun getNewsstandInfo(): NewsstandInfoDdo
    fun saveNewsstandInfo(newsstandInfo: NewsstandInfoDdo)
    fun getLibraryIssues(userId: Long): List<LibraryIssueTable>
    /** Replaces the user's stored library with these issues. */
    fun saveLibraryIssues(userId: Long, issues: List<LibraryIssueTable>)
    /**
     * Removes only the listed issue ids, and only for that user.
     */
    fun deleteLibraryIssues(userId: Long, issueIds: List<Int>)
    /**
     * true moves the given issues into the archive, false moves them out.
     */
    fun setLibraryIssuesArchived(userId: Long, issueIds: List<Int>, archived: Boolean)
}
