package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.data.database.mapper.TocMapper
import com.calnovo.sdk.domain.interactor.content.StoryPlainContentsInteractor
import com.calnovo.sdk.domain.model.TocStory
import com.calnovo.sdk.domain.repository.DatabaseRepository

/**
 * The table of contents of a downloaded issue: its stories in order, each with the first
 * paragraph of its text as a summary.
 */
class TocInteractor(
    private val databaseRepository: DatabaseRepository,
    private val tocMapper: TocMapper,
    private val storyPlainContentsInteractor: StoryPlainContentsInteractor
) {
    /**
     * Reads each story's file to take its first paragraph. A story with no text gets an empty
     * summary.
     */
    fun getToc(issueId: Int): List<TocStory> =
        tocMapper.map(databaseRepository.getStories(issueId)).map { story ->
            val summary = storyPlainContentsInteractor.getPlainContents(null, issueId, story.storyId).firstOrNull().orEmpty()
            // At most 160 characters, cut mid-word if need be.
            story.copy(summary = summary.take(SUMMARY_LENGTH))
        }

    private companion object {
        const val SUMMARY_LENGTH = 160
    }
}
