package com.calnovo.sdk.domain.interactor.content

import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor
import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.common.StoryType
import java.io.File

/**
 * The text of a story to read aloud, paragraph by paragraph: a featured article or preview from
 * the file the article reader keeps, a story of a downloaded issue from the issue's files, which
 * only the user the issue was downloaded for may read.
 */
class StoryPlainContentsInteractor(
    private val htmlCleanerInteractor: HtmlCleanerInteractor,
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository,
    private val userRepository: UserRepository
) {
    fun getPlainContents(type: StoryType?, issueId: Int, storyId: Int): List<String> {
        val path = if (type == null) {
            val issue = databaseRepository.getIssue(issueId)
            if (issue == null || issue.userId != userRepository.userId) {
                throw IllegalStateException("issue $issueId is not downloaded for this user")
            }
            databaseRepository.getStories(issueId).firstOrNull { it.storyId == storyId }?.file.orEmpty()
        } else {
            File(fileSystemRepository.getArticlesDir(), "${issueId}_$storyId.html").path
        }
        return htmlCleanerInteractor.getParagraphs(path)
    }
}
