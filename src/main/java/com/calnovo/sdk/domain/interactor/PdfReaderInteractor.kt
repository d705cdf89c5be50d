package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.data.database.entity.PdfTable
import com.calnovo.sdk.domain.model.ThumbnailItem
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.reader.model.StoriesAvailableOnPageViewItem
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import javax.inject.Provider

/**
 * The page reader's data: the issue's downloaded pages and their folios, the stories that start
 * on a page (for switching to text), the page the user was on, and the reader's theme and
 * brightness.
 */
class PdfReaderInteractor(
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository,
    private val issueInformation: Provider<IssueInformation>,
    private val userRepository: UserRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository
) {
    /**
     * Read through the provider on every use, so each call sees the issue the provider gives at
     * that moment, not one fixed when this was built.
     */
    private val issueId get() = issueInformation.get().issueId
    /**
     * Used only for the brightness, so the page reader and the text reader share one setting.
     */
    private val textTools = ArticleReaderInteractor(userRepository, fileSystemRepository)

    fun getPages(): List<PdfTable> = databaseRepository.getPages(issueId)

    /**
     * A page with no thumbnail shows its page file instead.
     */
    fun getThumbnails(): List<ThumbnailItem> =
        getPages().map { ThumbnailItem(it.index, folioOf(it), it.thumbnail.ifEmpty { it.file }) }

    /** The printed folio of a page, or its number counted from 1 when the issue gives none. */
    fun getFolio(pageIndex: Int): String =
        getPages().firstOrNull { it.index == pageIndex }?.let { folioOf(it) } ?: (pageIndex + 1).toString()

    /**
     * Null when no downloaded page has that index.
     */
    fun getPageFile(pageIndex: Int): String? = getPages().firstOrNull { it.index == pageIndex }?.file

    /** The stories that start on the page, in the issue's order. */
    fun getStoriesOnPage(pageIndex: Int): List<StoriesAvailableOnPageViewItem> {
        // Stories with no PDF page are absent from this map, so they never match a page.
        val pages = databaseRepository.getStoryPages(issueId)
        return databaseRepository.getStories(issueId)
            .filter { pages[it.storyId] == pageIndex }
            .map { StoriesAvailableOnPageViewItem(it.storyId, it.title, it.thumbnail) }
    }

    /** The story being read on the page: the last one starting on or before it. */
    fun getStoryAtPage(pageIndex: Int): Int? =
        databaseRepository.getStoryPages(issueId).entries.filter { it.value <= pageIndex }.maxByOrNull { it.value }?.key

    fun hasStories(): Boolean = databaseRepository.getStories(issueId).isNotEmpty()

    /**
     * 0, the first page, when nothing has been saved for this user and issue.
     */
    fun getLastPage(): Int = userRepository.preferences.getInt(lastPageKey(), 0)

    fun saveLastPage(pageIndex: Int) {
        userRepository.preferences.edit().putInt(lastPageKey(), pageIndex).apply()
    }

    /** How far into the issue the page is, from 0 to 1. */
    fun getReadingProgress(pageIndex: Int): Float {
        val total = getPages().size
        // Page index 4 of 10 pages gives 5 / 10 = 0.5. An index past the end counts as the last
        // page and gives 1. An issue with no pages gives 0.
        return if (total == 0) 0f else (pageIndex + 1).coerceAtMost(total).toFloat() / total
    }

    var readerTheme: ReaderTheme
        get() = readerConfigurationRepository.readerTheme
        set(value) {
            readerConfigurationRepository.readerTheme = value
        }

    /** -1 while the reader follows the system brightness (the same setting the text reader keeps). */
    fun getScreenBrightness(): Int = textTools.getReaderScreenBrightnessFromPreferences()

    fun saveScreenBrightness(value: Int) = textTools.saveScreenBrightnessOnPreferences(value)

    /**
     * An empty folio falls back to the page number counted from 1, so index 0 gives "1".
     */
    private fun folioOf(page: PdfTable) = page.folio.ifEmpty { (page.index + 1).toString() }

    /**
     * Keyed by user and issue, so each user on the device resumes their own page of each issue.
     */
    private fun lastPageKey() = "pdf_last_page_${userRepository.userId}_$issueId"
}
