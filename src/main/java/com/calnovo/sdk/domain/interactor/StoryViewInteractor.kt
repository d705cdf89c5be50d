package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.sdk.presentation.reader.model.StoryViewItem
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import java.io.File
import java.io.FileNotFoundException

/**
 * Where a story page reads its HTML from, and the reader's text settings. A story of an issue
 * comes from the issue's files, which are only readable by the user the issue was downloaded
 * for; an article of the article reader from the file the article reader keeps.
 */
class StoryViewInteractor(
    private val databaseRepository: DatabaseRepository,
    private val userRepository: UserRepository,
    private val fileSystemRepository: FileSystemRepository
) {
    /**
     * Throws IllegalStateException when the issue is not downloaded for the signed-in user. Throws
     * FileNotFoundException when the story's file is not on the device.
     */
    fun getStoryFile(item: BaseStoryViewItem): File {
        val file = if (item is StoryViewItem) {
            val issue = databaseRepository.getIssue(item.issueId)
            // Ownership is checked before any path is built, so a story downloaded for another
            // user is never returned.
            if (issue == null || issue.userId != userRepository.userId) {
                throw IllegalStateException("issue ${item.issueId} is not downloaded for this user")
            }
            // A story with no file gives an empty path, which fails the isFile check below.
            File(databaseRepository.getStories(item.issueId).firstOrNull { it.storyId == item.storyId }?.file.orEmpty())
        } else {
            // The same name StoryPlainContentsInteractor reads, for example issue 12, story 34
            // gives 12_34.html.
            File(fileSystemRepository.getArticlesDir(), "${item.issueId}_${item.storyId}.html")
        }
        if (!file.isFile) throw FileNotFoundException("story ${item.storyId} of issue ${item.issueId}")
        return file
    }

    /** The size the text readers show stories in, as the text tools set it. */
    fun getFontSize(): ReaderFontSize =
        ReaderFontSize.valueOf(userRepository.preferences.getString(KEY_FONT_SIZE, null) ?: ReaderFontSize.MEDIUM.name)

    fun getReaderTheme(): ReaderTheme = ReaderConfigurationRepository(userRepository.preferences).readerTheme

    private companion object {
        /** The key the article reader's text tools keep the size under. */
        const val KEY_FONT_SIZE = "article_font_size"
    }
}
