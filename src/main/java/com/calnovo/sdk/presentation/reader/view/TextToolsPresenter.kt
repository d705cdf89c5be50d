package com.calnovo.sdk.presentation.reader.view

import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import javax.inject.Inject

/**
 * The text tools: the font size steps through [ReaderFontSize] in order and stops at its ends;
 * choosing the theme already shown changes nothing; brightness is 0 to 100, or -1 for the
 * system's. Each change is passed on to the reader that opened the dialog.
 */
class TextToolsPresenter @Inject constructor(private val view: TextToolsContract.View) : TextToolsContract.ViewActions {

    private var fontSize = ReaderFontSize.MEDIUM
    private var theme = ReaderTheme.LIGHT

    override fun init(theme: ReaderTheme, fontSize: ReaderFontSize, readMode: ReadMode, brightness: Int, isTextToSpeechEnabled: Boolean) {
        this.theme = theme
        this.fontSize = fontSize
        view.showFontSizeTools(readMode == ReadMode.TEXT)
        showFontSize()
        view.showTheme(theme)
        view.showBrightness(brightness)
        // Reading aloud is offered only for the text of stories, even when it is enabled.
        view.showTextToSpeech(isTextToSpeechEnabled && readMode == ReadMode.TEXT)
    }

    private fun showFontSize() {
        // At the first size canDecrease is false, and at the last size canIncrease is false.
        view.showFontSize(fontSize, fontSize.ordinal > 0, fontSize.ordinal < ReaderFontSize.values().lastIndex)
    }

    override fun onDecreaseFontSize() = changeFontSize(fontSize.ordinal - 1)

    override fun onIncreaseFontSize() = changeFontSize(fontSize.ordinal + 1)

    private fun changeFontSize(ordinal: Int) {
        // Past either end of ReaderFontSize the lookup gives null and nothing changes or is
        // reported, so extra taps at a limit do nothing.
        val next = ReaderFontSize.values().getOrNull(ordinal) ?: return
        val old = fontSize
        fontSize = next
        showFontSize()
        view.notifyFontSizeChanged(old, next)
    }

    override fun onThemeSelected(theme: ReaderTheme) {
        // Returning here means reselecting the shown theme reaches neither the dialog nor the
        // reader.
        if (theme == this.theme) return
        val old = this.theme
        this.theme = theme
        view.showTheme(theme)
        view.notifyThemeChanged(old, theme)
    }

    override fun onBrightnessChanged(brightness: Int) {
        // Values outside -1..100 are clamped: 150 becomes 100 and -5 becomes -1, which is the
        // system's brightness.
        view.notifyBrightnessChanged(brightness.coerceIn(SYSTEM_BRIGHTNESS, MAX_BRIGHTNESS))
    }

    override fun onTextToSpeechClicked() = view.notifyTextToSpeechClicked()

    companion object {
        const val SYSTEM_BRIGHTNESS = -1
        const val MAX_BRIGHTNESS = 100
    }
}
