/*
 * Declares the presenter and view roles that the HTML reader contract builds on. The presenter
 * reacts to text tools, font size, theme, text-to-speech and brightness input. The view shows
 * stories and text tools and reports changes for tracking. Font-size and theme callbacks carry
 * both the old and new values, so one call can both apply and track a change.
 */
package com.calnovo.sdk.presentation.reader.view

import com.calnovo.sdk.presentation.common.view.BaseReaderViewContract
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.sdk.presentation.reader.model.StoryViewItem
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

interface BaseHtmlReaderContract {
    interface Presenter {
        fun onTextToolsClicked()
        fun loadViewMode()
        fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize)
        fun onReaderThemeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme)
        fun onTextToSpeechClicked()
        fun saveScreenBrightnessValue(screenBrightness: Int)
    }

    interface View : BaseReaderViewContract {
        fun setTitle(issueName: String, currentCarouselPosition: String)
        fun loadStories(stories: List<BaseStoryViewItem>)
        /**
         * Takes the publication, issue and story ids explicitly, together with the theme before
         * and after the switch.
         */
        fun trackChangeMode(
            publicationId: Int,
            issueId: Int,
            storyId: Int,
            currentReaderTheme: ReaderTheme,
            nextReaderTheme: ReaderTheme
        )

        /**
         * The story currently shown (null until the pages are loaded); tracking calls read its ids.
         */
        val story: StoryViewItem?

        fun trackChangeFontSize(
            publicationId: Int,
            issueId: Int,
            storyId: Int,
            currentFontSize: ReaderFontSize,
            nextFontSize: ReaderFontSize
        )

        fun changeFontSize(readerFontSize: ReaderFontSize)
        fun showTextTools()
        fun trackOnTextToolsClicked()
        /**
         * Hands font size, theme and screen brightness to the view in a single call.
         */
        fun loadTextToolsPreferences(readerFontSize: ReaderFontSize, readerTheme: ReaderTheme, screenBrightness: Int)
        fun changeThemeMode(currentReaderTheme: ReaderTheme, nextReaderTheme: ReaderTheme)
        val currentReaderTheme: ReaderTheme
    }
}
