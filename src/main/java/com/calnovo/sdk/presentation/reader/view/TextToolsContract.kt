package com.calnovo.sdk.presentation.reader.view

import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

/** The text tools dialog: font size, reader theme, screen brightness and text-to-speech. */
interface TextToolsContract {

    interface View {
        /**
         * canDecrease and canIncrease tell the dialog whether a smaller or larger size exists, so
         * it can turn each button off at its end.
         */
        fun showFontSize(fontSize: ReaderFontSize, canDecrease: Boolean, canIncrease: Boolean)
        /** The font size tools only apply to the text of stories, not to the PDF replica. */
        fun showFontSizeTools(visible: Boolean)
        fun showTheme(theme: ReaderTheme)
        fun showBrightness(brightness: Int)
        fun showTextToSpeech(visible: Boolean)
        /**
         * Both the old and the new value are passed, so the reader can report the change from one
         * to the other.
         */
        fun notifyFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize)
        fun notifyThemeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme)
        fun notifyBrightnessChanged(brightness: Int)
        fun notifyTextToSpeechClicked()
    }

    interface ViewActions {
        /**
         * Sets the values the later changes step from. Before it runs, the presenter starts from
         * its own defaults.
         */
        fun init(theme: ReaderTheme, fontSize: ReaderFontSize, readMode: ReadMode, brightness: Int, isTextToSpeechEnabled: Boolean)
        fun onDecreaseFontSize()
        fun onIncreaseFontSize()
        fun onThemeSelected(theme: ReaderTheme)
        fun onBrightnessChanged(brightness: Int)
        fun onTextToSpeechClicked()
    }
}
