package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

/**
 * The article reader's text tools kept in the SDK's preferences (font size, theme, screen
 * brightness), and the article files it leaves behind.
 */
class ArticleReaderInteractor(
    private val userRepository: UserRepository,
    private val fileSystemRepository: FileSystemRepository
) {
    /**
     * A getter, not a stored value: every use goes back to userRepository.
     */
    private val preferences get() = userRepository.preferences

    /**
     * Falls back to MEDIUM when nothing is stored. A stored name that matches no ReaderFontSize
     * makes valueOf throw IllegalArgumentException.
     */
    fun getFontSizeFromPreferences(): ReaderFontSize =
        ReaderFontSize.valueOf(preferences.getString(KEY_FONT_SIZE, null) ?: ReaderFontSize.MEDIUM.name)

    fun saveFontSizeOnPreferences(fontSize: ReaderFontSize) {
        // apply writes to disk in the background, but the new value can be read at once.
        preferences.edit().putString(KEY_FONT_SIZE, fontSize.name).apply()
    }

    /**
     * The theme lives under ReaderConfigurationRepository's own key, so both reading and writing
     * go through a fresh instance over the same preferences.
     */
    fun getReaderThemeFromPreferences(): ReaderTheme = ReaderConfigurationRepository(preferences).readerTheme

    fun saveReaderThemeOnPreferences(theme: ReaderTheme) {
        ReaderConfigurationRepository(preferences).readerTheme = theme
    }

    /** -1 while the reader follows the system brightness. */
    fun getReaderScreenBrightnessFromPreferences(): Int = preferences.getInt(KEY_BRIGHTNESS, -1)

    fun saveScreenBrightnessOnPreferences(value: Int) {
        preferences.edit().putInt(KEY_BRIGHTNESS, value).apply()
    }

    /** Removes the articles kept for the reader once it closes. */
    fun deleteArticle() {
        // Deletes the whole articles folder; deleteRecursively returns false instead of throwing
        // when a file cannot be removed.
        fileSystemRepository.getArticlesDir().deleteRecursively()
    }

    private companion object {
        const val KEY_FONT_SIZE = "article_font_size"
        const val KEY_BRIGHTNESS = "article_screen_brightness"
    }
}
