package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.data.database.entity.StoriesTable
import com.calnovo.sdk.data.database.entity.StoryPdfTable
import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

/**
 * The text reader's data: an issue's stories with the PDF pages they start on, which stories and
 * ads the user finished, and the text tools (kept where the article reader keeps them, so both
 * readers look the same).
 */
class HtmlReaderInteractor(
    private val databaseRepository: DatabaseRepository,
    private val userRepository: UserRepository,
    fileSystemRepository: FileSystemRepository
) {
    /**
     * Shares the article reader's preference keys, so a change in either reader shows in both.
     */
    private val textTools = ArticleReaderInteractor(userRepository, fileSystemRepository)
    private val preferences get() = userRepository.preferences

    fun getStories(issueId: Int): List<StoriesTable> = databaseRepository.getStories(issueId)

    /** Each story that starts on a page of the issue's PDF, with that page. */
    fun getStoryPages(issueId: Int, stories: List<StoriesTable>): List<StoryPdfTable> {
        // Maps story id to page index. A story with no entry, or whose page is not saved, is left
        // out.
        val pageOfStory = databaseRepository.getStoryPages(issueId)
        // Pages keyed by index; with duplicate indexes, the last row wins.
        val pages = databaseRepository.getPages(issueId).associateBy { it.index }
        return stories.mapNotNull { story ->
            pageOfStory[story.storyId]?.let { pages[it] }?.let { StoryPdfTable(story, it) }
        }
    }

    /** Records the story as read; false when it was already. */
    fun setStoryCompleted(issueId: Int, storyId: Int): Boolean = addCompleted("story_${issueId}_$storyId")

    /** Records the ad as seen; false when it was already. */
    fun setAdCompleted(issueId: Int, adId: Int, adIndex: Int): Boolean = addCompleted("ad_${issueId}_${adId}_$adIndex")

    /**
     * Same key format as setStoryCompleted: issue 12, story 5 gives story_12_5.
     */
    fun isStoryCompleted(issueId: Int, storyId: Int): Boolean = "story_${issueId}_$storyId" in completed()

    fun getFontSize(): ReaderFontSize = textTools.getFontSizeFromPreferences()

    fun saveFontSize(fontSize: ReaderFontSize) = textTools.saveFontSizeOnPreferences(fontSize)

    fun getReaderTheme(): ReaderTheme = textTools.getReaderThemeFromPreferences()

    fun saveReaderTheme(theme: ReaderTheme) = textTools.saveReaderThemeOnPreferences(theme)

    fun getScreenBrightness(): Int = textTools.getReaderScreenBrightnessFromPreferences()

    fun saveScreenBrightness(value: Int) = textTools.saveScreenBrightnessOnPreferences(value)

    /**
     * One stored set of entries per user; when nothing is stored, the result is an empty set.
     */
    private fun completed(): Set<String> = preferences.getStringSet(completedKey(), emptySet()) ?: emptySet()

    /**
     * Entries look like story_12_5, or ad_12_3_0 for issue 12, ad 3, index 0.
     */
    private fun addCompleted(entry: String): Boolean {
        val done = completed()
        if (entry in done) return false
        // done + entry builds a new set, so the set that getStringSet returned is never modified,
        // as SharedPreferences requires.
        preferences.edit().putStringSet(completedKey(), done + entry).apply()
        return true
    }

    /**
     * One list per user: a user id of 7 gives reader_completed_7.
     */
    private fun completedKey() = "reader_completed_${userRepository.userId}"
}
