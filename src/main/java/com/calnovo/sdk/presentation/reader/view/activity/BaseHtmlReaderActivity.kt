/*
 * Keeps the reader state that the text tools change (font size, theme and brightness) and pushes
 * each change to the story-page fragments the activity's fragment manager holds at that moment.
 * Saved values arrive through loadTextToolsPreferences. The dialog opened by showTextTools reports
 * back through the listener methods: font and theme changes go to mainPresenter, while brightness
 * is applied and saved directly. A countdown on readerScope reports engaged reading to article
 * analytics if it is not cancelled first.
 */
package com.calnovo.sdk.presentation.reader.view.activity

import android.content.Intent
import android.os.Bundle
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.databinding.ActivityHtmlReaderBinding
import fh.show
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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

    abstract val mainPresenter: BaseHtmlReaderContract.Presenter

    var readerFontSize: ReaderFontSize = ReaderFontSize.MEDIUM
    /**
     * -1 stands for the system brightness, because applyScreenBrightness treats any negative value
     * as no override.
     */
    var currentBrightness: Int = -1
    private var readerTheme: ReaderTheme = ReaderTheme.LIGHT
    var textToolsDialog: TextToolsDialogFragment? = null

    override val currentReaderTheme: ReaderTheme get() = readerTheme

    /** The article reader's views, inflated and shown on first use. */
    val binding: ActivityHtmlReaderBinding by lazy {
        // The first access to binding replaces the activity's content view, so whichever call
        // touches it first decides when the layout appears.
        ActivityHtmlReaderBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /** Whether the bottom bar comes back with the other bars (off once a paywall preview shows). */
    var showBottomBar = true

    private var readingTimer: Job? = null

    /** The reader can't open before the SDK is set up (e.g. restored after the process died): it closes. */
    fun errorInReader(savedInstanceState: Bundle?): Boolean {
        // Returns true only after finishing the activity because CalnovoPro.configuration is null.
        // True tells the caller the activity is already closing.
        if (CalnovoPro.configuration != null) return false
        finish()
        return true
    }

    fun setupToolbar() {
        binding.title.text = ""
    }

    fun showBars() {
        binding.title.show()
        if (showBottomBar) binding.bottomBar.show()
    }

    /** A new launch of the reader replaces the extras it reads. */
    fun getExtras(intent: Intent) {
        setIntent(intent)
    }

    override fun setTitle(issueName: String, currentCarouselPosition: String) {
        // Empty parts are dropped before joining: ("Spring", "3/12") gives "Spring · 3/12", and
        // ("", "3/12") gives just "3/12".
        binding.title.text = listOf(issueName, currentCarouselPosition).filter { it.isNotEmpty() }.joinToString(" · ")
    }

    /** With engaged reading on, staying ENGAGED_READING_MS on the article counts as engaged reading. */
    fun setReadingTimerCountdown(isEnabled: Boolean) {
        // Cancelling first keeps at most one countdown. Each call with true starts the 30 second
        // count over, and false only stops it. The job runs on readerScope, so it also ends with
        // the activity's lifecycle.
        readingTimer?.cancel()
        readingTimer = if (!isEnabled) null else readerScope.launch {
            delay(ENGAGED_READING_MS)
            // A missing source-screen extra is reported as an empty string.
            articleAnalytics.trackEngagedReading(intent.getStringExtra(EXTRA_SOURCE_SCREEN).orEmpty())
        }
    }

    open val isTextToSpeechEnabled: Boolean get() = true

    override fun loadTextToolsPreferences(readerFontSize: ReaderFontSize, readerTheme: ReaderTheme, screenBrightness: Int) {
        this.readerFontSize = readerFontSize
        this.readerTheme = readerTheme
        currentBrightness = screenBrightness
        // Brightness reaches the window at once. Font size and theme reach only the story pages
        // that are attached right now.
        applyScreenBrightness(screenBrightness)
        storyPages().forEach {
            it.changeFontSize(readerFontSize)
            // Passes the loaded theme as both the old and the new theme.
            it.changeViewMode(readerTheme, readerTheme)
        }
    }

    override fun showTextTools() {
        // The dialog starts from the activity's current values and always in TEXT mode.
        textToolsDialog = TextToolsDialogFragment.newInstance(
            theme = readerTheme,
            fontSize = readerFontSize,
            readMode = ReadMode.TEXT,
            brightness = currentBrightness,
            isTextToSpeechFaceEnabled = isTextToSpeechEnabled
        ).also {
            // The listener is set before the dialog is shown, so its changes come back to this
            // activity's listener methods.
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

    /**
     * Sends the font size change to mainPresenter. This method itself touches neither the pages
     * nor readerFontSize.
     */
    override fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize) =
        mainPresenter.onFontSizeChanged(oldFontSize, newFontSize)

    override fun onReaderThemeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme) =
        mainPresenter.onReaderThemeChanged(oldTheme, newTheme)

    /**
     * Stores the value for the next dialog, applies it to the window right away, then saves it
     * through mainPresenter.
     */
    override fun onBrightnessChanged(brightness: Int) {
        currentBrightness = brightness
        applyScreenBrightness(brightness)
        mainPresenter.saveScreenBrightnessValue(brightness)
    }

    override fun onTextToSpeechClicked() = mainPresenter.onTextToSpeechClicked()

    companion object {
        // The time on the article, 30 seconds, before engaged reading is reported.
        const val ENGAGED_READING_MS = 30_000L
        private const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"
    }

    /** The story pages the reader holds now. */
    private fun storyPages() = supportFragmentManager.fragments.filterIsInstance<StoryViewContract.View>()
}
