package com.calnovo.sdk.presentation.reader

import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor
import com.calnovo.sdk.domain.interactor.wiki.WikiInteractor
import com.calnovo.sdk.presentation.reader.view.InternalWebInterface
import com.calnovo.sdk.presentation.reader.view.ReaderWebViewContract
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import com.calnovo.sdk.presentation.reader.view.util.ReaderWebViewResourceManager
import com.calnovo.sdk.presentation.utils.LanguageIdentifierManager
import coroutines.CoroutineDispatchers
import eh.AuthTask
import eh.launchTask
import java.util.Locale

/**
 * The story web view's presenter: the page's theme and text size, and what the reader does with
 * selected text (dictionary, translate, web search, copy, share). The dictionary and translation
 * work in the article's language, identified from its text.
 */
class ReaderWebViewPresenter(
    private val view: ReaderWebViewContract.View,
    private val wikiInteractor: WikiInteractor,
    private val htmlCleanerInteractor: HtmlCleanerInteractor,
    private val languageIdentifierManager: LanguageIdentifierManager,
    private val resourceManager: ReaderWebViewResourceManager,
    private val dispatchers: CoroutineDispatchers
) : ReaderWebViewContract.Presenter {

    /**
     * LIGHT until changeTheme sets another.
     */
    override var viewMode: ReaderTheme = ReaderTheme.LIGHT
    override var themeStyle: String? = null

    private var fontSize: String? = null
    /**
     * Null until identification succeeds. Meanwhile the dictionary uses the device language, and
     * translation counts the article as in another language.
     */
    private var articleLocale: Locale? = null
    private var definitionTask: AuthTask? = null

    override fun changeTheme(newTheme: ReaderTheme?) {
        // Null keeps the current theme but still reloads its CSS and tells the view.
        viewMode = newTheme ?: viewMode
        themeStyle = resourceManager.getThemeCss(viewMode)
        view.onViewModeChanged(viewMode, viewMode.ordinal, themeStyle)
    }

    /** newFontSize: a CSS size, e.g. "120%". */
    override fun setFontSize(newFontSize: String) {
        // Kept so applyJavascript can apply it again on the next page load.
        fontSize = newFontSize
        view.sendJavascriptToView(fontSizeScript(newFontSize))
    }

    /** Re-applies the theme and text size once a page has loaded; its images open the gallery. */
    override fun applyJavascript() {
        // Theme first, then the stored size if any, then the image script.
        changeTheme(viewMode)
        fontSize?.let { view.sendJavascriptToView(fontSizeScript(it)) }
        view.sendJavascriptToView(InternalWebInterface.IMAGES_SCRIPT)
    }

    override fun getArticleLanguage(articleText: String) {
        launchTask({
            // Tags are cleaned out and the pieces joined with spaces before the language is
            // identified.
            languageIdentifierManager.identifyLocale(htmlCleanerInteractor.cleanHtml(articleText).joinToString(" "))
        }, success = { articleLocale = it }, dispatchers = dispatchers)
    }

    /** A translation app is there, and the article isn't in the device's language already. */
    override fun isTranslateAvailable(): Boolean =
        resourceManager.isTranslateAvailable() && articleLocale?.language != resourceManager.deviceLanguage

    override fun wikiText(text: String) {
        val word = text.trim()
        // Blank selections open nothing.
        if (word.isEmpty()) return
        view.openDefinitionBS(word)
        val language = articleLocale?.language ?: resourceManager.deviceLanguage
        // Any lookup still running is cancelled before the new one starts.
        definitionTask?.cancel()
        definitionTask = launchTask({ wikiInteractor.getDefinition(word, language) }, success = { definition ->
            if (definition.definitions.isEmpty()) view.onDefinitionNoResults(definition) else view.onDefinitionSuccess(definition)
        }, error = { view.onDefinitionError(it) }, dispatchers = dispatchers)
    }

    override fun translateText(text: String) = resourceManager.translate(text)

    override fun searchText(text: String) = resourceManager.search(text)

    override fun copyText(text: String) = resourceManager.copy(text)

    override fun shareText(text: String) = resourceManager.share(text)

    /**
     * Single quotes are removed so the size can't end the script's string early. E.g. "120%" gives
     * document.body.style.fontSize='120%';
     */
    private fun fontSizeScript(size: String) = "document.body.style.fontSize='${size.replace("'", "")}';"
}
