/*
 * Shows a story in a WebView with JavaScript on and hands theme, text size and text actions to an
 * injected ReaderWebViewContract.Presenter, which answers through the View methods below.
 * loadStory sets theme and size on the presenter, then loads the URL. On each finished page the
 * presenter applies its script and gets the page's body text through getArticleLanguage. The
 * wrapped selection menu adds the reader's actions, which read the selected text from the page and
 * pass it to the presenter, and the page's script can call openGallery.
 */
package com.calnovo.sdk.presentation.reader.view.custom

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calnovo.sdk.domain.model.WikiDefinition
import com.calnovo.sdk.presentation.reader.view.InternalWebInterface
import com.calnovo.sdk.presentation.reader.view.ReaderWebViewContract
import com.calnovo.sdk.presentation.reader.view.activity.GalleryActivity
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import javax.inject.Inject

/**
 * The web view a story is read in: it shows the story in the reader's theme and text size, and
 * offers the selected text to the dictionary, translation, web search, the clipboard or sharing.
 */
@AndroidEntryPoint
class ReaderWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : Hilt_ReaderWebView(context, attrs, defStyleAttr), ReaderWebViewContract.View {

    @Inject
    lateinit var presenter: ReaderWebViewContract.Presenter

    /** A tapped link; true when the listener handled it. */
    var onLinkClicked: ((String) -> Boolean)? = null

    /** The page finished loading. */
    var onPageLoaded: (() -> Unit)? = null

    /** The page was scrolled; the flag is set at its end. */
    var onScrolled: ((atEnd: Boolean) -> Unit)? = null

    /**
     * There is at most one dialog at a time: openDefinitionBS replaces it, and the onDefinition
     * callbacks update whichever is current, or do nothing while it is null.
     */
    private var definitionDialog: AlertDialog? = null

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        // Exposes this view to the page's script, so its @JavascriptInterface methods, such as
        // openGallery, can be called from the page.
        addJavascriptInterface(this, InternalWebInterface.NAME)
        webViewClient = object : WebViewClient() {
            // Returning false lets the web view load the URL itself, both when no listener is set
            // and when the listener declines.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onLinkClicked?.invoke(request.url.toString()) ?: false

            override fun onPageFinished(view: WebView, url: String?) {
                presenter.applyJavascript()
                // The result comes back later as a JSON value, e.g. "Fern care" with its quotes,
                // which decode turns into Fern care.
                evaluateJavascript("document.body ? document.body.innerText : ''") { text ->
                    presenter.getArticleLanguage(decode(text))
                }
                // Runs before the body-text callback above, because that callback is delivered
                // afterwards on this same thread.
                onPageLoaded?.invoke()
            }
        }
    }

    /** Loads a story at url in the given theme and size. */
    fun loadStory(url: String, theme: ReaderTheme, fontSize: ReaderFontSize) {
        // Theme and size are set before loadUrl, so they are already in place when onPageFinished
        // calls applyJavascript.
        presenter.viewMode = theme
        presenter.setFontSize("${fontSize.percent}%")
        loadUrl(url)
    }

    fun changeFontSize(fontSize: ReaderFontSize) = presenter.setFontSize("${fontSize.percent}%")

    fun changeTheme(theme: ReaderTheme) = presenter.changeTheme(theme)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // canScrollVertically(1) is false when nothing is left below, so a page too short to
        // scroll also reports atEnd as true.
        onScrolled?.invoke(!canScrollVertically(1))
    }

    override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode? =
        super.startActionMode(SelectionCallback(callback), type)

    override fun onTextMenuActionClicked(actionId: Int, actionMode: ActionMode?): Boolean {
        // Returning false leaves any id other than the five reader actions to the system menu.
        if (actionId !in MENU_ACTIONS) return false
        // The selection is read back asynchronously: the action runs in this callback, while true
        // is returned at once.
        evaluateJavascript("window.getSelection().toString()") { result ->
            val text = decode(result)
            if (text.isNotBlank()) {
                when (actionId) {
                    R.id.reader2_action_define -> presenter.wikiText(text)
                    R.id.reader2_action_translate -> presenter.translateText(text)
                    R.id.reader2_action_search -> presenter.searchText(text)
                    R.id.reader2_action_copy -> presenter.copyText(text)
                    R.id.reader2_action_share -> presenter.shareText(text)
                }
            }
            actionMode?.finish()
        }
        return true
    }

    /** Called from the page's script (not on the main thread): shows the story's images from the one tapped. */
    @JavascriptInterface
    override fun openGallery(images: String, position: Int) {
        // images must be a JSON array such as ["a.jpg","b.jpg"]; malformed JSON throws here, on
        // the script's thread.
        val list = JSONArray(images).let { array -> ArrayList((0 until array.length()).map(array::getString)) }
        // post moves the start of the gallery onto the main thread.
        post { context.startActivity(GalleryActivity.getCallingIntent(context, list, position)) }
    }

    override fun openDefinitionBS(word: String) {
        definitionDialog?.dismiss()
        definitionDialog = AlertDialog.Builder(context)
            .setTitle(word)
            .setMessage(R.string.reader2_definition_loading)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onDefinitionSuccess(definitionResponse: WikiDefinition) {
        // Numbers each definition and separates them with blank lines: ["a", "b"] becomes "1. a",
        // a blank line, then "2. b".
        definitionDialog?.setMessage(
            definitionResponse.definitions.mapIndexed { i, definition -> "${i + 1}. $definition" }.joinToString("\n\n")
        )
    }

    override fun onDefinitionNoResults(definitionResponse: WikiDefinition) {
        definitionDialog?.setMessage(context.getString(R.string.reader2_definition_no_results))
    }

    override fun onDefinitionError(throwable: Throwable) {
        definitionDialog?.setMessage(context.getString(R.string.reader2_definition_error))
    }

    override fun onViewModeChanged(currentTheme: ReaderTheme?, themeOptionPosition: Int, cssStyle: String?) {
        // A one-element JSON array yields an escaped, quoted script literal, so $css[0] in the
        // script is exactly the CSS; null CSS gives an empty style.
        val css = JSONArray().put(cssStyle.orEmpty()).toString()
        // Reuses one style element found by its id and creates it on the first call, so each theme
        // replaces the previous CSS instead of adding to it.
        sendJavascriptToView(
            "(function(){var s=document.getElementById('calnovo-theme');" +
                "if(!s){s=document.createElement('style');s.id='calnovo-theme';document.head.appendChild(s);}" +
                "s.textContent=$css[0];})();"
        )
    }

    override fun sendJavascriptToView(javascriptFunction: String) {
        evaluateJavascript(javascriptFunction, null)
    }

    override fun onDetachedFromWindow() {
        definitionDialog?.dismiss()
        super.onDetachedFromWindow()
    }

    /** The system's text selection menu with the reader's actions added. */
    private inner class SelectionCallback(private val wrapped: ActionMode.Callback) : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // The system's items are created first and the reader's follow them; the system's
            // return value still decides whether the menu starts.
            val created = wrapped.onCreateActionMode(mode, menu)
            menu.add(Menu.NONE, R.id.reader2_action_define, Menu.NONE, R.string.reader2_menu_define)
            if (presenter.isTranslateAvailable()) {
                menu.add(Menu.NONE, R.id.reader2_action_translate, Menu.NONE, R.string.reader2_menu_translate)
            }
            menu.add(Menu.NONE, R.id.reader2_action_search, Menu.NONE, R.string.reader2_menu_search)
            menu.add(Menu.NONE, R.id.reader2_action_copy, Menu.NONE, R.string.reader2_menu_copy)
            menu.add(Menu.NONE, R.id.reader2_action_share, Menu.NONE, R.string.reader2_menu_share)
            return created
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = wrapped.onPrepareActionMode(mode, menu)

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
            onTextMenuActionClicked(item.itemId, mode) || wrapped.onActionItemClicked(mode, item)

        override fun onDestroyActionMode(mode: ActionMode) = wrapped.onDestroyActionMode(mode)
    }

    /**
     * decode wraps the result in brackets so any JSON value parses; a null or unparsable result,
     * or a page value of null or the text null, gives an empty string.
     */
    private companion object {
        val MENU_ACTIONS = setOf(
            R.id.reader2_action_define, R.id.reader2_action_translate, R.id.reader2_action_search,
            R.id.reader2_action_copy, R.id.reader2_action_share
        )

        /** evaluateJavascript hands back a JSON value; a string comes quoted. */
        fun decode(result: String?): String =
            runCatching { JSONArray("[${result ?: "null"}]").optString(0, "") }.getOrDefault("").let { if (it == "null") "" else it }
    }
}
