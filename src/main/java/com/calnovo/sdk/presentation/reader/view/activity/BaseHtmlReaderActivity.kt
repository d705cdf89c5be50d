package com.calnovo.sdk.presentation.reader.view.activity

import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.presentation.reader.view.BaseHtmlReaderContract
import com.calnovo.sdk.presentation.reader.view.StoryViewContract
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import com.calnovo.sdk.presentation.reader.view.custom.TextToolsDialogFragment
import javax.inject.Inject

/**
 * What the text readers (issue stories and articles) share: the text tools (font size, theme,
 * brightness, reading aloud), applied to every story page shown, and the article analytics.
 */
abstract class BaseHtmlReaderActivity : BaseReaderActivity(), BaseHtmlReaderContract.View,
    TextToolsDialogFragment.TextToolsDialogListener {

    @Inject
    lateinit var articleAnalytics: ArticleAnalytics

    protected abstract val textPresenter: BaseHtmlReaderContract.Presenter

    var readerFontSize: ReaderFontSize = ReaderFontSize.MEDIUM
    var currentBrightness: Int = -1
    private var readerTheme: ReaderTheme = ReaderTheme.LIGHT
    var textToolsDialog: TextToolsDialogFragment? = null

    override val currentReaderTheme: ReaderTheme get() = readerTheme

    open val isTextToSpeechEnabled: Boolean get() = true

    override fun loadTextToolsPreferences(readerFontSize: ReaderFontSize, readerTheme: ReaderTheme, screenBrightness: Int) {
        this.readerFontSize = readerFontSize
        this.readerTheme = readerTheme
        currentBrightness = screenBrightness
        applyScreenBrightness(screenBrightness)
        storyPages().forEach {
            it.changeFontSize(readerFontSize)
            it.changeViewMode(readerTheme, readerTheme)
        }
    }

    override fun showTextTools() {
        textToolsDialog = TextToolsDialogFragment.newInstance(
            theme = readerTheme,
            fontSize = readerFontSize,
            readMode = ReadMode.TEXT,
            brightness = currentBrightness,
            isTextToSpeechFaceEnabled = isTextToSpeechEnabled
        ).also {
            it.setTextToolsDialogListener(this)
            it.show(supportFragmentManager, TextToolsDialogFragment.TAG)
        }
    }

    override fun changeFontSize(readerFontSize: ReaderFontSize) {
        this.readerFontSize = readerFontSize
        storyPages().forEach { it.changeFontSize(readerFontSize) }
    }

    override fun changeThemeMode(currentReaderTheme: ReaderTheme, nextReaderTheme: ReaderTheme) {
        readerTheme = nextReaderTheme
        storyPages().forEach { it.changeViewMode(currentReaderTheme, nextReaderTheme) }
    }

    override fun trackChangeMode(publicationId: Int, issueId: Int, storyId: Int, currentReaderTheme: ReaderTheme, nextReaderTheme: ReaderTheme) {
        readerAnalytics.trackChangeMode(publicationId, issueId, storyId, currentReaderTheme, nextReaderTheme)
    }

    override fun trackChangeFontSize(publicationId: Int, issueId: Int, storyId: Int, currentFontSize: ReaderFontSize, nextFontSize: ReaderFontSize) {
        readerAnalytics.trackChangeFontSize(publicationId, issueId, storyId, currentFontSize, nextFontSize)
    }

    override fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize) =
        textPresenter.onFontSizeChanged(oldFontSize, newFontSize)

    override fun onReaderThemeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme) =
        textPresenter.onReaderThemeChanged(oldTheme, newTheme)

    override fun onBrightnessChanged(brightness: Int) {
        currentBrightness = brightness
        applyScreenBrightness(brightness)
        textPresenter.saveScreenBrightnessValue(brightness)
    }

    override fun onTextToSpeechClicked() = textPresenter.onTextToSpeechClicked()

    /** The story pages the reader holds now. */
    private fun storyPages() = supportFragmentManager.fragments.filterIsInstance<StoryViewContract.View>()
}
