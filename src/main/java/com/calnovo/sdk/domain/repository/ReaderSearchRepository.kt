package com.calnovo.sdk.domain.repository

import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor
import java.util.concurrent.ConcurrentHashMap

/**
 * Search inside a downloaded issue: the paragraphs of its stories' HTML files that hold the
 * words looked for (case-insensitive), story by story in the issue's order. The downloader hands
 * each story over as it arrives, so its text is read once.
 */
class ReaderSearchRepository(
    private val htmlCleanerInteractor: HtmlCleanerInteractor,
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository
) {
    data class Result(val issueId: Int, val storyId: Int, val storyTitle: String, val paragraph: String)

    /**
     * Keyed by (issueId, storyId). Indexing a story again replaces its entry, and entries stay for
     * the repository's life.
     */
    private val paragraphs = ConcurrentHashMap<Pair<Int, Int>, List<String>>()

    fun search(issueId: Int, query: String): List<Result> {
        /**
         * The trimmed query is matched as one substring, not as separate words. "red car" matches
         * "Red cars", and a blank query returns nothing.
         */
        val words = query.trim()
        if (words.isEmpty()) return emptyList()
        return databaseRepository.getStories(issueId).flatMap { story ->
            getStoryParagraphs(issueId, story.storyId)
                .filter { it.contains(words, ignoreCase = true) }
                .map { Result(issueId, story.storyId, story.title, it) }
        }
    }

    /** Reads the text of a story just saved to [file]. */
    fun indexStory(issueId: Int, storyId: Int, file: String) {
        paragraphs[issueId to storyId] = htmlCleanerInteractor.getParagraphs(file)
    }

    /** The plain text of one story of a downloaded issue; empty when the story has no file. */
    fun getStoryParagraphs(issueId: Int, storyId: Int): List<String> = paragraphs[issueId to storyId] ?: run {
        // A story without a file gives an empty list that is not cached, so its file is looked up
        // again on the next call.
        val file = databaseRepository.getStories(issueId).firstOrNull { it.storyId == storyId }?.file.orEmpty()
        // An empty result from getParagraphs is cached like any other.
        if (file.isEmpty()) emptyList() else htmlCleanerInteractor.getParagraphs(file).also { paragraphs[issueId to storyId] = it }
    }
}
